// Stand-in for the Google Mobile Ads SDK (not served by the registry): every ad load fails with "no fill".
package com.google.android.gms.ads;

import android.os.Handler;
import android.os.Looper;

import java.util.function.Consumer;

public class LoadAdError extends AdError {
    public LoadAdError(int code, String message, String domain) {
        super(code, message, domain);
    }

    /** Hands a "no fill" error (code 3) to the failure callback on the main thread. */
    public static void postNoFill(Consumer<LoadAdError> onFailure) {
        new Handler(Looper.getMainLooper()).post(() -> onFailure.accept(new LoadAdError(3, "No fill.", "com.google.android.gms.ads")));
    }
}
