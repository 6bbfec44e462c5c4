/*
 * Builds an anchored adaptive banner as wide as the screen, puts it in the caller's container and
 * reports the result through AdsInterface. AdsLoadUtil.canLoad runs first, so no AdView is created
 * when an ad can't be asked for; in that case loadToFail() is called at once.
 */
package com.brivino.galleryxprivate.AdsUtils;

import android.app.Activity;
import android.content.Context;
import android.util.Log;
import android.widget.FrameLayout;

import com.ayoubfletcher.consentsdk.ConsentSDK;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.LoadAdError;

/**
 * Puts a banner ad into a container. nextActivity() reports a loaded banner, loadToFail() no
 * banner (id "11", ads switched off, offline, or the load failed).
 */
public class AdsBannerUtils {
    Context context;

    public AdsBannerUtils(Context context) {
        this.context = context;
    }

    public void callAdMobBanner(FrameLayout adContainer, String admobId, Activity activity, AdsInterface adsInterface) {
        if (!AdsLoadUtil.canLoad(admobId, activity)) {
            adsInterface.loadToFail();
            return;
        }
        AdView adView = new AdView(activity);
        adView.setAdUnitId(admobId);
        // An anchored adaptive banner as wide as the screen.
        float density = activity.getResources().getDisplayMetrics().density;
        // Pixel width divided by density gives the width in dp, e.g. 1080 px at density 3.0 is 360
        // dp; the cast drops any fraction.
        int widthDp = (int) (activity.getResources().getDisplayMetrics().widthPixels / density);
        adView.setAdSize(AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(activity, widthDp));
        // The container is cleared first, so calling this again for the same container leaves one
        // banner in it, not two.
        adContainer.removeAllViews();
        adContainer.addView(adView);
        // The listener is attached before loadAd is called, so this load's result reaches it.
        adView.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
                adsInterface.nextActivity();
            }

            @Override
            public void onAdFailedToLoad(LoadAdError loadAdError) {
                Log.e("TAG", "onAdFailedToLoad: " + loadAdError);
                adsInterface.loadToFail();
            }
        });
        adView.loadAd(ConsentSDK.getAdRequest(activity));
    }

    public interface AdsInterface {
        void nextActivity();

        void loadToFail();
    }
}
