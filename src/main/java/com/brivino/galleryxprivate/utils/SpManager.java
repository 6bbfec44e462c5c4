package com.brivino.galleryxprivate.utils;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Static access to the app settings file: language choice and intro progress.
 * initializingSharedPreference must run before any getter or setter.
 */
public class SpManager {
    private static SharedPreferences sharedPreferences;

    private static final String LANGUAGE_SELECTED = "language_selected";
    private static final String GUIDE_COMPLETED = "guide_completed";
    private static final String POS = "pos";
    private static final String LANGUAGE_CODE = "language_code";
    private static final String LANGUAGE_CODE_SNIP = "language_code_snip";

    public static void initializingSharedPreference(Context context) {
        sharedPreferences = context.getApplicationContext().getSharedPreferences("GalleryXSettings", Context.MODE_PRIVATE);
    }

    public static boolean getLanguageSelected() {
        return sharedPreferences.getBoolean(LANGUAGE_SELECTED, false);
    }

    public static void setLanguageSelected(boolean value) {
        sharedPreferences.edit().putBoolean(LANGUAGE_SELECTED, value).apply();
    }

    public static boolean getGuideCompleted() {
        return sharedPreferences.getBoolean(GUIDE_COMPLETED, false);
    }

    public static void setGuideCompleted(boolean value) {
        sharedPreferences.edit().putBoolean(GUIDE_COMPLETED, value).apply();
    }

    /**
     * Row of the chosen language in LanguageActivity's list; 0 (English) until one is picked.
     */
    public static int getPos() {
        return sharedPreferences.getInt(POS, 0);
    }

    public static void setPos(int value) {
        sharedPreferences.edit().putInt(POS, value).apply();
    }

    /**
     * Stores the language's display name (LanguageActivity passes lan_name here).
     */
    public static void setLanguageName(String value) {
        sharedPreferences.edit().putString(LANGUAGE_CODE, value).apply();
    }

    /**
     * The locale code, e.g. "en"; null until a language is chosen.
     */
    public static String getLanguageCodeSnip() {
        return sharedPreferences.getString(LANGUAGE_CODE_SNIP, null);
    }

    public static void setLanguageCodeSnip(String value) {
        sharedPreferences.edit().putString(LANGUAGE_CODE_SNIP, value).apply();
    }
}
