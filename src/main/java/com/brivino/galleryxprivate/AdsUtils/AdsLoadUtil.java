package com.brivino.galleryxprivate.AdsUtils;

import android.app.Activity;
import android.util.Log;

import androidx.annotation.NonNull;

import com.ayoubfletcher.consentsdk.ConsentSDK;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

/**
 * Shows a full-screen (interstitial) ad before a screen moves on. The caller's FullscreenAds says
 * where to go: nextActivity() once a shown ad is closed, loadToFail() when no ad could be had
 * (id "11", ads switched off, offline, or the load failed), changeFlag() when an ad is shown.
 */
public class AdsLoadUtil {
    Activity activity;

    public AdsLoadUtil(Activity activity) {
        this.activity = activity;
    }

    /**
     * Shows the interstitial held by AdsPreloadUtils if there is one (and preloads the next), else
     * loads one with admobId.
     */
    public void callAdMobAds(String admobId, Activity activity, FullscreenAds fullscreenAds) {
        if (!canLoad(admobId, activity)) {
            fullscreenAds.loadToFail();
            return;
        }
        if (AdsPreloadUtils.interstitialAdmob != null) {
            InterstitialAd interstitialAd = AdsPreloadUtils.interstitialAdmob;
            AdsPreloadUtils.interstitialAdmob = null;
            show(interstitialAd, activity, fullscreenAds);
            new AdsPreloadUtils(activity).callPreloadInterstitialDouble(AdsVariable.fullscreen_preload_high, AdsVariable.fullscreen_preload_normal);
            return;
        }
        load(admobId, activity, fullscreenAds);
    }

    /**
     * The splash screen's ad: always a fresh load with admobId, leaving the preloaded ad for the
     * screens after it.
     */
    public void callAdMobAdsSplash(String admobId, Activity activity, FullscreenAds fullscreenAds) {
        if (!canLoad(admobId, activity)) {
            fullscreenAds.loadToFail();
            return;
        }
        load(admobId, activity, fullscreenAds);
    }

    /** An ad may be asked for: the id is not "11", ads are on and the device is online. */
    static boolean canLoad(String admobId, Activity activity) {
        return !admobId.equals("11") && !AdsVariable.ads_load_all.equals("0") && AdsPreloadUtils.isNetworkAvailable(activity);
    }

    private void load(String admobId, Activity activity, FullscreenAds fullscreenAds) {
        InterstitialAd.load(activity, admobId, ConsentSDK.getAdRequest(activity), new InterstitialAdLoadCallback() {
            @Override
            public void onAdLoaded(@NonNull InterstitialAd interstitialAd) {
                show(interstitialAd, activity, fullscreenAds);
            }

            @Override
            public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                Log.e("TAG", "onAdFailedToLoad: " + loadAdError);
                fullscreenAds.loadToFail();
            }
        });
    }

    private void show(InterstitialAd interstitialAd, Activity activity, FullscreenAds fullscreenAds) {
        interstitialAd.setFullScreenContentCallback(new FullScreenContentCallback() {
            @Override
            public void onAdDismissedFullScreenContent() {
                fullscreenAds.nextActivity();
            }

            @Override
            public void onAdFailedToShowFullScreenContent(AdError adError) {
                fullscreenAds.loadToFail();
            }

            @Override
            public void onAdShowedFullScreenContent() {
                fullscreenAds.changeFlag();
            }
        });
        interstitialAd.show(activity);
    }

    public interface FullscreenAds {
        void nextActivity();

        void loadToFail();

        void changeFlag();
    }
}
