package com.brivino.galleryxprivate.stickerview;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;

/**
 * Shared state and sizing helpers of the editor screens. Sizes are given in units of a design
 * that is {@link #setDesignWidth(int)} pixels wide (1080) and scaled to the screen width.
 */
public class Help {

    // Screen size in pixels, set by getheightandwidth.
    public static int width;
    public static int height;

    // Results handed between the editor screens.
    public static TextView mTextView;
    public static Bitmap mBitmap;
    public static Uri mUri;
    public static String Image_Path;

    // Width of the design the sizes are given in.
    static int designWidth = 1080;

    public static void getheightandwidth(Context context) {
        width = context.getResources().getDisplayMetrics().widthPixels;
        height = context.getResources().getDisplayMetrics().heightPixels;
    }

    public static void setDesignWidth(int design) {
        designWidth = design;
    }

    // Design units to pixels; 720 on a 1440 wide screen gives 960.
    public static int w(int size) {
        return width * size / designWidth;
    }

    /**
     * scale true: w and h are design units. scale false: w and h are pixels already.
     */
    public static void setSize(View view, int w, int h, boolean scale) {
        ViewGroup.LayoutParams params = view.getLayoutParams();
        params.width = scale ? w(w) : w;
        params.height = scale ? w(h) : h;
        view.setLayoutParams(params);
    }

    public static void setMargin(View view, int left, int top, int right, int bottom, boolean scale) {
        ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) view.getLayoutParams();
        if (scale) {
            params.setMargins(w(left), w(top), w(right), w(bottom));
        } else {
            params.setMargins(left, top, right, bottom);
        }
        view.setLayoutParams(params);
    }

    // The view must sit in a RelativeLayout.
    public static void setCenter(View view) {
        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) view.getLayoutParams();
        params.addRule(RelativeLayout.CENTER_IN_PARENT);
        view.setLayoutParams(params);
    }

    public static void visible(View view) {
        view.setVisibility(View.VISIBLE);
    }

    public static void gone(View view) {
        view.setVisibility(View.GONE);
    }

    public static void Toast(Context context, String text) {
        android.widget.Toast.makeText(context, text, android.widget.Toast.LENGTH_SHORT).show();
    }

    // Returns the dialog unshown.
    public static ProgressDialog newProgressDialog(Context context, String message, boolean cancelable) {
        ProgressDialog progressDialog = new ProgressDialog(context);
        progressDialog.setMessage(message);
        progressDialog.setCancelable(cancelable);
        return progressDialog;
    }

    // File names in the given assets folder, e.g. "art"; empty when the folder cannot be read.
    public static ArrayList<String> listAssets(Context context, String folder) {
        ArrayList<String> list = new ArrayList<>();
        try {
            String[] names = context.getAssets().list(folder);
            if (names != null) {
                list.addAll(Arrays.asList(names));
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        return list;
    }

    public static int getColor(Context context, int id) {
        return ContextCompat.getColor(context, id);
    }

    // Opens the given screen as the only one in a new task, passing the edited image's path.
    public static void nextwithnew(Activity activity, Class<?> next, String path) {
        Intent intent = new Intent(activity, next);
        intent.putExtra("scrrenshotimagepath", path);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        activity.startActivity(intent);
        activity.finish();
    }
}
