/*
 * Checks AdsLoadUtil.canLoad, then either takes a preloaded native ad or starts an AdLoader. Both
 * paths end in showNativeAd, which inflates the layout, fills and colours each asset view from the
 * ad and AdsVariable, registers the views with the NativeAdView and swaps it into the container;
 * nextActivity() is called only after that. takePreloaded and inflateAdView are package-level
 * hooks that AdsNativeBigUtils overrides, so both ad sizes share one flow.
 */
package com.brivino.galleryxprivate.AdsUtils;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;

import com.ayoubfletcher.consentsdk.ConsentSDK;
import com.brivino.galleryxprivate.databinding.NativeAdmobSmallBottomButtonBinding;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdView;

/**
 * Shows a small native ad in a container, coloured from the AdsVariable.native_* settings
 * (AdsNativeBigUtils shows the big one).
 * nextActivity() reports an ad on screen, loadToFail() none (id "11", ads switched off, offline,
 * or the load failed).
 */
public class AdsNativeSmallUtils {
    Activity activity;

    public AdsNativeSmallUtils(Activity activity) {
        this.activity = activity;
    }

    /**
     * Rounded card in native_bg_color, the background behind the ad.
     */
    public GradientDrawable getRoundRectForBg() {
        GradientDrawable drawable = new GradientDrawable();
        // The colour settings are joined to a leading "#"; Color.parseColor throws
        // IllegalArgumentException when the result is not a valid colour string such as "#RRGGBB".
        drawable.setColor(Color.parseColor("#" + AdsVariable.native_bg_color));
        // A 10 dp radius converted to pixels, e.g. 30 px at density 3.0.
        drawable.setCornerRadius(10 * activity.getResources().getDisplayMetrics().density);
        return drawable;
    }

    /**
     * Takes the small native ad already held by adsPreloadUtils (may be null) if there is one,
     * else loads one with admobId.
     */
    public void callAdMobNative(AdsPreloadUtils adsPreloadUtils, FrameLayout frameLayout, String admobId, Activity activity, AdsInterface adsInterface) {
        if (!AdsLoadUtil.canLoad(admobId, activity)) {
            adsInterface.loadToFail();
            return;
        }
        // A null adsPreloadUtils skips the preloaded slot and goes straight to a fresh load.
        NativeAd nativeAd = adsPreloadUtils == null ? null : takePreloaded(adsPreloadUtils);
        if (nativeAd != null) {
            showNativeAd(nativeAd, frameLayout, activity);
            // On this path nextActivity() runs synchronously, before callAdMobNative returns; on
            // the load path it comes later, from the loader callback.
            adsInterface.nextActivity();
            return;
        }
        AdLoader adLoader = new AdLoader.Builder(activity, admobId)
                .forNativeAd(new NativeAd.OnNativeAdLoadedListener() {
                    @Override
                    public void onNativeAdLoaded(NativeAd nativeAd) {
                        showNativeAd(nativeAd, frameLayout, activity);
                        adsInterface.nextActivity();
                    }
                })
                .withAdListener(new AdListener() {
                    @Override
                    public void onAdFailedToLoad(LoadAdError loadAdError) {
                        Log.e("TAG", "onAdFailedToLoad: " + loadAdError);
                        adsInterface.loadToFail();
                    }
                })
                .build();
        adLoader.loadAd(ConsentSDK.getAdRequest(activity));
    }

    /**
     * The preloaded ad, emptied so the next preload call fetches a fresh ad for the next screen.
     */
    NativeAd takePreloaded(AdsPreloadUtils adsPreloadUtils) {
        NativeAd nativeAd = adsPreloadUtils.smallNativeAdmob;
        adsPreloadUtils.smallNativeAdmob = null;
        return nativeAd;
    }

    /**
     * Hook returning the root of a newly inflated layout; this version ignores nativeAd, while the
     * big subclass uses it for the media view.
     */
    NativeAdView inflateAdView(Activity activity, NativeAd nativeAd) {
        return NativeAdmobSmallBottomButtonBinding.inflate(activity.getLayoutInflater()).getRoot();
    }

    private void showNativeAd(NativeAd nativeAd, FrameLayout frameLayout, Activity activity) {
        NativeAdView adView = inflateAdView(activity, nativeAd);
        // The big layout holds every view of the small one under the same ids.
        NativeAdmobSmallBottomButtonBinding binding = NativeAdmobSmallBottomButtonBinding.bind(adView);
        binding.admobBackground.setBackground(getRoundRectForBg());

        binding.adHeadline.setText(nativeAd.getHeadline());
        binding.adHeadline.setTextColor(Color.parseColor("#" + AdsVariable.native_text_color_title));
        adView.setHeadlineView(binding.adHeadline);

        binding.adBody.setText(nativeAd.getBody());
        binding.adBody.setTextColor(Color.parseColor("#" + AdsVariable.native_text_color_body));
        adView.setBodyView(binding.adBody);

        binding.adCallToAction.setText(nativeAd.getCallToAction());
        binding.adCallToAction.setTextColor(Color.parseColor("#" + AdsVariable.native_button_text_color));
        binding.btnCard.setCardBackgroundColor(Color.parseColor("#" + AdsVariable.native_button_color));
        adView.setCallToActionView(binding.adCallToAction);

        // With no icon the view is hidden rather than left empty; it is registered with the ad
        // view either way.
        if (nativeAd.getIcon() != null) {
            binding.adIcon.setImageDrawable(nativeAd.getIcon().getDrawable());
        } else {
            binding.adIcon.setVisibility(View.GONE);
        }
        adView.setIconView(binding.adIcon);

        binding.adAdvertiser.setText(nativeAd.getAdvertiser());
        binding.adAdvertiser.setTextColor(Color.parseColor("#" + AdsVariable.native_text_color_app_name));
        adView.setAdvertiserView(binding.adAdvertiser);

        if (nativeAd.getStarRating() != null) {
            binding.adStars.setRating(nativeAd.getStarRating().floatValue());
        } else {
            // With no rating the whole star row is hidden, not only the rating bar.
            binding.starLay.setVisibility(View.GONE);
        }
        adView.setStarRatingView(binding.adStars);

        binding.adAttribution.setBackgroundColor(Color.parseColor("#" + AdsVariable.native_ad_tag_bg));
        binding.adAttribution.setTextColor(Color.parseColor("#" + AdsVariable.native_ad_tag_text));


        // setNativeAd runs only after every asset view is registered, and the ad view enters the
        // container only once it is complete.
        adView.setNativeAd(nativeAd);
        // Any earlier child of the container, such as a previous ad, is removed so only this ad
        // remains.
        frameLayout.removeAllViews();
        frameLayout.addView(adView);
    }

    public interface AdsInterface {
        void nextActivity();

        void loadToFail();
    }
}
