// Stand-in for the Google Mobile Ads SDK (not served by the registry): every ad load fails with "no fill".
// A plain frame: with no ad ever loaded, the views handed to it have nothing to show.
package com.google.android.gms.ads.nativead;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

public class NativeAdView extends FrameLayout {
    public NativeAdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setHeadlineView(View v) {
    }

    public void setBodyView(View v) {
    }

    public void setCallToActionView(View v) {
    }

    public void setIconView(View v) {
    }

    public void setAdvertiserView(View v) {
    }

    public void setStarRatingView(View v) {
    }

    public void setMediaView(MediaView v) {
    }

    public void setNativeAd(NativeAd nativeAd) {
    }
}
