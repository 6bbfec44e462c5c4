/*
 * Lets the user crop the bitmap held in OpenEditActivity.mBitmap. On save, the cropped result is
 * written back to that same static field and the screen returns RESULT_OK. Both save and back
 * leave through onBackPressed. It requests a fullscreen ad on every other exit, counted by the
 * shared AdsVariable.cropFlag, and finishes once the ad step reports back or fails. The caller
 * must put a bitmap in OpenEditActivity.mBitmap before starting this screen and read it back after
 * the result.
 */
package com.brivino.galleryxprivate.stickerview;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.theartofdev.edmodo.cropper.CropImageView;
import com.brivino.galleryxprivate.AdsUtils.AdsLoadUtil;
import com.brivino.galleryxprivate.AdsUtils.AdsVariable;
import com.brivino.galleryxprivate.R;
import com.brivino.galleryxprivate.utils.BaseActivity;
import com.brivino.galleryxprivate.utils.NewHelperResizer;

public class ImageCropActivity extends BaseActivity {

    String TAG = "IMAGECROPACTIVITY";
    RelativeLayout relative_crop_image;
    CropImageView cropImageView;
    ImageView back;
    ImageView img_save_image;
    TextView text_edit_action_name;
    AdsLoadUtil adsLoadUtil;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(
                WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN
        );
        setContentView(R.layout.activity_image_crop);
        NewHelperResizer.hideSystemBars(ImageCropActivity.this);
        ui();
        adsLoadUtil = new AdsLoadUtil(ImageCropActivity.this);
        // The crop view shows whatever bitmap the calling screen left in the shared static field.
        cropImageView.setImageBitmap(OpenEditActivity.mBitmap);

        img_save_image.setOnClickListener(v -> {
            Bitmap bitmap = cropImageView.getCroppedImage();
            // A null crop leaves the shared bitmap untouched and the screen open, with a toast.
            if (bitmap != null) {
                OpenEditActivity.mBitmap = bitmap;
                // The result is set before the ad-gated exit, so the caller sees RESULT_OK
                // whichever exit branch runs.
                setResult(RESULT_OK);
                onBackPressed();
            } else
                Toast.makeText(ImageCropActivity.this, getResources().getString(R.string.unable_to_crop), Toast.LENGTH_LONG).show();
        });

        back.setOnClickListener(v -> onBackPressed());

    }

    @Override
    public void onBackPressed() {
        AdsVariable.viewImgFlag = 0;

        // When the remote setting is "0", the counter is reset on each exit, so every exit takes
        // the ad branch.
        if (AdsVariable.crop_avoid_continue_ads_online.equalsIgnoreCase("0"))
            AdsVariable.cropFlag = 0;

        // Even counts request an ad and odd counts finish at once. From 0, the first exit requests
        // an ad and leaves the count at 1; the second finishes directly and leaves it at 2.
        if (AdsVariable.cropFlag % 2 == 0) {
            adsLoadUtil.callAdMobAds(AdsVariable.fullscreen_crop_back, ImageCropActivity.this, new AdsLoadUtil.FullscreenAds() {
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

        // Incremented after the branch is chosen, on both branches.
        AdsVariable.cropFlag++;
    }

    /**
     * Each call adds a quarter turn to the image in the crop view, so four calls bring it back to
     * where it started.
     */
    public void rotate_click(View view) {
        cropImageView.rotateImage(90);
    }

    public void ui() {
        relative_crop_image = findViewById(R.id.relative_crop_image);
        back = findViewById(R.id.back);
        img_save_image = findViewById(R.id.img_save_image);
        text_edit_action_name = findViewById(R.id.text_edit_action_name);
        text_edit_action_name.setText(getResources().getString(R.string.crop));
        cropImageView = findViewById(R.id.cropImageView);
        Help.getheightandwidth(ImageCropActivity.this);
        Help.setDesignWidth(1080);
        Help.setSize(back, 105, 105, true);
        Help.setSize(img_save_image, 60, 60, true);
        Help.setSize(findViewById(R.id.img_rotate), 294, 234, true);

    }
}
