/*
 * Shows the splash animation, fetches the ad configuration from a server file, and then routes to
 * the first screen the user still needs. The file address is the srv_link resource plus the
 * package name and a fixed suffix. AdsSplashUtils receives that address and drives two callbacks:
 * callNativePreload starts loading a native ad for the screen that will open, and nextActivity
 * opens that screen and closes the splash. Both callbacks read the same SpManager flags, which
 * onCreate initializes before AdsSplashUtils is created.
 */
package com.brivino.galleryxprivate;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.brivino.galleryxprivate.AdsUtils.AdsPreloadUtils;
import com.brivino.galleryxprivate.AdsUtils.AdsSplashUtils;
import com.brivino.galleryxprivate.AdsUtils.AdsVariable;
import com.brivino.galleryxprivate.utils.BaseActivity;
import com.brivino.galleryxprivate.utils.NewHelperResizer;
import com.brivino.galleryxprivate.utils.SpManager;

public class SplashScreenActivity extends BaseActivity {
    SplashScreenActivity context = SplashScreenActivity.this;

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
       requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);

        setContentView(R.layout.activity_splash_screen);
        SpManager.initializingSharedPreference(SplashScreenActivity.this);

        NewHelperResizer.hideSystemBars(SplashScreenActivity.this);

        // Analytics setup is best effort. Any exception is swallowed so the splash still proceeds.
        try {
            FirebaseAnalytics.getInstance(SplashScreenActivity.this);
        } catch (Exception ignored) {

        }

        String srvUrl = SplashScreenActivity.this.getResources().getString(R.string.srv_link) + SplashScreenActivity.this.getPackageName() + "_v2_0.txt";

        new AdsSplashUtils(SplashScreenActivity.this, srvUrl, new AdsSplashUtils.SplashInterface() {
            @Override
            public void nextActivity() {
                // Routing order is language first, then intro, then main. Each step is passed only
                // once its stored flag is set. The splash closes once the next screen is open.
                if (!SpManager.getLanguageSelected()) {
                    startActivity(new Intent(SplashScreenActivity.this, LanguageActivity.class).putExtra("from", 1));
                } else {
                    if (!SpManager.getGuideCompleted()) {
                        startActivity(new Intent(SplashScreenActivity.this, IntroActivity.class));
                    } else {
                        startActivity(new Intent(SplashScreenActivity.this, MainActivity.class));
                    }

                }
                finish();
            }

            @Override
            public void callNativePreload() {
                if (!SpManager.getLanguageSelected()) {
                    AdsVariable.adsPreloadUtilsLanguage=new AdsPreloadUtils(context);

                    AdsVariable.adsPreloadUtilsLanguage.callPreloadBigNative(AdsVariable.native_language);

                } else {
                    if (!SpManager.getGuideCompleted()) {
                        AdsVariable.adsPreloadUtilsIntro=new AdsPreloadUtils(context);
                        AdsVariable.adsPreloadUtilsIntro.callPreloadSmallNative(AdsVariable.native_intro);

                    }
                }
            }
        });

        Glide.with(context)
                .load(R.drawable.sp_gif)
                .into((ImageView) findViewById(R.id.gif));

        NewHelperResizer.setHeightWidth(SplashScreenActivity.this,findViewById(R.id.imageView2),1080,1120);
        NewHelperResizer.setHeightWidthAsWidth(SplashScreenActivity.this,findViewById(R.id.gif),160,160);

    }

}
