/*
 * Holds app-wide ad settings as mutable static fields that other code reads and may overwrite at
 * run time. Ad unit ids default to "11", which AdsPreloadUtils treats as a switched-off id, so
 * with these defaults its preload calls load nothing.
 */
package com.brivino.galleryxprivate.AdsUtils;

public class AdsVariable {

    public static String ads_load = "1";
    public static String ads_load_all = "1";
    public static String pubid = "11";
    public static String appopenSplash = "11", appopen = "11", appOpen_interstitial_onsplash_flag = "0";
    public static String banner_main = "11", banner_show_lock = "11", banner_lock_media = "11", banner_folder_item = "11";

    public static boolean needToShow = false;

    public static String native_language = "11";
    public static String native_intro = "11";
    public static String native_selector = "11";

    // splash activity
    public static String full_Splash_Activity_high = "11", full_Splash_Activity_normal = "11";

    //intro activity
    public static String fullscreen_intro_high = "11", fullscreen_intro_normal = "11";

    //main
    public static String fullscreen_main = "11";

    //selectFolderActivity
    public static String fullscreen_selectFolder_back = "11";

    // Selector activity
    public static String fullscreen_selector_back = "11", fullscreen_preload_high = "11", fullscreen_preload_normal = "11";

    //Lock Activity
    public static String fullscreen_showlock = "11", fullscreen_showlock_back = "11";

    //Image View
    public static String fullscreen_viewImg = "11", fullscreen_viewImg_back = "11";

    // Draw Activity
    public static String fullscreen_draw_back = "11";

    // Text Activity
    public static String fullscreen_text_back = "11";

    // Blur Activity
    public static String fullscreen_blur = "11", fullscreen_blur_back = "11";

    // Crop Activity
    public static String fullscreen_crop_back = "11";

    // Sticker Activity
    public static String fullscreen_sticker_back = "11";

    //Ads All Types
    public static long ads_CountLeft = 0;
    /**
     * The gap for the ad counter defaults to 40, while ads_CountLeft starts at 0.
     */
    public static long ads_CountGap = 40;
    /**
     * The remaining time starts at 0 and the gap defaults to 60000, which is one minute if read as
     * milliseconds.
     */
    public static long oneMinAds_TimeLeft = 0, oneMinAds_TimeGap = 60000;

    // avoid continuous ads per screen

    public static String intro_avoid_continue_ads_online = "1";
    /**
     * Like the intro switch above, each screen's switch is a string that defaults to "1".
     */
    public static String selector_avoid_continue_ads_online = "1";
    public static String selectFolder_avoid_continue_ads_online = "1";
    public static String draw_avoid_continue_ads_online = "1";
    public static String text_avoid_continue_ads_online = "1";
    public static String blur_avoid_continue_ads_online = "1";
    public static String crop_avoid_continue_ads_online = "1";
    public static String sticker_avoid_continue_ads_online = "1";
    public static String main_avoid_continue_ads_online = "1";
    public static String lockMedia_avoid_continue_ads_online = "1";
    public static String viewImg_avoid_continue_ads_online = "1";

    /**
     * Per-screen int flags, all starting at 0, one for each of the eleven screens that has an
     * avoid-continuous-ads switch above.
     */
    public static int mainFlag = 0;
    public static int introFlag = 0;
    public static int selectorFlag = 0;
    public static int selectFolderFlag = 0;
    public static int drawFlag = 0;
    public static int textFlag = 0;
    public static int blurFlag = 0;
    public static int cropFlag = 0;
    public static int stickerFlag = 0;
    public static int lockMediaFlag = 0;
    public static int viewImgFlag = 0;

    /**
     * Shared preloader instances for the language, intro and selector screens, null until
     * assigned. Each has its own isRunning guard and native slots, but all of them share the
     * single static interstitial.
     */
    public static AdsPreloadUtils adsPreloadUtilsLanguage, adsPreloadUtilsIntro, adsPreloadUtilsSelector;

    // Native ad colours
    public static String native_bg_color = "18161C";
    /**
     * Like native_bg_color, every colour is a six-digit hex string stored without a leading '#'.
     */
    public static String native_button_color = "fe4e61";
    public static String native_button_text_color = "ffffff";
    public static String native_text_color_title = "fe4e61";
    public static String native_text_color_body = "FFFFFF";
    public static String native_text_color_app_name = "ACACAC";
    public static String native_ad_tag_bg = "fe4e61";
    public static String native_ad_tag_text = "E6FEFB";


}
