/*
 * Creates one AppOpenAdManager when the process starts and forwards show requests to it. The
 * manager keeps at most one app-open ad and three flags. loadAd fills the slot asynchronously,
 * isAdAvailable and isFaildLoadingAd let a caller poll until a load ends, and showAdIfAvailable
 * empties the slot once the ad is closed or fails to show. loadAd must run before a show can
 * display anything; a show with an empty slot just runs the listener.
 */
package com.brivino.galleryxprivate.AdsUtils;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.util.Log;

import androidx.annotation.NonNull;

import com.ayoubfletcher.consentsdk.ConsentSDK;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.appopen.AppOpenAd;

/**
 * The application. It holds the app-open ad that the splash screen (AdsSplashUtils) loads,
 * polls and shows.
 */
public class MyApplication extends Application {

    /**
     * Public, so code holding the Application object can call loadAd and poll the flags directly.
     */
    public AppOpenAdManager appOpenAdManager;

    @Override
    public void onCreate() {
        super.onCreate();
        appOpenAdManager = new AppOpenAdManager();
    }

    /**
     * Shows the loaded app-open ad; the listener runs once it is closed, or at once when there is
     * no ad to show.
     */
    public void showAdIfAvailable(Activity activity, OnShowAdCompleteListener onShowAdCompleteListener) {
        appOpenAdManager.showAdIfAvailable(activity, onShowAdCompleteListener);
    }

    public interface OnShowAdCompleteListener {
        void onShowAdComplete();
    }

    public class AppOpenAdManager {
        private AppOpenAd appOpenAd;
        private boolean isLoadingAd = false;
        private boolean isShowingAd = false;
        /**
         * Set when the last load failed (or the app-open id is "11"); cleared when a load starts.
         */
        public boolean isFaildLoadingAd = false;

        /**
         * Loads one app-open ad with AdsVariable.appopenSplash, unless one is loading or held.
         */
        public void loadAd(Context context) {
            // A call while a load is in flight, or while an ad is held, does nothing, so at most
            // one request runs at a time.
            if (isLoadingAd || isAdAvailable()) {
                return;
            }
            if (AdsVariable.appopenSplash.equals("11")) {
                isFaildLoadingAd = true;
                return;
            }
            isLoadingAd = true;
            // Cleared before the request goes out, so a poller sees the new attempt as pending
            // rather than still failed.
            isFaildLoadingAd = false;
            AppOpenAd.load(context, AdsVariable.appopenSplash, ConsentSDK.getAdRequest(context), new AppOpenAd.AppOpenAdLoadCallback() {
                @Override
                public void onAdLoaded(@NonNull AppOpenAd ad) {
                    // From here isAdAvailable is true; isLoadingAd stays true until this callback
                    // or the failure callback runs.
                    appOpenAd = ad;
                    isLoadingAd = false;
                }

                @Override
                public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                    Log.e("TAG", "onAdFailedToLoad: " + loadAdError);
                    isLoadingAd = false;
                    isFaildLoadingAd = true;
                }
            });
        }

        public boolean isAdAvailable() {
            return appOpenAd != null;
        }

        public boolean isFaildLoadingAd() {
            return isFaildLoadingAd;
        }

        public void showAdIfAvailable(Activity activity, OnShowAdCompleteListener onShowAdCompleteListener) {
            // A call while an ad is on screen returns without ever calling its listener.
            if (isShowingAd) {
                return;
            }
            if (!isAdAvailable()) {
                onShowAdCompleteListener.onShowAdComplete();
                return;
            }
            appOpenAd.setFullScreenContentCallback(new FullScreenContentCallback() {
                @Override
                public void onAdDismissedFullScreenContent() {
                    // The slot is emptied on both outcomes, because loadAd refuses to fetch while
                    // an ad is held; after this the next loadAd can fetch a new one.
                    appOpenAd = null;
                    isShowingAd = false;
                    onShowAdCompleteListener.onShowAdComplete();
                }

                @Override
                public void onAdFailedToShowFullScreenContent(AdError adError) {
                    appOpenAd = null;
                    isShowingAd = false;
                    onShowAdCompleteListener.onShowAdComplete();
                }
            });
            // Set before show, so a second call that arrives while the ad is up is ignored.
            isShowingAd = true;
            appOpenAd.show(activity);
        }
    }
}
