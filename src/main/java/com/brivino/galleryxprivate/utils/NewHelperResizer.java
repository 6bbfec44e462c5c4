package com.brivino.galleryxprivate.utils;

import android.app.Activity;
import android.content.Context;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;

/**
 * Sizes views from a 1080 x 1920 design to the real screen. Widths follow the screen width;
 * heights follow the screen height, or the width when the aspect is to be kept.
 */
public class NewHelperResizer {
    public static int width, height;

    /**
     * Hides the status and navigation bars; they come back for a moment on a swipe from the edge.
     */
    public static void hideSystemBars(Activity activity) {
        activity.getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                | View.SYSTEM_UI_FLAG_FULLSCREEN
                | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY);
    }

    /**
     * Stores the screen size in pixels for setSize.
     */
    public static void getheightandwidth(Context context) {
        DisplayMetrics displayMetrics = context.getResources().getDisplayMetrics();
        width = displayMetrics.widthPixels;
        height = displayMetrics.heightPixels;
    }

    /**
     * Uses the size stored by getheightandwidth. With sameRatio the height is scaled by the width
     * factor, so the design's aspect is kept.
     */
    public static void setSize(View view, int w, int h, boolean sameRatio) {
        ViewGroup.LayoutParams params = view.getLayoutParams();
        params.width = width * w / 1080;
        params.height = sameRatio ? width * h / 1080 : height * h / 1920;
        view.setLayoutParams(params);
    }

    /**
     * Width from the 1080-wide design, height from the 1920-high design.
     */
    public static void setHeightWidth(Context context, View view, int w, int h) {
        getheightandwidth(context);
        setSize(view, w, h, false);
    }

    /**
     * Width and height both scaled by the width factor, so the design's aspect is kept.
     */
    public static void setHeightWidthAsWidth(Context context, View view, int w, int h) {
        getheightandwidth(context);
        setSize(view, w, h, true);
    }
}
