/*
 * Runs a three-page onboarding pager with a native ad block, then records that the guide is done
 * and opens MainActivity, sometimes behind a fullscreen ad. onPageScrolled, onPageSelected and the
 * Next click each apply the same three-way state to the three indicator images and to the
 * Next/Continue buttons. On the last page Continue replaces Next. The static AdsVariable.introFlag
 * is kept across instances, and its parity decides whether Continue shows an ad first. SpManager
 * and AdsLoadUtil are set up in onCreate before any listener can use them.
 */
package com.brivino.galleryxprivate;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.viewpager.widget.ViewPager;

import com.brivino.galleryxprivate.AdsUtils.AdsLoadUtil;
import com.brivino.galleryxprivate.AdsUtils.AdsNativeSmallUtils;
import com.brivino.galleryxprivate.AdsUtils.AdsVariable;
import com.brivino.galleryxprivate.adapters.IntroPagerAdapter;
import com.brivino.galleryxprivate.databinding.ActivityIntroBinding;
import com.brivino.galleryxprivate.utils.BaseActivity;
import com.brivino.galleryxprivate.utils.NewHelperResizer;
import com.brivino.galleryxprivate.utils.SpManager;

public class IntroActivity extends BaseActivity {

    ActivityIntroBinding binding;
    int           current;

    /**
     * Built in onCreate and used only by the Continue listener to show the fullscreen ads.
     */
    AdsLoadUtil adsLoadUtil;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityIntroBinding.inflate(LayoutInflater.from(this));
        // Android requires requestWindowFeature before content is added, so this must stay ahead
        // of setContentView.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);

        setContentView(binding.getRoot());
        binding.txNext.setText(getResources().getString(R.string.next));
        binding.txContinue.setText(getResources().getString(R.string.continue_tx));
        // Initialised here because the Continue listener later calls SpManager.setGuideCompleted.
        SpManager.initializingSharedPreference(this);
        adsLoadUtil = new AdsLoadUtil(this);

        // Runs after setContentView so the indicator views exist. It also measures the screen
        // before the first 40x40 sizing.
        setSize();

        NewHelperResizer.hideSystemBars( this);

        //-----------------------NATIVE ADS----------

        AdsNativeSmallUtils adsNativeUtils = new AdsNativeSmallUtils(this);
        // The shimmer placeholder shows inside the rounded background until the native ad callback
        // reports a result.
        binding.mainNative.constraintAds.setBackground(adsNativeUtils.getRoundRectForBg());

        binding.mainNative.shimmerEffect.startShimmer();
        binding.mainNative.getRoot().setVisibility(View.VISIBLE);

        // The intro preload holder, container and ad key go to AdsNativeSmallUtils. nextActivity
        // swaps the shimmer for the loaded ad. loadToFail hides the whole ad block, so no empty
        // frame remains.
        adsNativeUtils.callAdMobNative(AdsVariable.adsPreloadUtilsIntro, binding.mainNative.nativeView1.flNativeAds, AdsVariable.native_intro, this, new AdsNativeSmallUtils.AdsInterface() {
            @Override
            public void nextActivity() {

                binding.mainNative.nativeView1.flNativeAds.setVisibility(View.VISIBLE);
                binding.mainNative.shimmerEffect.setVisibility(View.GONE);
            }

            @Override
            public void loadToFail() {
                binding.mainNative.getRoot().setVisibility(View.GONE);

            }
        });

        //------------------ END NATIVE ADS -----------------

        IntroPagerAdapter introPagerAdapter = new IntroPagerAdapter(this);
        binding.vpInfoImages.setAdapter(introPagerAdapter);

        // All three handlers below repeat one mapping: position 0 or 1 shows Next, and position 2
        // shows Continue. Each also highlights only that page's indicator. Any other position
        // changes nothing.
        binding.vpInfoImages.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {


                // ViewPager passes the index of the leftmost visible page while dragging. Dragging
                // from page 1 toward page 2 therefore keeps the page 1 state until page 2 fills
                // the screen.
                if (position==0){
                    binding.scroll0.setImageResource(R.drawable.intro_scroller_press);
                    binding.scroll1.setImageResource(R.drawable.intro_sroller_unpress);
                    binding.scroll2.setImageResource(R.drawable.intro_sroller_unpress);
                    binding.txNext.setVisibility(View.VISIBLE);
                    binding.txContinue.setVisibility(View.INVISIBLE);
                    NewHelperResizer.setSize(binding.scroll0, 40, 40, true);
                    NewHelperResizer.setSize(binding.scroll1, 40, 40,true);
                    NewHelperResizer.setSize(binding.scroll2, 40, 40, true);
                }else if (position==1){
                    binding.scroll0.setImageResource(R.drawable.intro_sroller_unpress);
                    binding.scroll1.setImageResource(R.drawable.intro_scroller_press);
                    binding.scroll2.setImageResource(R.drawable.intro_sroller_unpress);
                    binding.txNext.setVisibility(View.VISIBLE);
                    binding.txContinue.setVisibility(View.INVISIBLE);
                    NewHelperResizer.setSize(binding.scroll0, 40, 40,true);
                    NewHelperResizer.setSize(binding.scroll1, 40, 40,true);
                    NewHelperResizer.setSize(binding.scroll2, 40, 40,true);
                }else if (position==2){
                    binding.scroll0.setImageResource(R.drawable.intro_sroller_unpress);
                    binding.scroll1.setImageResource(R.drawable.intro_sroller_unpress);
                    binding.scroll2.setImageResource(R.drawable.intro_scroller_press);
                    binding.txNext.setVisibility(View.INVISIBLE);
                    binding.txContinue.setVisibility(View.VISIBLE);
                    NewHelperResizer.setSize(binding.scroll0, 40, 40,true);
                    NewHelperResizer.setSize(binding.scroll1, 40, 40,true);
                    NewHelperResizer.setSize(binding.scroll2, 40, 40,true);
                }
            }

            @Override
            public void onPageSelected(int position) {

                // Logs every selection under the generic "TAG" tag, which helps trace indicator
                // changes.
                Log.d("TAG", "onPageSelected: "+position);

                // Fires when a target page is chosen, which can be before the scroll settles. The
                // sizing here runs before the images change, the reverse of the other handlers.
                if (position==0){
                    NewHelperResizer.setSize(binding.scroll0, 40, 40,true);
                    NewHelperResizer.setSize(binding.scroll1, 40, 40,true);
                    NewHelperResizer.setSize(binding.scroll2, 40, 40,true);
                    binding.scroll0.setImageResource(R.drawable.intro_scroller_press);
                    binding.scroll1.setImageResource(R.drawable.intro_sroller_unpress);
                    binding.scroll2.setImageResource(R.drawable.intro_sroller_unpress);
                    binding.txNext.setVisibility(View.VISIBLE);
                    binding.txContinue.setVisibility(View.INVISIBLE);
                }else if (position==1){
                    NewHelperResizer.setSize(binding.scroll0, 40, 40,true);
                    NewHelperResizer.setSize(binding.scroll1, 40, 40,true);
                    NewHelperResizer.setSize(binding.scroll2, 40, 40,true);
                    binding.scroll0.setImageResource(R.drawable.intro_sroller_unpress);
                    binding.scroll1.setImageResource(R.drawable.intro_scroller_press);
                    binding.scroll2.setImageResource(R.drawable.intro_sroller_unpress);
                    binding.txNext.setVisibility(View.VISIBLE);
                    binding.txContinue.setVisibility(View.INVISIBLE);
                }else if (position==2){
                    NewHelperResizer.setSize(binding.scroll0, 40, 40,true);
                    NewHelperResizer.setSize(binding.scroll1, 40, 40,true);
                    NewHelperResizer.setSize(binding.scroll2, 40, 40,true);
                    binding.scroll0.setImageResource(R.drawable.intro_sroller_unpress);
                    binding.scroll1.setImageResource(R.drawable.intro_sroller_unpress);
                    binding.scroll2.setImageResource(R.drawable.intro_scroller_press);
                    binding.txNext.setVisibility(View.INVISIBLE);
                    binding.txContinue.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

        // Next is INVISIBLE on the last page, so it cannot be tapped there. The +1 below therefore
        // only ever moves from page 0 to 1 or from 1 to 2.
        binding.txNext.setOnClickListener(v -> {
            Log.d("checkCurrentPos", "onCreate: " + binding.vpInfoImages.getCurrentItem());
            binding.vpInfoImages.setCurrentItem((binding.vpInfoImages.getCurrentItem() + 1));
            // The item is read back after setCurrentItem, so the branch matches the new page. For
            // example, tapping on page 1 lands in the page 2 branch and shows Continue.
            if (binding.vpInfoImages.getCurrentItem()==0){
                binding.scroll0.setImageResource(R.drawable.intro_scroller_press);
                binding.scroll1.setImageResource(R.drawable.intro_sroller_unpress);
                binding.scroll2.setImageResource(R.drawable.intro_sroller_unpress);
                binding.txNext.setVisibility(View.VISIBLE);
                binding.txContinue.setVisibility(View.INVISIBLE);
                NewHelperResizer.setSize(binding.scroll0, 40, 40,true);
                NewHelperResizer.setSize(binding.scroll1, 40, 40,true);
                NewHelperResizer.setSize(binding.scroll2, 40, 40,true);
            }else if (binding.vpInfoImages.getCurrentItem()==1){
                binding.scroll0.setImageResource(R.drawable.intro_sroller_unpress);
                binding.scroll1.setImageResource(R.drawable.intro_scroller_press);
                binding.scroll2.setImageResource(R.drawable.intro_sroller_unpress);
                binding.txNext.setVisibility(View.VISIBLE);
                binding.txContinue.setVisibility(View.INVISIBLE);
                NewHelperResizer.setSize(binding.scroll0, 40, 40,true);
                NewHelperResizer.setSize(binding.scroll1, 40, 40,true);
                NewHelperResizer.setSize(binding.scroll2, 40, 40,true);
            }else if (binding.vpInfoImages.getCurrentItem()==2){
                binding.scroll0.setImageResource(R.drawable.intro_sroller_unpress);
                binding.scroll1.setImageResource(R.drawable.intro_sroller_unpress);
                binding.scroll2.setImageResource(R.drawable.intro_scroller_press);
                binding.txNext.setVisibility(View.INVISIBLE);
                binding.txContinue.setVisibility(View.VISIBLE);
                NewHelperResizer.setSize(binding.scroll0, 40, 40,true);
                NewHelperResizer.setSize(binding.scroll1, 40, 40,true);
                NewHelperResizer.setSize(binding.scroll2, 40, 40,true);
            }

        });

        binding.txContinue.setOnClickListener(v -> {

            // The completion flag is saved before any ad starts, so every outcome of the ad flow
            // leaves the guide marked done.
            SpManager.setGuideCompleted(true);
            // When this setting equals "0", ignoring case, the counter resets on each tap. Every
            // Continue then takes the ad branch: 0 is even, and the increment below is undone on
            // the next tap.
            if (AdsVariable.intro_avoid_continue_ads_online.equalsIgnoreCase("0")){
                AdsVariable.introFlag = 0;
            }

            // Otherwise the ad alternates by tap count: introFlag 0 shows an ad, 1 skips it, 2
            // shows one again. The counter is static, so it carries over to later IntroActivity
            // instances in the same process.
            if (AdsVariable.introFlag%2==0) {
                // The high-priority unit is tried first. If it fails, the nested call tries the
                // normal unit. If that also fails, MainActivity still opens, so every path ends on
                // MainActivity with this activity finished.
                adsLoadUtil.callAdMobAds(AdsVariable.fullscreen_intro_high, IntroActivity.this
                        , new AdsLoadUtil.FullscreenAds() {
                            @Override
                            public void nextActivity() {
                                // finish removes the intro from the back stack, so Back from
                                // MainActivity does not return here.
                                startActivity(new Intent(IntroActivity.this, MainActivity.class));
                                finish();
                            }

                            @Override
                            public void loadToFail() {

                                // The fallback uses the same three callbacks as the outer request,
                                // so the outcome is identical whichever unit serves.
                                adsLoadUtil.callAdMobAds(AdsVariable.fullscreen_intro_normal, IntroActivity.this
                                        , new AdsLoadUtil.FullscreenAds() {
                                            @Override
                                            public void nextActivity() {
                                                startActivity(new Intent(IntroActivity.this, MainActivity.class));
                                                finish();
                                            }

                                            @Override
                                            public void loadToFail() {
                                                startActivity(new Intent(IntroActivity.this, MainActivity.class));
                                                finish();
                                            }

                                            @Override
                                            public void changeFlag() {
                                                // Sets the shared mainFlag when AdsLoadUtil calls
                                                // changeFlag for the normal unit; when that happens
                                                // is decided inside AdsLoadUtil.
                                                AdsVariable.mainFlag = 1;
                                            }
                                        });
                            }

                            @Override
                            public void changeFlag() {
                                // Same mainFlag update for the high-priority unit, so the flag
                                // does not depend on which unit served.
                                AdsVariable.mainFlag = 1;
                            }
                        });

            }
            else {
                // The odd-count path skips the ad and leaves at once, with the same finish as the
                // ad paths.
                startActivity(new Intent(IntroActivity.this, MainActivity.class));
                finish();
            }
            // Both branches reach this increment, so the next tap sees the opposite parity unless
            // the "0" setting resets it first.
            AdsVariable.introFlag++;

        });

    }

    /**
     * getheightandwidth is called before the three setSize calls, so the 40x40 indicator sizing
     * has the screen size to work from. The page handlers repeat this sizing on every change.
     */
    private void setSize() {

        NewHelperResizer.getheightandwidth(this);
        NewHelperResizer.setSize(binding.scroll0, 40, 40,true);
        NewHelperResizer.setSize(binding.scroll1, 40, 40,true);
        NewHelperResizer.setSize(binding.scroll2, 40, 40,true);
    }

}
