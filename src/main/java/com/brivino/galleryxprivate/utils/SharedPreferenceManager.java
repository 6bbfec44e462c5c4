/*
 * Static helpers that read and write string and boolean values in a single private preferences
 * file named XGalleryPref, fetched again on every call through getSharedPreference.
 */
package com.brivino.galleryxprivate.utils;

import android.content.Context;
import android.content.SharedPreferences;

public class SharedPreferenceManager {
    /*User information*/
    public static String pin = "pin";
    /**
     * Key name for a boolean flag, read and written through the boolean helpers.
     */
    public static String finger = "finger";



    public static SharedPreferences getSharedPreference(Context mContext) {
        return mContext.getSharedPreferences(
                "XGalleryPref", Context.MODE_PRIVATE);
    }

    public static void saveInSp(Context mContext, String key, String value) {
        SharedPreferences mPref = getSharedPreference(mContext);
        SharedPreferences.Editor mEditor = mPref.edit();
        mEditor.putString(key, value);
        // apply makes the value visible to later reads at once, while the disk write may finish
        // afterwards.
        mEditor.apply();
    }
    public static void saveBooleanInSp(Context mContext, String key, boolean value) {
        SharedPreferences mPref = getSharedPreference(mContext);
        SharedPreferences.Editor mEditor = mPref.edit();
        mEditor.putBoolean(key, value);
        mEditor.apply();
    }


    public static String getFromSp(Context mContext, String key) {
        SharedPreferences mPref = getSharedPreference(mContext);
        // Returns null when the key is absent, so getPin gives null before any PIN has been saved.
        return mPref.getString(key, null);
    }

    public static boolean getBooleanFromSp(Context mContext, String key) {
        SharedPreferences mPref = getSharedPreference(mContext);
        // Defaults to false for keys that were never written.
        return mPref.getBoolean(key, false);
    }

    public static String getPin(Context mContext) {
        return getFromSp(mContext, pin);
    }


}
