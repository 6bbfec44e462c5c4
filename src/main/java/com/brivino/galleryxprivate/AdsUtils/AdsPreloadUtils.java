/*
 * Preloads Google Mobile Ads interstitial and native ads ahead of time so that other code can read
 * the loaded objects from this class's fields. Each load method first checks its ad unit id and
 * does nothing when the id equals "11", and the interstitial methods also require an active
 * network connection. The loaded interstitial lives in a static field shared by every instance,
 * while native ads are kept per instance. An instance flag, isRunning, blocks a second
 * interstitial request while one is in flight, and each load callback sets it back to true. Every
 * request is built with ConsentSDK.getAdRequest using the activity passed to the constructor.
 */
package com.brivino.galleryxprivate.AdsUtils;

import android.app.Activity;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.util.Log;

import androidx.annotation.NonNull;

import com.ayoubfletcher.consentsdk.ConsentSDK;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.VideoOptions;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdOptions;

public class AdsPreloadUtils {


    /**
     * Loaders for the two native slots, kept in fields because each one's own load listener calls
     * isLoading() on it.
     */
    public AdLoader bigNativeAdLoader, smallNativeAdLoader;
    /**
     * Loaded native ads, null until a load succeeds; a preload call does nothing while its slot is
     * non-null, so the slot must be set back to null before another load can start.
     */
    public NativeAd bigNativeAdmob, smallNativeAdmob;

    /**
     * Static, so one interstitial is shared by all instances; while it is non-null the
     * interstitial preload calls skip loading.
     */
    public static InterstitialAd interstitialAdmob;

    Activity context;
    /**
     * Guards against overlapping interstitial loads: cleared when a load starts, and set back to
     * true on success, on final failure, or when an ad is already held. It is per instance, so two
     * instances can each start a load that writes the same static field.
     */
    public boolean isRunning = true;


    /**
     * Static variant for callers without an instance; it returns true only when there is an active
     * network and it is connected, and false when there is no active network.
     */
    public static boolean isNetworkAvailable(Activity activity) {
        ConnectivityManager connectivityManager = (ConnectivityManager) activity.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
        return activeNetworkInfo != null && activeNetworkInfo.isConnected();
    }

    public AdsPreloadUtils(Activity context) {
        this.context = context;
    }

    /**
     * Loads an interstitial into the shared field and retries the same id once on failure. For
     * example, with a connection, isRunning true and no ad held, if the first load fails and the
     * second succeeds, interstitialAdmob ends non-null and isRunning is true again.
     */
    public void callPreloadInterstitial(final String admobId) {
        if (isNetworkAvailable()) {
            if (!admobId.equals("11")) {
                // If a load is already in flight, this call is dropped rather than queued.
                if (isRunning) {
                    isRunning = false;
                    if (interstitialAdmob == null) {
                        InterstitialAd.load(context, admobId, ConsentSDK.getAdRequest(context), new InterstitialAdLoadCallback() {
                            @Override
                            public void onAdLoaded(@NonNull InterstitialAd interstitialAd) {
                                interstitialAdmob = interstitialAd;
                                isRunning = true;
                            }

                            @Override
                            public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                                // The failed attempt leaves no ad, so the field is cleared before
                                // the single retry; if the retry also fails, the error is logged
                                // and loading stops.
                                interstitialAdmob = null;
                                InterstitialAd.load(context, admobId, ConsentSDK.getAdRequest(context), new InterstitialAdLoadCallback() {
                                    @Override
                                    public void onAdLoaded(@NonNull InterstitialAd interstitialAd) {
                                        interstitialAdmob = interstitialAd;
                                        isRunning = true;
                                    }

                                    @Override
                                    public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                                        Log.e("TAG", "onAdFailedToLoad: " + loadAdError);
                                        interstitialAdmob = null;
                                        isRunning = true;
                                    }
                                });
                            }
                        });

                    } else {
                        // An ad is already held, so nothing is loaded and the guard is released at
                        // once.
                        isRunning = true;
                    }
                }
            }
        }

    }

    /**
     * Works like callPreloadInterstitial, but the retry after a failed first id uses
     * admobIdNormal. When admobId is "11", the normal id is used for both attempts, and when both
     * ids are "11" the shared interstitial is cleared.
     */
    public void callPreloadInterstitialDouble(final String admobId, final String admobIdNormal) {
        if (isNetworkAvailable()) {
            if (!admobId.equals("11")) {
                if (isRunning) {
                    isRunning = false;
                    if (interstitialAdmob == null) {
                        InterstitialAd.load(context, admobId, ConsentSDK.getAdRequest(context), new InterstitialAdLoadCallback() {
                            @Override
                            public void onAdLoaded(@NonNull InterstitialAd interstitialAd) {
                                interstitialAdmob = interstitialAd;
                                isRunning = true;
                            }

                            @Override
                            public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                                interstitialAdmob = null;
                                InterstitialAd.load(context, admobIdNormal, ConsentSDK.getAdRequest(context), new InterstitialAdLoadCallback() {
                                    @Override
                                    public void onAdLoaded(@NonNull InterstitialAd interstitialAd) {
                                        interstitialAdmob = interstitialAd;
                                        isRunning = true;
                                    }

                                    @Override
                                    public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                                        Log.e("TAG", "onAdFailedToLoad: " + loadAdError);
                                        interstitialAdmob = null;
                                        isRunning = true;
                                    }
                                });
                            }
                        });

                    } else {
                        isRunning = true;
                    }
                }
            } else {
                // The first id is switched off, so the normal id is loaded and, on failure,
                // retried once.
                if (!admobIdNormal.equals("11")) {
                    if (isRunning) {
                        isRunning = false;
                        if (interstitialAdmob == null) {
                            InterstitialAd.load(context, admobIdNormal, ConsentSDK.getAdRequest(context), new InterstitialAdLoadCallback() {
                                @Override
                                public void onAdLoaded(@NonNull InterstitialAd interstitialAd) {
                                    interstitialAdmob = interstitialAd;
                                    isRunning = true;
                                }

                                @Override
                                public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                                    interstitialAdmob = null;
                                    InterstitialAd.load(context, admobIdNormal, ConsentSDK.getAdRequest(context), new InterstitialAdLoadCallback() {
                                        @Override
                                        public void onAdLoaded(@NonNull InterstitialAd interstitialAd) {
                                            interstitialAdmob = interstitialAd;
                                            isRunning = true;
                                        }

                                        @Override
                                        public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                                            Log.e("TAG", "onAdFailedToLoad: " + loadAdError);
                                            interstitialAdmob = null;
                                            isRunning = true;
                                        }
                                    });
                                }
                            });

                        } else {
                            isRunning = true;
                        }
                    }
                } else {
                    // With both ids switched off, the shared ad is dropped and isRunning is left
                    // as it was.
                    interstitialAdmob = null;
                }
            }
        }

    }

    /**
     * Starts one native load for the small slot when the id is not "11" and the slot is empty.
     * There is no network check and no retry, and a failure reaches only the listener's default
     * handling.
     */
    public void callPreloadSmallNative(String admobId) {
        if (!admobId.equals("11")) {
            if (smallNativeAdmob == null) {
                // Video in the native ad starts with sound on.
                VideoOptions videoOptions = new VideoOptions.Builder().setStartMuted(false).build();
                NativeAdOptions adOptions = new NativeAdOptions.Builder().setVideoOptions(videoOptions).build();

                smallNativeAdLoader = new AdLoader.Builder(context, admobId)
                        .withAdListener(new AdListener() {
                            @Override
                            public void onAdFailedToLoad(LoadAdError loadAdError) {
                                super.onAdFailedToLoad(loadAdError);
                            }
                        })
                        .withNativeAdOptions(adOptions)
                        .forNativeAd(new NativeAd.OnNativeAdLoadedListener() {
                            @Override
                            public void onNativeAdLoaded(final NativeAd nativeAd) {
                                // The ad is stored only if the loader no longer reports that it is
                                // loading.
                                if (!smallNativeAdLoader.isLoading()) {
                                    smallNativeAdmob = nativeAd;
                                }

                            }
                        })
                        .build();
                smallNativeAdLoader.loadAd(ConsentSDK.getAdRequest(context));
            }
        }
    }

    /**
     * Same as callPreloadSmallNative, but fills the big slot through bigNativeAdLoader.
     */
    public void callPreloadBigNative(String admobId) {
        if (!admobId.equals("11")) {
            if (bigNativeAdmob == null) {
                VideoOptions videoOptions = new VideoOptions.Builder().setStartMuted(false).build();
                NativeAdOptions adOptions = new NativeAdOptions.Builder().setVideoOptions(videoOptions).build();

                bigNativeAdLoader = new AdLoader.Builder(context, admobId)
                        .withAdListener(new AdListener() {
                            @Override
                            public void onAdFailedToLoad(LoadAdError loadAdError) {
                                super.onAdFailedToLoad(loadAdError);
                            }
                        })
                        .withNativeAdOptions(adOptions)
                        .forNativeAd(new NativeAd.OnNativeAdLoadedListener() {
                            @Override
                            public void onNativeAdLoaded(final NativeAd nativeAd) {
                                if (!bigNativeAdLoader.isLoading()) {
                                    bigNativeAdmob = nativeAd;
                                }

                            }
                        })
                        .build();
                bigNativeAdLoader.loadAd(ConsentSDK.getAdRequest(context));
            }
        }
    }


    /**
     * Instance variant used by the interstitial methods; it reads the connectivity service from
     * the stored activity.
     */
    private boolean isNetworkAvailable() {
        ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
        return activeNetworkInfo != null && activeNetworkInfo.isConnected();
    }
}
