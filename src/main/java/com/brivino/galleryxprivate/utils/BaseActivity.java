package com.brivino.galleryxprivate.utils;

import android.app.Activity;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import java.util.Locale;

/**
 * Parent of every screen. Each screen starts in the language stored by LanguageActivity; before
 * one is stored, the device language is kept.
 */
public class BaseActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        SpManager.initializingSharedPreference(this);
        String code = SpManager.getLanguageCodeSnip();
        if (code != null) {
            setLocale(this, code);
        }
    }

    /**
     * Applies the locale to the activity's resources, so strings loaded afterwards come in that
     * language.
     */
    public static void setLocale(Activity activity, String code) {
        Locale locale = new Locale(code);
        Locale.setDefault(locale);
        Resources resources = activity.getResources();
        Configuration configuration = resources.getConfiguration();
        configuration.setLocale(locale);
        resources.updateConfiguration(configuration, resources.getDisplayMetrics());
    }
}
