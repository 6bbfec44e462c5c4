/*
 * Shows a vertical list of ten languages, marks the previously chosen row, and on the done button
 * saves the chosen language to preferences, then opens the intro or main screen. The "from" extra
 * picks the mode. With 2, Back is shown and done reopens MainActivity in a cleared task. With any
 * other value, Back is hidden, and if the guide is not completed the intro native ad is preloaded
 * and done leads to IntroActivity. Row taps come back through onClickItem, which stores the
 * position and model in fields that the done listener reads later. A large native ad with a
 * shimmer placeholder loads at the bottom.
 */
package com.brivino.galleryxprivate;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.brivino.galleryxprivate.AdsUtils.AdsLoadUtil;
import com.brivino.galleryxprivate.AdsUtils.AdsNativeBigUtils;
import com.brivino.galleryxprivate.AdsUtils.AdsPreloadUtils;
import com.brivino.galleryxprivate.AdsUtils.AdsVariable;
import com.brivino.galleryxprivate.adapters.LanguageAdapter;
import com.brivino.galleryxprivate.databinding.ActivityLanguageBinding;
import com.brivino.galleryxprivate.modelclasses.LanguageModel;
import com.brivino.galleryxprivate.utils.BaseActivity;
import com.brivino.galleryxprivate.utils.NewHelperResizer;
import com.brivino.galleryxprivate.utils.SpManager;

import java.util.ArrayList;
import java.util.List;

public class LanguageActivity extends BaseActivity implements LanguageAdapter.OnClickItemListener {
    ActivityLanguageBinding binding;
    /**
     * Filled once by addList during onCreate; the adapter and the done fallback both index into
     * it.
     */
    List<LanguageModel> languageList = new ArrayList<>();
    LanguageAdapter adapter;
    /**
     * Null until a row is tapped during this visit; done then falls back to the entry at
     * selectedPosition.
     */
    private LanguageModel selectedLanguage;
    /**
     * Restored from preferences in onCreate, updated on each tap, and passed to the adapter as the
     * row to mark first.
     */
    int selectedPosition;
    /**
     * The "from" extra, or -1 when it is absent; 2 is the only value handled differently.
     */
    int from;
    String selectedCode = "en";
    AdsLoadUtil adsLoadUtil;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        binding = ActivityLanguageBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // The preferences must be initialised before selectedPosition is read, so the stored row is
        // restored.
        SpManager.initializingSharedPreference(this);
        selectedPosition = SpManager.getPos();
        // reSize makes imgBack visible, so the from check below must run after it to hide Back on
        // first run.
        reSize();
        NewHelperResizer.hideSystemBars(this);
        // A launch without the extra gives -1, so it takes the first-run branch below.
        from = getIntent().getIntExtra("from", -1);
        if (from == 2) {
            binding.imgBack.setVisibility(View.VISIBLE);
        } else {
            binding.imgBack.setVisibility(View.INVISIBLE);
            // The intro ad is preloaded only in the case where done opens IntroActivity: from is
            // not 2 and the guide is not completed.
            if (!SpManager.getGuideCompleted()) {
                AdsVariable.adsPreloadUtilsIntro = new AdsPreloadUtils(this);
                AdsVariable.adsPreloadUtilsIntro.callPreloadSmallNative(AdsVariable.native_intro);
            }
        }
        // The listener reads selectedPosition and selectedLanguage only when clicked, so
        // registering it before the list is built is fine.
        init();

        LinearLayoutManager mLayoutManager = new LinearLayoutManager(this);
        binding.recycleview.setLayoutManager(mLayoutManager);
        binding.recycleview.setItemAnimator(new DefaultItemAnimator());
        // addList must fill the list before setAdapter hands it over, and selectedPosition must
        // index into it.
        addList();
        setAdapter();
        adsLoadUtil = new AdsLoadUtil(this);
        AdsNativeBigUtils adsNativeUtils = new AdsNativeBigUtils(this);
        binding.mainNative.constraintAds.setBackground(adsNativeUtils.getRoundRectForBg());
        binding.mainNative.getRoot().setVisibility(View.VISIBLE);
        // The shimmer runs until the ad callback: nextActivity shows the ad frame and hides the
        // shimmer, while loadToFail hides the whole native block, shimmer included.
        binding.mainNative.shimmerEffect.startShimmer();

        adsNativeUtils.callAdMobNative(AdsVariable.adsPreloadUtilsLanguage,binding.mainNative.nativeView1.flNativeAds, AdsVariable.native_language, LanguageActivity.this, new AdsNativeBigUtils.AdsInterface() {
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


    }

    public void init() {
        binding.doneLanguage.setOnClickListener(view -> {
            // Persisting selectedPosition lets the next visit open with the same row selected.
            SpManager.setPos(selectedPosition);
            // A tapped row is used as is. Otherwise the row at selectedPosition is confirmed, and
            // that branch saves the code and the selected flag but not the language name, so any
            // earlier stored name stays.
            if (selectedLanguage != null) {
                SpManager.initializingSharedPreference(this);
                setLocale(this, selectedLanguage.lan_code);
                SpManager.setLanguageName(selectedLanguage.lan_name);
                SpManager.setLanguageCodeSnip(selectedLanguage.lan_code);
                // Once this is true, onBackPressed stops closing the whole app and acts as a
                // normal Back.
                SpManager.setLanguageSelected(true);
                // CLEAR_TASK together with NEW_TASK empties the current task before MainActivity
                // starts, so no earlier screen stays behind it.
                if (from == 2) {
                    startActivity(new Intent(LanguageActivity.this, MainActivity.class)
                                    .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                                    .addFlags(android.content.Intent.FLAG_ACTIVITY_CLEAR_TASK)
                                    .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    );
                } else if (!SpManager.getGuideCompleted()) {
                    // First run before the guide is done: the intro screen comes next, with no
                    // task flags.
                    startActivity(new Intent(LanguageActivity.this, IntroActivity.class));
                } else {
                    startActivity(new Intent(LanguageActivity.this, MainActivity.class)
                                    .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                                    .addFlags(android.content.Intent.FLAG_ACTIVITY_CLEAR_TASK)
                                    .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    );
                }
                // The picker is removed, so Back from the next screen does not come back here.
                finish();
            } else {
                // selectedPosition must be 0..9, one of the ten entries from addList.
                selectedLanguage = languageList.get(selectedPosition);
                SpManager.initializingSharedPreference(this);
                setLocale(this, selectedLanguage.lan_code);
                SpManager.setLanguageCodeSnip(selectedLanguage.lan_code);
                SpManager.setLanguageSelected(true);
                if (from == 2) {
                    startActivity(new Intent(LanguageActivity.this, MainActivity.class)
                                    .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                                    .addFlags(android.content.Intent.FLAG_ACTIVITY_CLEAR_TASK)
                                    .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    );
                } else if (!SpManager.getGuideCompleted()) {
                    startActivity(new Intent(LanguageActivity.this, IntroActivity.class));
                } else {
                    startActivity(new Intent(LanguageActivity.this, MainActivity.class)
                                    .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                                    .addFlags(android.content.Intent.FLAG_ACTIVITY_CLEAR_TASK)
                                    .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    );
                }
                finish();
            }
        });
    }

    @Override
    public void onBackPressed() {
        // Until a language has been confirmed, Back finishes every activity in this task's
        // affinity and leaves the app, instead of going to a previous screen.
        if (!SpManager.getLanguageSelected()) {
            finishAffinity();
        } else {
            super.onBackPressed();
        }
    }

    /**
     * List order fixes the positions: 0 is English through 9 is Indonesian. A saved position means
     * whatever language sits at that index, so reordering or removing entries changes what a
     * stored position selects.
     */
    private void addList() {

        languageList.add(new LanguageModel(R.drawable.english_lan_icon, "English", "en"));
        languageList.add(new LanguageModel(R.drawable.hindi_icon, "Hindi", "hi"));
        languageList.add(new LanguageModel(R.drawable.punjabi_icon, "Punjabi", "pa"));
        languageList.add(new LanguageModel(R.drawable.espanola_mexico_lan_icon, "Spanish", "es"));
        languageList.add(new LanguageModel(R.drawable.portugues_lan_icon, "Portuguese", "pt"));
        languageList.add(new LanguageModel(R.drawable.francais_lan_icon, "French", "fr"));
        languageList.add(new LanguageModel(R.drawable.russian_lan_icon, "Russian", "ru"));
        languageList.add(new LanguageModel(R.drawable.deutsch_lan_icon, "German", "de"));
        languageList.add(new LanguageModel(R.drawable.japanese_icon, "Japanese", "ja"));
        // "in" is the older ISO 639 code for Indonesian, used here instead of "id".
        languageList.add(new LanguageModel(R.drawable.indonesia_lan_icon, "Indonesian", "in"));

    }


    private void reSize() {

        NewHelperResizer.getheightandwidth(this);
        NewHelperResizer.setSize(binding.topBar, 1080, 150, true);
        NewHelperResizer.setSize(binding.imgBack, 105, 105, true);
        NewHelperResizer.setSize(binding.doneLanguage, 85, 85, true);


        binding.doneLanguage.setVisibility(View.VISIBLE);
        binding.imgBack.setVisibility(View.VISIBLE);
        // The on-screen Back goes through onBackPressed, so it follows the same language-selected
        // rule as the system Back key.
        binding.imgBack.setOnClickListener(v -> onBackPressed());

    }


    private void setAdapter() {
        // Takes the list built by addList, this activity as the click listener, and
        // selectedPosition as the first marked row, so it must be created after addList.
        adapter = new LanguageAdapter(languageList, LanguageActivity.this, this, selectedPosition);
        binding.recycleview.setAdapter(adapter);
    }

    /**
     * Both branches do the same thing. A tap writes the position, code and name to preferences at
     * once, even if done is never pressed. The languageSelected flag is left unchanged. All rows
     * are then redrawn.
     */
    @Override
    public void onClickItem(LanguageModel languageModel, int pos) {
        if (!SpManager.getLanguageSelected()) {
            this.selectedPosition = pos;
            SpManager.setPos(pos);
            this.selectedLanguage = languageModel;
            SpManager.initializingSharedPreference(LanguageActivity.this);
            SpManager.setLanguageCodeSnip(selectedLanguage.lan_code);
            SpManager.setLanguageName(selectedLanguage.lan_name);
            adapter.notifyDataSetChanged();
        } else {
            this.selectedPosition = pos;
            SpManager.setPos(pos);
            this.selectedLanguage = languageModel;
            SpManager.initializingSharedPreference(LanguageActivity.this);
            SpManager.setLanguageCodeSnip(selectedLanguage.lan_code);
            SpManager.setLanguageName(selectedLanguage.lan_name);
            adapter.notifyDataSetChanged();
        }
    }
}
