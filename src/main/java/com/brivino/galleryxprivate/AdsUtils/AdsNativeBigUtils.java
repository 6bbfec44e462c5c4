/*
 * Reuses the whole AdsNativeSmallUtils flow and swaps in the big layout and the big preloaded slot
 * through the two hooks the parent calls. Filling, colouring and placing the ad stay in the
 * parent's showNativeAd.
 */
package com.brivino.galleryxprivate.AdsUtils;

import android.app.Activity;

import com.brivino.galleryxprivate.databinding.NativeAdmobBigBinding;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdView;

/**
 * Shows a big native ad (with media) in a container, as AdsNativeSmallUtils shows a small one.
 */
public class AdsNativeBigUtils extends AdsNativeSmallUtils {

    public AdsNativeBigUtils(Activity activity) {
        super(activity);
    }

    @Override
    NativeAd takePreloaded(AdsPreloadUtils adsPreloadUtils) {
        // The slot is read and emptied in one step, so the same ad object is never handed to two
        // screens.
        NativeAd nativeAd = adsPreloadUtils.bigNativeAdmob;
        adsPreloadUtils.bigNativeAdmob = null;
        return nativeAd;
    }

    @Override
    NativeAdView inflateAdView(Activity activity, NativeAd nativeAd) {
        NativeAdmobBigBinding binding = NativeAdmobBigBinding.inflate(activity.getLayoutInflater());
        // The media content is set and the media view registered here, before the parent registers
        // the other asset views and calls setNativeAd.
        binding.adMedia.setMediaContent(nativeAd.getMediaContent());
        binding.getRoot().setMediaView(binding.adMedia);
        return binding.getRoot();
    }
}
