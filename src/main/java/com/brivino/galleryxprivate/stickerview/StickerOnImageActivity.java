/*
 * Shows the files of the assets folder art in a four-column grid. When setImage is called with a
 * list index, it stores that file's asset URI in Help.Image_Path and returns RESULT_OK. Both
 * picking and back leave through onBackPressed. It requests a fullscreen ad on even values of the
 * shared sticker counter and otherwise finishes at once; the ad branch finishes after the ad step
 * reports back or fails.
 */
package com.brivino.galleryxprivate.stickerview;

import android.content.Context;
import android.os.Bundle;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.brivino.galleryxprivate.AdsUtils.AdsLoadUtil;
import com.brivino.galleryxprivate.AdsUtils.AdsVariable;
import com.brivino.galleryxprivate.R;
import com.brivino.galleryxprivate.utils.BaseActivity;
import com.brivino.galleryxprivate.utils.NewHelperResizer;

import java.util.ArrayList;

public class StickerOnImageActivity extends BaseActivity {

    RecyclerView art_list;
    ArrayList<String> art_arr;
    Sticker_Adapter art_adapter;

    Context mContext;
    TextView title;
    ImageView back;
    AdsLoadUtil adsLoadUtil;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_sticker);
        mContext = this;
        NewHelperResizer.hideSystemBars(StickerOnImageActivity.this);
        adsLoadUtil = new AdsLoadUtil(StickerOnImageActivity.this);

        title = findViewById(R.id.title);
        back = findViewById(R.id.back);

        back.setOnClickListener(v -> onBackPressed());

        art_list = findViewById(R.id.art_list);

        // setImage joins these entries to the art path, so they are names relative to that folder.
        art_arr = Help.listAssets(mContext, "art");

        art_adapter = new Sticker_Adapter(mContext, art_arr, "art");
        GridLayoutManager gridLayoutManager = new GridLayoutManager(StickerOnImageActivity.this, 4);
        art_list.setLayoutManager(gridLayoutManager);
        art_list.setAdapter(art_adapter);

        LinearLayout header = findViewById(R.id.header);

        Help.getheightandwidth(StickerOnImageActivity.this);
        Help.setDesignWidth(1080);

        Help.setSize(header, 1080, 150, true);
        Help.setSize(back, 105, 105, false);

    }

    public void setImage(int pos) {
        Help.Image_Path = "file:///android_asset/art/" + art_arr.get(pos);
        // The result is set before the ad-gated exit, so the caller sees RESULT_OK on either
        // branch.
        setResult(RESULT_OK);
        onBackPressed();
    }

    @Override
    public void onBackPressed() {
        AdsVariable.viewImgFlag = 0;

        // A setting of "0" resets the counter on each exit, so every exit requests an ad.
        if (AdsVariable.sticker_avoid_continue_ads_online.equalsIgnoreCase("0"))
            AdsVariable.stickerFlag = 0;

        // Even counts request an ad and odd counts finish directly. From 0, the first exit
        // requests an ad and the second leaves at once.
        if (AdsVariable.stickerFlag % 2 == 0) {
            adsLoadUtil.callAdMobAds(AdsVariable.fullscreen_sticker_back, StickerOnImageActivity.this, new AdsLoadUtil.FullscreenAds() {
                @Override
                public void changeFlag() {

                }

                @Override
                public void nextActivity() {
                    finish();
                }

                @Override
                public void loadToFail() {
                    finish();
                }
            });
        } else {
            finish();
        }

        // Bumped after every exit, so with the setting not "0" ads alternate, starting with the
        // first exit.
        AdsVariable.stickerFlag++;
    }

}
