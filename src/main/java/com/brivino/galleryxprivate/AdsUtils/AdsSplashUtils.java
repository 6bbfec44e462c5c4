/*
 * Loads ad-placement settings from a cache and a remote text file, then runs a splash-screen
 * sequence of consent, an optional splash ad and a hand-off to the next screen. The constructor
 * calls getOnlineIds, which copies the cached SharedPreferences values into static AdsVariable
 * fields. When online, it fetches serverLink with OkHttp, overwrites the fields from the reply and
 * saves them back. Every route then reaches next(), which may show a consent dialog, and then
 * goToMain, which picks one of three routes: a 30-second timer that waits for an app-open ad, a
 * chain of two interstitial units tried in turn, or a 2.5-second offline delay. The static
 * AdsVariable fields are shared with the rest of the app, and they must be filled before next()
 * runs, because the consent builder reads pubid and goToMain reads appopenSplash.
 */
package com.brivino.galleryxprivate.AdsUtils;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.CountDownTimer;
import android.os.Handler;
import android.util.Log;

import com.ayoubfletcher.consentsdk.ConsentSDK;
import com.brivino.galleryxprivate.R;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Headers;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Building an instance starts the whole sequence, so the caller only needs to create it and wait
 * for SplashInterface.nextActivity. The code casts activity.getApplication() to MyApplication in
 * several places, so the host Application must be a MyApplication or those casts throw
 * ClassCastException.
 */
public class AdsSplashUtils {
    /**
     * Serves as the Context for preferences and system services, for posting work to the UI
     * thread, and for reaching MyApplication and its appOpenAdManager.
     */
    Activity activity;
    /**
     * Requested once per instance in getOnlineIds. A value that Request.Builder.url rejects is
     * caught there, and the cached settings are used instead.
     */
    String serverLink;
    SplashInterface splashInterface;
    /**
     * Whole seconds left on the splash countdown, rounded up in onTick. goToMain and onFinish
     * reset it to 0, and only the onTick conditions read it.
     */
    private long secondsRemaining;
    /**
     * Assigned in getOnlineIds before the request is sent, so the asynchronous OkHttp callback can
     * rely on it and on myEdit.
     */
    SharedPreferences sharedPreferences;
    /**
     * One editor shared between the initial cache read and the write-back in onResponse, which
     * runs later on OkHttp's callback thread.
     */
    SharedPreferences.Editor myEdit;

    /**
     * Created before getOnlineIds runs, because the offline and exception routes reach goToMain
     * synchronously from inside the constructor and may need it at once.
     */
    AdsLoadUtil adsLoadUtil;

    /**
     * Rebuilt on each call to next(), so it always carries the pubid value current at that moment.
     */
    private ConsentSDK consentSDK;


    /**
     * The order of steps matters: adsLoadUtil has to exist before getOnlineIds, since that call
     * can run the whole sequence through to goToMain before the constructor returns.
     */
    public AdsSplashUtils(Activity activity, String serverLink, SplashInterface splashInterface) {
        this.activity = activity;
        this.serverLink = serverLink;
        this.splashInterface = splashInterface;
        adsLoadUtil = new AdsLoadUtil(activity);

        // With no network, or if building the request throws, next() and goToMain run right here
        // on the caller's thread. Otherwise the constructor returns while the request is still
        // pending.
        getOnlineIds();
    }

    /**
     * Fills every AdsVariable setting first from the cache and then, if online, from the server,
     * and hands control to next() on each route except a non-successful HTTP reply.
     */
    public void getOnlineIds() {
        // The preference file is named after the app_name string resource. The keys read here are
        // the same keys written back in onResponse, so values fetched on one launch are used on
        // the next launch even when offline.
        sharedPreferences = activity.getSharedPreferences(activity.getString(R.string.app_name), Context.MODE_PRIVATE);
        myEdit = sharedPreferences.edit();

        // These defaults apply only until the server has supplied a value once. The two load
        // switches and the continue-ads flags default to "1", and the ad-unit entries default to
        // "11". With a fresh install, appopenSplash is "11", so goToMain takes the interstitial
        // route when online.
        AdsVariable.ads_load = sharedPreferences.getString("ads_load", "1");
        AdsVariable.ads_load_all = sharedPreferences.getString("ads_load_all", "1");
        AdsVariable.fullscreen_preload_high = sharedPreferences.getString("fullscreen_preload_high", "11");
        AdsVariable.fullscreen_preload_normal = sharedPreferences.getString("fullscreen_preload_normal", "11");
        AdsVariable.appopenSplash = sharedPreferences.getString("appopenSplash", "11");
        AdsVariable.appopen = sharedPreferences.getString("appopen", "11");
        AdsVariable.pubid = sharedPreferences.getString("pubid", "11");

        //--------------------------------Full screen ------------------------------//

        AdsVariable.fullscreen_viewImg=sharedPreferences.getString("fullscreen_viewImg","11");
        AdsVariable.full_Splash_Activity_high=sharedPreferences.getString("full_Splash_Activity_high","11");
        AdsVariable.full_Splash_Activity_normal = sharedPreferences.getString("full_Splash_Activity_normal", "11");
        AdsVariable.fullscreen_intro_high = sharedPreferences.getString("fullscreen_intro_high", "11");
        AdsVariable.fullscreen_intro_normal = sharedPreferences.getString("fullscreen_intro_normal", "11");
        AdsVariable.fullscreen_main = sharedPreferences.getString("fullscreen_main", "11");
        AdsVariable.fullscreen_showlock = sharedPreferences.getString("fullscreen_showlock", "11");
        AdsVariable.fullscreen_selectFolder_back = sharedPreferences.getString("fullscreen_selectFolder_back", "11");
        AdsVariable.fullscreen_selector_back = sharedPreferences.getString("fullscreen_selector_back", "11");
        AdsVariable.fullscreen_showlock_back = sharedPreferences.getString("fullscreen_showlock_back", "11");
        AdsVariable.fullscreen_viewImg_back = sharedPreferences.getString("fullscreen_viewImg_back", "11");

        AdsVariable.fullscreen_blur = sharedPreferences.getString("fullscreen_blur", "11");
        AdsVariable.fullscreen_blur_back = sharedPreferences.getString("fullscreen_blur_back", "11");
        AdsVariable.fullscreen_crop_back = sharedPreferences.getString("fullscreen_crop_back", "11");
        AdsVariable.fullscreen_draw_back = sharedPreferences.getString("fullscreen_draw_back", "11");
        AdsVariable.fullscreen_sticker_back = sharedPreferences.getString("fullscreen_sticker_back", "11");
        AdsVariable.fullscreen_text_back = sharedPreferences.getString("fullscreen_text_back", "11");


        //--------------------------------Banner ------------------------------//
        AdsVariable.banner_main = sharedPreferences.getString("banner_main", "11");
        AdsVariable.banner_folder_item = sharedPreferences.getString("banner_folder_item", "11");
        AdsVariable.banner_lock_media = sharedPreferences.getString("banner_lock_media", "11");
        AdsVariable.banner_show_lock = sharedPreferences.getString("banner_show_lock", "11");

        //--------------------------------Native ------------------------------//

        AdsVariable.native_selector = sharedPreferences.getString("native_selector", "11");
        AdsVariable.native_language = sharedPreferences.getString("native_language", "11");
        AdsVariable.native_intro = sharedPreferences.getString("native_intro", "11");

        //--------------------------------Continue ADS ------------------------------//
        AdsVariable.main_avoid_continue_ads_online = sharedPreferences.getString("main_avoid_continue_ads_online", "1");
        AdsVariable.viewImg_avoid_continue_ads_online = sharedPreferences.getString("viewImg_avoid_continue_ads_online", "1");
        AdsVariable.crop_avoid_continue_ads_online = sharedPreferences.getString("crop_avoid_continue_ads_online", "1");
        AdsVariable.draw_avoid_continue_ads_online = sharedPreferences.getString("draw_avoid_continue_ads_online", "1");
        AdsVariable.blur_avoid_continue_ads_online = sharedPreferences.getString("blur_avoid_continue_ads_online", "1");
        AdsVariable.sticker_avoid_continue_ads_online = sharedPreferences.getString("sticker_avoid_continue_ads_online", "1");
        AdsVariable.text_avoid_continue_ads_online = sharedPreferences.getString("text_avoid_continue_ads_online", "1");
        AdsVariable.lockMedia_avoid_continue_ads_online = sharedPreferences.getString("lockMedia_avoid_continue_ads_online", "1");
        AdsVariable.selector_avoid_continue_ads_online = sharedPreferences.getString("selector_avoid_continue_ads_online", "1");
        AdsVariable.selectFolder_avoid_continue_ads_online = sharedPreferences.getString("selectFolder_avoid_continue_ads_online", "1");
        AdsVariable.intro_avoid_continue_ads_online = sharedPreferences.getString("intro_avoid_continue_ads_online", "1");

        //--------------------------------Native Color ------------------------------//

        AdsVariable.native_bg_color = sharedPreferences.getString("native_bg_color", "18161C");
        AdsVariable.native_text_color_title = sharedPreferences.getString("native_text_color_title", "fe4e61");
        AdsVariable.native_text_color_body = sharedPreferences.getString("native_text_color_body", "FFFFFF");
        AdsVariable.native_text_color_app_name = sharedPreferences.getString("native_text_color_app_name", "ACACAC");
        AdsVariable.native_button_color = sharedPreferences.getString("native_button_color", "fe4e61");
        AdsVariable.native_button_text_color = sharedPreferences.getString("native_button_text_color", "ffffff");
        AdsVariable.native_ad_tag_bg = sharedPreferences.getString("native_ad_tag_bg", "fe4e61");
        AdsVariable.native_ad_tag_text = sharedPreferences.getString("native_ad_tag_text", "E6FEFB");


        // Connectivity is sampled once here. A device that goes offline after this point still
        // sends the request and ends up in onFailure.
        if (isNetworkAvailable()) {
            try {
                // A new client is built on every call. enqueue runs the callbacks on OkHttp's
                // background dispatcher thread, not on the UI thread.
                OkHttpClient client = new OkHttpClient();
                Request request = new Request.Builder()
                        .url(serverLink)
                        .build();


                // Returns immediately, and the rest of the splash flow continues only from one of
                // the two callbacks below.
                client.newCall(request).enqueue(new Callback() {
                    @Override
                    public void onFailure(Call call, IOException e) {
                        // next() is posted to the UI thread because it may show the consent dialog
                        // and start ad loads. The settings already in AdsVariable are the cached
                        // or default ones.
                        activity.runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                Log.d("TAG", "run: 123 onFailure");
                                next();

                            }
                        });
                    }

                    @Override
                    public void onResponse(Call call, Response response) throws IOException {

                        // A non-2xx status skips next(), so neither consent nor any splash ad is
                        // shown, and it calls the interface directly on OkHttp's thread. The
                        // settings are also left unsaved.
                        if (!response.isSuccessful()) {
                            Log.d("TAG", "run: 123 !response.isSuccessful()");
                            response.close();
                            splashInterface.nextActivity();
                            return;
                        }

                        // The headers are only printed to standard output and affect nothing else.
                        Headers responseHeaders = response.headers();
                        for (int i = 0; i < responseHeaders.size(); i++) {
                            System.out.println(responseHeaders.name(i) + ": " + responseHeaders.value(i));
                        }

                        // Response body is "key$value" entries separated by '#'. A connection
                        // lost while reading it is handled as a failed request.
                        String[] all;
                        try {
                            // ResponseBody.string() reads the whole body and closes it. For
                            // example, the body "appopen$abc#pubid$xyz" splits into
                            // ["appopen$abc","pubid$xyz"], which sets AdsVariable.appopen to "abc"
                            // and AdsVariable.pubid to "xyz".
                            all = response.body().string().trim().split("#");
                        } catch (IOException e) {
                            // Reuses the failure route, so a body that breaks off mid-read behaves
                            // like a request that never connected. The AdsVariable fields are
                            // still the cached ones.
                            onFailure(call, e);
                            return;
                        }
                        // Entries are applied in order, so a repeated key keeps its last value. A
                        // key that matches no case falls through the switch and is dropped.
                        for (String s : all) {
                            // The '$' is escaped because split() takes a regex. Only parts 0 and 1
                            // are read, so "a$b$c" yields the value "b". An entry with no value
                            // ("a" or "a$") is skipped, so its cached value stays.
                            if (s.split("\\$").length < 2) continue;
                            // The key is trimmed, so spaces or newlines around '#' do not stop a
                            // match. String switch matching is exact and case-sensitive, so
                            // "AppOpen" would be ignored.
                            String name = s.split("\\$")[0].trim();
                            switch (name) {
                                //--------------------------------Setting------------------------------//
                                case "ads_load":
                                    // Every value is trimmed as well. The same index-1 read
                                    // repeats in each case below, so adding a setting means adding
                                    // a case here, a cache read above and a putString below.
                                    AdsVariable.ads_load = s.split("\\$")[1].trim();
                                    break;
                                case "ads_load_all":
                                    AdsVariable.ads_load_all = s.split("\\$")[1].trim();
                                    break;
                                case "fullscreen_preload_high":
                                    AdsVariable.fullscreen_preload_high = s.split("\\$")[1].trim();
                                    break;
                                case "fullscreen_preload_normal":
                                    AdsVariable.fullscreen_preload_normal = s.split("\\$")[1].trim();
                                    break;
                                case "appopen":
                                    AdsVariable.appopen = s.split("\\$")[1].trim();
                                    break;
                                case "appopenSplash":
                                    AdsVariable.appopenSplash = s.split("\\$")[1].trim();
                                    break;
                                case "pubid":
                                    AdsVariable.pubid = s.split("\\$")[1].trim();
                                    break;

                                //--------------------------------Full screen ------------------------------//

                                case "fullscreen_viewImg":
                                    AdsVariable.fullscreen_viewImg = s.split("\\$")[1].trim();
                                    break;
                                case "full_Splash_Activity_high":
                                    AdsVariable.full_Splash_Activity_high = s.split("\\$")[1].trim();
                                    break;
                                case "full_Splash_Activity_normal":
                                    AdsVariable.full_Splash_Activity_normal = s.split("\\$")[1].trim();
                                    break;
                                case "fullscreen_intro_high":
                                    AdsVariable.fullscreen_intro_high = s.split("\\$")[1].trim();
                                    break;
                                case "fullscreen_intro_normal":
                                    AdsVariable.fullscreen_intro_normal = s.split("\\$")[1].trim();
                                    break;
                                case "fullscreen_main":
                                    AdsVariable.fullscreen_main = s.split("\\$")[1].trim();
                                    break;
                                case "fullscreen_showlock":
                                    AdsVariable.fullscreen_showlock = s.split("\\$")[1].trim();
                                    break;
                                case "fullscreen_selectFolder_back":
                                    AdsVariable.fullscreen_selectFolder_back = s.split("\\$")[1].trim();
                                    break;
                                case "fullscreen_selector_back":
                                    AdsVariable.fullscreen_selector_back = s.split("\\$")[1].trim();
                                    break;
                                case "fullscreen_showlock_back":
                                    AdsVariable.fullscreen_showlock_back = s.split("\\$")[1].trim();
                                    break;
                                case "fullscreen_viewImg_back":
                                    AdsVariable.fullscreen_viewImg_back = s.split("\\$")[1].trim();
                                    break;
                                case "fullscreen_blur":
                                    AdsVariable.fullscreen_blur = s.split("\\$")[1].trim();
                                    break;
                                case "fullscreen_blur_back":
                                    AdsVariable.fullscreen_blur_back = s.split("\\$")[1].trim();
                                    break;
                                case "fullscreen_crop_back":
                                    AdsVariable.fullscreen_crop_back = s.split("\\$")[1].trim();
                                    break;
                                case "fullscreen_draw_back":
                                    AdsVariable.fullscreen_draw_back = s.split("\\$")[1].trim();
                                    break;
                                case "fullscreen_sticker_back":
                                    AdsVariable.fullscreen_sticker_back = s.split("\\$")[1].trim();
                                    break;
                                case "fullscreen_text_back":
                                    AdsVariable.fullscreen_text_back = s.split("\\$")[1].trim();
                                    break;


                                //--------------------------------Banner ------------------------------//

                                case "banner_folder_item":
                                    AdsVariable.banner_folder_item = s.split("\\$")[1].trim();
                                    break;
                                case "banner_main":
                                    AdsVariable.banner_main = s.split("\\$")[1].trim();
                                    break;
                                case "banner_lock_media":
                                    AdsVariable.banner_lock_media = s.split("\\$")[1].trim();
                                    break;
                                case "banner_show_lock":
                                    AdsVariable.banner_show_lock = s.split("\\$")[1].trim();
                                    break;

                                //--------------------------------Native ------------------------------//

                                case "native_selector":
                                    AdsVariable.native_selector = s.split("\\$")[1].trim();
                                    break;
                                case "native_language":
                                    AdsVariable.native_language = s.split("\\$")[1].trim();
                                    break;
                                case "native_intro":
                                    AdsVariable.native_intro = s.split("\\$")[1].trim();
                                    break;

                                //--------------------------------Continue ADS ------------------------------//
                                case "main_avoid_continue_ads_online":
                                    AdsVariable.main_avoid_continue_ads_online = s.split("\\$")[1].trim();
                                    break;
                                case "viewImg_avoid_continue_ads_online":
                                    AdsVariable.viewImg_avoid_continue_ads_online = s.split("\\$")[1].trim();
                                    break;
                                case "crop_avoid_continue_ads_online":
                                    AdsVariable.crop_avoid_continue_ads_online = s.split("\\$")[1].trim();
                                    break;
                                case "draw_avoid_continue_ads_online":
                                    AdsVariable.draw_avoid_continue_ads_online = s.split("\\$")[1].trim();
                                    break;
                                case "blur_avoid_continue_ads_online":
                                    AdsVariable.blur_avoid_continue_ads_online = s.split("\\$")[1].trim();
                                    break;
                                case "sticker_avoid_continue_ads_online":
                                    AdsVariable.sticker_avoid_continue_ads_online = s.split("\\$")[1].trim();
                                    break;
                                case "text_avoid_continue_ads_online":
                                    AdsVariable.text_avoid_continue_ads_online = s.split("\\$")[1].trim();
                                    break;
                                case "lockMedia_avoid_continue_ads_online":
                                    AdsVariable.lockMedia_avoid_continue_ads_online = s.split("\\$")[1].trim();
                                    break;
                                case "selector_avoid_continue_ads_online":
                                    AdsVariable.selector_avoid_continue_ads_online = s.split("\\$")[1].trim();
                                    break;
                                case "selectFolder_avoid_continue_ads_online":
                                    AdsVariable.selectFolder_avoid_continue_ads_online = s.split("\\$")[1].trim();
                                    break;
                                case "intro_avoid_continue_ads_online":
                                    AdsVariable.intro_avoid_continue_ads_online = s.split("\\$")[1].trim();
                                    break;

                                //--------------------------------Native Color ------------------------------//
                                case "native_bg_color":
                                    AdsVariable.native_bg_color = s.split("\\$")[1].trim();
                                    break;

                                case "native_text_color_title":
                                    AdsVariable.native_text_color_title = s.split("\\$")[1].trim();
                                    break;

                                case "native_text_color_body":
                                    AdsVariable.native_text_color_body = s.split("\\$")[1].trim();
                                    break;

                                case "native_text_color_app_name":
                                    AdsVariable.native_text_color_app_name = s.split("\\$")[1].trim();
                                    break;

                                case "native_button_color":
                                    AdsVariable.native_button_color = s.split("\\$")[1].trim();
                                    break;

                                case "native_button_text_color":
                                    AdsVariable.native_button_text_color = s.split("\\$")[1].trim();
                                    break;

                                case "native_ad_tag_bg":
                                    AdsVariable.native_ad_tag_bg = s.split("\\$")[1].trim();
                                    break;

                                case "native_ad_tag_text":
                                    AdsVariable.native_ad_tag_text = s.split("\\$")[1].trim();
                                    break;

                            }
                        }

                        //--------------------------------Setting------------------------------//
                        myEdit.putString("ads_load", AdsVariable.ads_load);
                        myEdit.putString("ads_load_all", AdsVariable.ads_load_all);
                        myEdit.putString("fullscreen_preload_high", AdsVariable.fullscreen_preload_high);
                        myEdit.putString("fullscreen_preload_normal", AdsVariable.fullscreen_preload_normal);
                        myEdit.putString("appopen", AdsVariable.appopen);
                        myEdit.putString("appopenSplash", AdsVariable.appopenSplash);
                        myEdit.putString("pubid", AdsVariable.pubid);

                        //--------------------------------Full screen ------------------------------//

                        myEdit.putString("fullscreen_viewImg", AdsVariable.fullscreen_viewImg);
                        myEdit.putString("full_Splash_Activity_high", AdsVariable.full_Splash_Activity_high);
                        myEdit.putString("full_Splash_Activity_normal", AdsVariable.full_Splash_Activity_normal);
                        myEdit.putString("fullscreen_intro_high", AdsVariable.fullscreen_intro_high);
                        myEdit.putString("fullscreen_intro_normal", AdsVariable.fullscreen_intro_normal);

                        myEdit.putString("fullscreen_main", AdsVariable.fullscreen_main);
                        myEdit.putString("fullscreen_showlock", AdsVariable.fullscreen_showlock);
                        myEdit.putString("fullscreen_selectFolder_back", AdsVariable.fullscreen_selectFolder_back);
                        myEdit.putString("fullscreen_selector_back", AdsVariable.fullscreen_selector_back);
                        myEdit.putString("fullscreen_showlock_back", AdsVariable.fullscreen_showlock_back);
                        myEdit.putString("fullscreen_viewImg_back", AdsVariable.fullscreen_viewImg_back);

                        myEdit.putString("fullscreen_blur", AdsVariable.fullscreen_blur);
                        myEdit.putString("fullscreen_blur_back", AdsVariable.fullscreen_blur_back);
                        myEdit.putString("fullscreen_crop_back", AdsVariable.fullscreen_crop_back);
                        myEdit.putString("fullscreen_draw_back", AdsVariable.fullscreen_draw_back);
                        myEdit.putString("fullscreen_sticker_back", AdsVariable.fullscreen_sticker_back);
                        myEdit.putString("fullscreen_text_back", AdsVariable.fullscreen_text_back);


                        //--------------------------------Banner ------------------------------//
                        myEdit.putString("banner_folder_item", AdsVariable.banner_folder_item);
                        myEdit.putString("banner_main", AdsVariable.banner_main);
                        myEdit.putString("banner_lock_media", AdsVariable.banner_lock_media);
                        myEdit.putString("banner_show_lock", AdsVariable.banner_show_lock);

                        //--------------------------------Native ------------------------------//

                        myEdit.putString("native_selector", AdsVariable.native_selector);
                        myEdit.putString("native_language", AdsVariable.native_language);
                        myEdit.putString("native_intro", AdsVariable.native_intro);


                        //--------------------------------Continue ADS ------------------------------//

                        myEdit.putString("main_avoid_continue_ads_online", AdsVariable.main_avoid_continue_ads_online);
                        myEdit.putString("viewImg_avoid_continue_ads_online", AdsVariable.viewImg_avoid_continue_ads_online);
                        myEdit.putString("crop_avoid_continue_ads_online", AdsVariable.crop_avoid_continue_ads_online);
                        myEdit.putString("draw_avoid_continue_ads_online", AdsVariable.draw_avoid_continue_ads_online);
                        myEdit.putString("blur_avoid_continue_ads_online", AdsVariable.blur_avoid_continue_ads_online);
                        myEdit.putString("sticker_avoid_continue_ads_online", AdsVariable.sticker_avoid_continue_ads_online);
                        myEdit.putString("text_avoid_continue_ads_online", AdsVariable.text_avoid_continue_ads_online);
                        myEdit.putString("lockMedia_avoid_continue_ads_online", AdsVariable.lockMedia_avoid_continue_ads_online);
                        myEdit.putString("selector_avoid_continue_ads_online", AdsVariable.selector_avoid_continue_ads_online);
                        myEdit.putString("selectFolder_avoid_continue_ads_online", AdsVariable.selectFolder_avoid_continue_ads_online);
                        myEdit.putString("intro_avoid_continue_ads_online", AdsVariable.intro_avoid_continue_ads_online);

                        //--------------------------------Native Color ------------------------------//
                        myEdit.putString("native_bg_color", AdsVariable.native_bg_color);
                        myEdit.putString("native_text_color_title", AdsVariable.native_text_color_title);
                        myEdit.putString("native_text_color_body", AdsVariable.native_text_color_body);
                        myEdit.putString("native_text_color_app_name", AdsVariable.native_text_color_app_name);
                        myEdit.putString("native_button_color", AdsVariable.native_button_color);
                        myEdit.putString("native_button_text_color", AdsVariable.native_button_text_color);
                        myEdit.putString("native_ad_tag_bg", AdsVariable.native_ad_tag_bg);
                        myEdit.putString("native_ad_tag_text", AdsVariable.native_ad_tag_text);
                        // commit() writes synchronously, which is acceptable on this background
                        // thread and ensures the values are stored before next() is posted.
                        myEdit.commit();


                        // This is the successful route. The UI thread now sees the server values
                        // in AdsVariable.
                        activity.runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                next();

                            }
                        });

                    }
                });
            } catch (Exception e) {
                // Catches exceptions thrown while building or enqueueing the request, such as a
                // malformed serverLink. next() then runs synchronously with the cached values.
                next();
            }

        } else {
            next();
        }

    }


    /**
     * Shows the consent form only when it is needed, then continues to goToMain on both branches.
     */
    void next(){
        // Must come after the settings are loaded, since the builder takes AdsVariable.pubid at
        // this moment.
        initConsentSDK();
        // Consent is asked only if it has not been recorded, the device is online and ConsentSDK
        // reports an EEA location. Because && short-circuits, the location check runs only when
        // the first two conditions hold. After one recorded consent, later launches go straight to
        // goToMain.
        if (!isConsentDone() && isNetworkAvailable() && ConsentSDK.isUserLocationWithinEea(activity)) {
            consentSDK.checkConsent(new ConsentSDK.ConsentCallback() {
                @Override
                public void onResult(boolean isRequestLocationInEeaOrUnknown) {
                    // Records completion whatever the callback's boolean says, so the form is not
                    // offered again on later launches.
                    setPref();

                    // The dialog is held in a static field on ConsentSDK.Builder. It is closed
                    // here before the splash continues.
                    ConsentSDK.Builder.dialog.dismiss();

                    goToMain();
                }
            });
        }else {
            goToMain();
        }
    }


    /**
     * Decides how the splash ends. Online, it uses either the app-open route with a timer or the
     * interstitial chain. Offline, it uses a fixed delay with no ads.
     */
    public void goToMain() {

        if (isNetworkAvailable()) {
            // Native preloading is started first so it can run during whatever ad wait follows.
            splashInterface.callNativePreload();
            secondsRemaining = 0;
            // Starts loading an app-open ad only if none is cached, so the timer's isAdAvailable
            // and isFaildLoadingAd checks have a load to watch.
            if (!((MyApplication) activity.getApplication()).appOpenAdManager.isAdAvailable()) {
                ((MyApplication) activity.getApplication()).appOpenAdManager.loadAd(activity);
            }
            // Any value other than "11", compared ignoring case, selects the app-open route with a
            // 30-second wait. "11" selects the interstitial chain, so the default, or a server
            // value of "11", shows an interstitial.
            if (!AdsVariable.appopenSplash.equalsIgnoreCase("11")) {
                int timeToWait = 30;
                createTimer(timeToWait);
            } else {
                    activity.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            // Tries the high unit first. If it reports loadToFail, the normal unit
                            // is tried. If that also fails, the splash moves on. changeFlag sets
                            // mainFlag to 1 in both attempts.
                            adsLoadUtil.callAdMobAdsSplash(AdsVariable.full_Splash_Activity_high, activity, new AdsLoadUtil.FullscreenAds() {
                                        @Override
                                        public void nextActivity() {
                                            nextactivity();
                                        }

                                        @Override
                                        public void loadToFail() {
                                            adsLoadUtil.callAdMobAdsSplash(AdsVariable.full_Splash_Activity_normal, activity, new AdsLoadUtil.FullscreenAds() {
                                                @Override
                                                public void nextActivity() {
                                                    nextactivity();
                                                }

                                                @Override
                                                public void loadToFail() {
                                                    nextactivity();
                                                }

                                                @Override
                                                public void changeFlag() {
                                                    AdsVariable.mainFlag = 1;
                                                }
                                            });
                                        }

                                        @Override
                                        public void changeFlag() {
                                            AdsVariable.mainFlag = 1;
                                        }
                                    }
                            );

                        }
                    });
            }
        } else {
            // Offline, no ad is tried and the splash just waits 2500 ms. The no-argument Handler
            // binds to the calling thread's Looper, so that thread must have one.
            new Handler().postDelayed(() -> nextactivity(), 2500);
        }


    }

    /**
     * Waits up to the given number of seconds for the app-open ad to be ready or to fail, checking
     * once per second. It stops early when one of the onTick branches fires, and otherwise falls
     * through to onFinish.
     */
    private void createTimer(long seconds) {
        // Counts down seconds * 1000 ms with a tick every 1000 ms. For the 30 passed by goToMain,
        // that is a 30000 ms window.
        new CountDownTimer(seconds * 1000, 1000) {

            @Override
            public void onTick(long millisUntilFinished) {
                // Rounds up: 28999 ms left gives 28 + 1 = 29. The first tick fires right at start
                // with close to 30000 ms left, which gives 30 or more, so secondsRemaining <
                // seconds fails and none of the branches runs on that first tick.
                secondsRemaining = ((millisUntilFinished / 1000) + 1);
                // First check: the network dropped during the wait. The splash falls back to the
                // same two-step interstitial chain used in goToMain, then cancels the timer.
                if (secondsRemaining < seconds && !isNetworkAvailable()) {
                    // Cleared before any fallback ad or hand-off. The same assignment appears in
                    // each exit route of this timer.
                    AdsVariable.needToShow = false;
                    adsLoadUtil.callAdMobAdsSplash(AdsVariable.full_Splash_Activity_high, activity, new AdsLoadUtil.FullscreenAds() {
                                @Override
                                public void nextActivity() {
                                    nextactivity();
                                }

                                @Override
                                public void loadToFail() {
                                    adsLoadUtil.callAdMobAdsSplash(AdsVariable.full_Splash_Activity_normal, activity, new AdsLoadUtil.FullscreenAds() {
                                        @Override
                                        public void nextActivity() {
                                            nextactivity();
                                        }

                                        @Override
                                        public void loadToFail() {
                                            nextactivity();
                                        }

                                        @Override
                                        public void changeFlag() {
                                            AdsVariable.mainFlag = 1;
                                        }
                                    });
                                }

                                @Override
                                public void changeFlag() {
                                    AdsVariable.mainFlag = 1;
                                }
                            }
                    );
                    // cancel() stops later ticks and also prevents onFinish, so the fallback chain
                    // starts only once.
                    cancel();
                } else if (secondsRemaining < seconds && ((MyApplication) activity.getApplication()).appOpenAdManager.isFaildLoadingAd()) {
                    AdsVariable.needToShow = false;
                    ((MyApplication) activity.getApplication()).appOpenAdManager.isFaildLoadingAd = false;
                    adsLoadUtil.callAdMobAdsSplash(AdsVariable.full_Splash_Activity_high, activity, new AdsLoadUtil.FullscreenAds() {
                                @Override
                                public void nextActivity() {
                                    nextactivity();
                                }

                                @Override
                                public void loadToFail() {
                                    adsLoadUtil.callAdMobAdsSplash(AdsVariable.full_Splash_Activity_normal, activity, new AdsLoadUtil.FullscreenAds() {
                                        @Override
                                        public void nextActivity() {
                                            nextactivity();
                                        }

                                        @Override
                                        public void loadToFail() {
                                            nextactivity();
                                        }

                                        @Override
                                        public void changeFlag() {
                                            AdsVariable.mainFlag = 1;
                                        }
                                    });
                                }

                                @Override
                                public void changeFlag() {
                                    AdsVariable.mainFlag = 1;
                                }
                            }
                    );
                    cancel();
                } else if (secondsRemaining < seconds && ((MyApplication) activity.getApplication()).appOpenAdManager.isAdAvailable()) {
                    Application application = activity.getApplication();
                    if (application instanceof MyApplication) {
                        if (((MyApplication) activity.getApplication()).appOpenAdManager.isFaildLoadingAd()) {
                            adsLoadUtil.callAdMobAdsSplash(AdsVariable.full_Splash_Activity_high, activity, new AdsLoadUtil.FullscreenAds() {
                                        @Override
                                        public void nextActivity() {
                                            nextactivity();
                                        }

                                        @Override
                                        public void loadToFail() {
                                            adsLoadUtil.callAdMobAdsSplash(AdsVariable.full_Splash_Activity_normal, activity, new AdsLoadUtil.FullscreenAds() {
                                                @Override
                                                public void nextActivity() {
                                                    nextactivity();
                                                }

                                                @Override
                                                public void loadToFail() {
                                                    nextactivity();
                                                }

                                                @Override
                                                public void changeFlag() {
                                                    AdsVariable.mainFlag = 1;
                                                }
                                            });
                                        }

                                        @Override
                                        public void changeFlag() {
                                            AdsVariable.mainFlag = 1;
                                        }
                                    }
                            );
                        } else {
                            // Preloading the two interstitial units before the app-open ad appears
                            // lets them load while it is on screen.
                            AdsPreloadUtils adsPreloadUtils = new AdsPreloadUtils(activity);
                            adsPreloadUtils.callPreloadInterstitialDouble(AdsVariable.fullscreen_preload_high, AdsVariable.fullscreen_preload_normal);
                            ((MyApplication) application).showAdIfAvailable(activity, new MyApplication.OnShowAdCompleteListener() {
                                @Override
                                public void onShowAdComplete() {
                                    AdsVariable.needToShow = false;
                                    nextactivity();
                                }
                            });
                            // Cancelled right after the show starts, so no later tick or onFinish
                            // starts a second ad or a second hand-off.
                            cancel();
                        }
                    } else {
                        // Reached only if getApplication() is not a MyApplication. It either runs
                        // the interstitial fallback or moves on directly, and then cancels the
                        // timer.
                        AdsVariable.needToShow = false;
                        if (((MyApplication) activity.getApplication()).appOpenAdManager.isFaildLoadingAd()) {
                            adsLoadUtil.callAdMobAdsSplash(AdsVariable.full_Splash_Activity_high, activity, new AdsLoadUtil.FullscreenAds() {
                                        @Override
                                        public void nextActivity() {
                                            nextactivity();
                                        }

                                        @Override
                                        public void loadToFail() {
                                            adsLoadUtil.callAdMobAdsSplash(AdsVariable.full_Splash_Activity_normal, activity, new AdsLoadUtil.FullscreenAds() {
                                                @Override
                                                public void nextActivity() {
                                                    nextactivity();
                                                }

                                                @Override
                                                public void loadToFail() {
                                                    nextactivity();
                                                }

                                                @Override
                                                public void changeFlag() {
                                                    AdsVariable.mainFlag = 1;
                                                }
                                            });
                                        }

                                        @Override
                                        public void changeFlag() {
                                            AdsVariable.mainFlag = 1;
                                        }
                                    }
                            );
                        } else {
                            nextactivity();
                        }
                        cancel();
                    }

                }
            }

            // Runs only when all 30 seconds pass without a branch in onTick cancelling the timer.
            // It makes the same choice as the ready-ad branch: the interstitial fallback after a
            // failure, otherwise preload and show the app-open ad.
            @Override
            public void onFinish() {
                secondsRemaining = 0;
                Application application = activity.getApplication();
                if (application instanceof MyApplication) {
                    if (((MyApplication) activity.getApplication()).appOpenAdManager.isFaildLoadingAd()) {
                        adsLoadUtil.callAdMobAdsSplash(AdsVariable.full_Splash_Activity_high, activity, new AdsLoadUtil.FullscreenAds() {
                                    @Override
                                    public void nextActivity() {
                                        nextactivity();
                                    }

                                    @Override
                                    public void loadToFail() {
                                        adsLoadUtil.callAdMobAdsSplash(AdsVariable.full_Splash_Activity_normal, activity, new AdsLoadUtil.FullscreenAds() {
                                            @Override
                                            public void nextActivity() {
                                                nextactivity();
                                            }

                                            @Override
                                            public void loadToFail() {
                                                nextactivity();
                                            }

                                            @Override
                                            public void changeFlag() {
                                                AdsVariable.mainFlag = 1;
                                            }
                                        });
                                    }

                                    @Override
                                    public void changeFlag() {
                                        AdsVariable.mainFlag = 1;
                                    }
                                }
                        );

                    } else {
                        AdsPreloadUtils adsPreloadUtils = new AdsPreloadUtils(activity);
                        adsPreloadUtils.callPreloadInterstitialDouble(AdsVariable.fullscreen_preload_high, AdsVariable.fullscreen_preload_normal);
                        ((MyApplication) application).showAdIfAvailable(activity, new MyApplication.OnShowAdCompleteListener() {
                            @Override
                            public void onShowAdComplete() {
                                AdsVariable.needToShow = false;
                                nextactivity();
                            }
                        });
                    }

                } else {
                    AdsVariable.needToShow = false;
                    nextactivity();
                }
            }
        }.start();
    }

    /**
     * This is the shared hand-off used by every ad callback in this class. The non-successful HTTP
     * route in onResponse is the only place that calls the interface directly.
     */
    private void nextactivity() {
        splashInterface.nextActivity();
    }

    /**
     * Implemented by the splash screen. callNativePreload is called once at the start of the
     * online route of goToMain, and nextActivity when the splash should end.
     */
    public interface SplashInterface {
        void nextActivity();

        void callNativePreload();
    }


    /**
     * Stores the consent marker in its own "consentpreff" file, apart from the ad settings.
     * apply() updates memory at once, so isConsentDone returns true right away in the same process
     * even before the disk write finishes.
     */
    void setPref() {
        SharedPreferences.Editor editor = activity.getSharedPreferences("consentpreff", Context.MODE_PRIVATE).edit();
        editor.putBoolean("isDone", true);
        editor.apply();
    }

    /**
     * Returns false until setPref has run once, so on a first launch the consent check in next()
     * always gets past this condition.
     */
    boolean isConsentDone() {
        SharedPreferences preferences = activity.getSharedPreferences("consentpreff", Context.MODE_PRIVATE);
        return preferences.getBoolean("isDone", false);
    }


    /**
     * Builds a new ConsentSDK on each call, using the privacy-policy string resource and the pubid
     * that was current when the call was made.
     */
    private void initConsentSDK() {
        // Passing custom log tag is optional,Its use to highlight debug logs, this is optional parameter.
        consentSDK = new ConsentSDK.Builder(activity)
                .addCustomLogTag("CUSTOM_TAG") // Add custom tag this is optional parameter
                .addPrivacyPolicy(activity.getString(R.string.privacy_link)) // Add your privacy policy url
                .addPublisherId(AdsVariable.pubid) // Add your admob publisher id
                .build();
    }

    /**
     * Reports true only when a default network exists and is connected. getActiveNetworkInfo
     * returns null when there is none. It is called again on every timer tick to detect a dropped
     * connection.
     */
    private boolean isNetworkAvailable() {
        ConnectivityManager cm = (ConnectivityManager) activity.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetwork = cm.getActiveNetworkInfo();
        return activeNetwork != null && activeNetwork.isConnected();
    }


}
