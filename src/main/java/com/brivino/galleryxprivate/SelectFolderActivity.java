/*
 * Lets the user pick one folder from the shared FolderListContent.FOLDERS list and hands its path
 * back to the calling screen. Taps reach onFolderSelected through the SelectFolderListner
 * interface, since the adapter is given this activity. Leaving by back, with either the hardware
 * key or the top-bar arrow, may first show a fullscreen ad, paced by a counter kept in
 * AdsVariable.
 */
package com.brivino.galleryxprivate;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.brivino.galleryxprivate.AdsUtils.AdsLoadUtil;
import com.brivino.galleryxprivate.AdsUtils.AdsVariable;
import com.brivino.galleryxprivate.adapters.SelectFolderAdapter;
import com.brivino.galleryxprivate.gallery_comman.FolderListContent;
import com.brivino.galleryxprivate.interfaces.SelectFolderListner;
import com.brivino.galleryxprivate.utils.BaseActivity;
import com.brivino.galleryxprivate.utils.NewHelperResizer;

/**
 * Shows the folders from FolderListContent.FOLDERS in a three-column grid and returns the tapped
 * folder's path to the caller under the "folderPath" extra.
 */
public class SelectFolderActivity extends BaseActivity implements SelectFolderListner {

    RecyclerView rvSelectFolder;
    SelectFolderAdapter selectFolderAdapter;
    String forCopy;
    boolean tryAdOnBack;
    AdsLoadUtil adsLoadUtil;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_select_folder);
        NewHelperResizer.hideSystemBars(this);
        NewHelperResizer.setHeightWidth(this, findViewById(R.id.topbar),1080,150);
        NewHelperResizer.setHeightWidth(this, findViewById(R.id.backpress),105,105);
        // Ads on back stay on unless the caller passes "isTrue" as false, because a missing extra
        // counts as true.
        tryAdOnBack = getIntent().getBooleanExtra("isTrue", true);
        adsLoadUtil=new AdsLoadUtil(SelectFolderActivity.this);
        rvSelectFolder = findViewById(R.id.rv_select_folder);

        // The adapter gets the shared FOLDERS list and this activity as its tap listener.
        selectFolderAdapter = new SelectFolderAdapter(FolderListContent.FOLDERS, SelectFolderActivity.this);
        rvSelectFolder.setAdapter(selectFolderAdapter);
        rvSelectFolder.setLayoutManager(new GridLayoutManager(SelectFolderActivity.this, 3));

        findViewById(R.id.backpress).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Routes the arrow through the same path as the hardware back key, so it too may
                // show the ad.
                onBackPressed();
            }
        });

    }

    @Override
    public void onFolderSelected(String clickedFolderPath) {
        // The caller reads the chosen folder path from the "folderPath" extra, paired with
        // RESULT_OK.
        setResult(RESULT_OK, new Intent().putExtra("folderPath", clickedFolderPath));
        finish();
    }

    @Override
    public void onBackPressed() {
        // Puts the string "null" under "folderPath" on this activity's own intent before leaving.
        setIntent(new Intent().putExtra("folderPath", "null"));
        if(tryAdOnBack){
            // A setting of "0" resets the counter before every check, so every back press lands on
            // an even count and tries the ad. Otherwise the ad runs on alternate presses: counts
            // 0, 2 and 4 try it, while 1 and 3 finish at once.
            if(AdsVariable.selectFolder_avoid_continue_ads_online.equalsIgnoreCase("0")){
                AdsVariable.selectFolderFlag=0;
            }
            if (AdsVariable.selectFolderFlag % 2 == 0) {
                // Whether the ad shows or fails to load, its callbacks end the screen; changeFlag
                // does nothing here.
                adsLoadUtil.callAdMobAds(AdsVariable.fullscreen_selectFolder_back, this, new AdsLoadUtil.FullscreenAds() {
                    @Override
                    public void nextActivity() {
                         finish();
                    }

                    @Override
                    public void loadToFail() {
                         finish();
                    }

                    @Override
                    public void changeFlag() {

                    }
                });
            } else {
                finish();
            }
            // The counter is static in AdsVariable, so it keeps counting across visits to this
            // screen.
            AdsVariable.selectFolderFlag++;
        }else {
            finish();
        }
    }
}
