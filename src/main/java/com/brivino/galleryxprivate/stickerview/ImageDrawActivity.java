/*
 * Draws over the bitmap in OpenEditActivity.mBitmap with a DoodleView added to mainLay. The tools
 * are freehand brush, eraser, line, arrow, and hollow or filled circle and rectangle, plus a size
 * slider, a color picker, undo, redo and clear. Saving calls the view's save. Its onSaved callback
 * puts the drawn bitmap back in the shared static field, writes it as temp.png in the external
 * cache and returns that path in the result intent. Every tool button calls unpressAll first,
 * which resets pen, size and all tool icons before the chosen tool applies its own state.
 */
package com.brivino.galleryxprivate.stickerview;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.util.Log;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import cn.hzw.doodle.DoodleColor;
import cn.hzw.doodle.DoodleOnTouchGestureListener;
import cn.hzw.doodle.DoodlePen;
import cn.hzw.doodle.DoodleShape;
import cn.hzw.doodle.DoodleTouchDetector;
import cn.hzw.doodle.DoodleView;
import cn.hzw.doodle.IDoodleListener;
import cn.hzw.doodle.core.IDoodle;

import com.jaredrummler.android.colorpicker.ColorPickerDialog;
import com.jaredrummler.android.colorpicker.ColorPickerDialogListener;
import com.brivino.galleryxprivate.AdsUtils.AdsLoadUtil;
import com.brivino.galleryxprivate.AdsUtils.AdsVariable;
import com.brivino.galleryxprivate.R;
import com.brivino.galleryxprivate.utils.BaseActivity;
import com.brivino.galleryxprivate.utils.NewHelperResizer;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

public class ImageDrawActivity extends BaseActivity implements ColorPickerDialogListener {
    /**
     * Stays null when no bitmap was passed in. The listeners below only dereference it when
     * tapped.
     */
    DoodleView draw;
    Activity mContext;
    ImageView img, reset, color, back ,redo, undo, img_save_image;
    RelativeLayout mainLay;
    SeekBar seek;
    TextView title;

    //shape
    ImageView erase, brush, line, arrow, circle, square, circle_fill ,square_fill;
    /**
     * Current pen color in ARGB. The picker opens on it, and onColorSelected replaces it.
     */
    int pick_color = 0xff80ff00;
    AdsLoadUtil adsLoadUtil;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_image_draw);
        mContext = this;
        NewHelperResizer.hideSystemBars(ImageDrawActivity.this);
        // Made before init, which leaves through onBackPressed (it uses adsLoadUtil) when there is
        // no bitmap.
        adsLoadUtil = new AdsLoadUtil(ImageDrawActivity.this);
        init();
        setClick();
        shapeinit();
        shapesetClick();

        setLayout();
    }

    private void init() {
        seek = findViewById(R.id.seek);

        img = findViewById(R.id.img);
        reset = findViewById(R.id.reset);
        color = findViewById(R.id.color);
        back = findViewById(R.id.back);
        img_save_image = findViewById(R.id.img_save_image);
        title = findViewById(R.id.title);
        mainLay = findViewById(R.id.mainLay);
        undo = findViewById(R.id.undo);
        redo = findViewById(R.id.redo);

        // The slider adds 0 up to Help.w(100) on top of the base size Help.w(15), so at progress 0
        // the size equals the one onReady sets.
        seek.setMax(Help.w(100));
        seek.setProgress(0);

        if (OpenEditActivity.mBitmap!=null) {
            draw = new DoodleView(ImageDrawActivity.this, OpenEditActivity.mBitmap, new IDoodleListener() {
                @Override
                public void onSaved(IDoodle iDoodle, Bitmap bitmap, Runnable runnable) {

                    // The drawn bitmap replaces the shared source, so the calling screen reads the
                    // edited image from the same field.
                    OpenEditActivity.mBitmap = bitmap;
                    // The later setResult with the intent replaces this one, so the caller gets
                    // the path extra.
                    setResult(RESULT_OK);

                    String path =getExternalCacheDir().getAbsolutePath();
                    File cacheFolder = new File(path);
                    // A missing folder is only logged. The write below then fails with an
                    // IOException that is caught and printed, and the intent still carries the
                    // path.
                    if (!cacheFolder.exists()) {
                        Log.e("imagepath", "onClick: imagepath" + cacheFolder);
                    }
                    // try-with-resources closes the stream even when compress fails. PNG is
                    // lossless and ignores the quality value of 100.
                    try (FileOutputStream output = new FileOutputStream(cacheFolder + "/temp.png")) {
                        bitmap.compress(Bitmap.CompressFormat.PNG, 100, output);
                    } catch (IOException e) {
                        e.printStackTrace();
                    }

                    Intent intent =new Intent();
                    intent.putExtra("imagepathdraw",cacheFolder+"/temp.png");

                    setResult(RESULT_OK,intent);
                    // onBackPressed updates the draw ad counter and may request an ad; finish
                    // follows directly after it.
                    onBackPressed();
                    finish();
                }

                @Override
                public void onReady(IDoodle doodle) {
                    // The starting size matches the slider at progress 0.
                    doodle.setSize(Help.w(15));
                }
            });

            // Touch input on the view goes through this detector and gesture listener.
            draw.setDefaultTouchDetector(new DoodleTouchDetector(ImageDrawActivity.this, new DoodleOnTouchGestureListener(draw, null)));

            draw.setPen(DoodlePen.BRUSH);
            draw.setShape(DoodleShape.HAND_WRITE);
            draw.setColor(new DoodleColor(pick_color));
            mainLay.addView(draw);
        }else {
            // This runs on the UI thread during onCreate, so the action runs at once. The toast
            // shows and the screen leaves through the ad-gated exit, with draw left null.
            runOnUiThread(() -> {
                Help.Toast(mContext,getResources().getString(R.string.something_went_wrong));
                onBackPressed();
            });
        }
    }

    private void setClick() {
        reset.setOnClickListener(v -> draw.clear());

        color.setOnClickListener(v -> ColorPickerDialog.newBuilder()
                .setDialogType(ColorPickerDialog.TYPE_PRESETS)
                .setAllowPresets(true)
                .setDialogId(0)
                .setColor(pick_color)
                .setShowAlphaSlider(true)
                .show(ImageDrawActivity.this));

        back.setOnClickListener(v -> onBackPressed());

        img_save_image.setOnClickListener(v -> draw.save());

        seek.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // Arrows get three times the normal size. With base b and progress 20, other
                // shapes get b + 20 and arrows 3 × (b + 20).
                if (draw.getShape().equals(DoodleShape.ARROW)){
                    draw.setSize((progress + Help.w(15))*3);
                }else {
                    draw.setSize(progress + Help.w(15));
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });

        undo.setOnClickListener(v -> draw.undo());

        // redo takes a step count; each tap redoes one step.
        redo.setOnClickListener(v -> draw.redo(1));


    }

    private void shapeinit() {
        erase = findViewById(R.id.erase);
        brush = findViewById(R.id.brush);
        line = findViewById(R.id.line);
        arrow = findViewById(R.id.arrow);
        circle = findViewById(R.id.circle);
        square = findViewById(R.id.square);
        circle_fill = findViewById(R.id.circle_fill);
        square_fill = findViewById(R.id.square_fill);

    }

    private void shapesetClick() {

        // unpressAll sets the pen back to BRUSH, so ERASER must be set after it. The eraser always
        // uses the freehand shape.
        erase.setOnClickListener(v -> {
            unpressAll();
            draw.setPen(DoodlePen.ERASER);
            draw.setShape(DoodleShape.HAND_WRITE);
            erase.setImageResource(R.drawable.n_erase_press);
        });

        brush.setOnClickListener(v -> {
            unpressAll();
            brush.setImageResource(R.drawable.n_brush_press);
            // Pen and size already come from unpressAll, so only the shape changes here.
            draw.setShape(DoodleShape.HAND_WRITE);

        });

        line.setOnClickListener(v -> {
            unpressAll();
            line.setImageResource(R.drawable.n_line_press);
            draw.setShape(DoodleShape.LINE);
        });

        arrow.setOnClickListener(v -> {
            unpressAll();
            // This must follow unpressAll, which resets the size to the untripled value.
            draw.setSize((seek.getProgress() + Help.w(15))*3);
            arrow.setImageResource(R.drawable.n_arrow_press);
            draw.setShape(DoodleShape.ARROW);
        });

        circle.setOnClickListener(v -> {
            unpressAll();
            circle.setImageResource(R.drawable.n_blankellips_press);
            draw.setShape(DoodleShape.HOLLOW_CIRCLE);
        });

        square.setOnClickListener(v -> {
            unpressAll();
            square.setImageResource(R.drawable.n_blanksquare_press);
            draw.setShape(DoodleShape.HOLLOW_RECT);
        });

        circle_fill.setOnClickListener(v -> {
            unpressAll();
            circle_fill.setImageResource(R.drawable.n_ellips_press);
            draw.setShape(DoodleShape.FILL_CIRCLE);
        });

        square_fill.setOnClickListener(v -> {
            unpressAll();
            square_fill.setImageResource(R.drawable.n_square_press);
            draw.setShape(DoodleShape.FILL_RECT);
        });
    }

    public void setLayout() {
        Help.getheightandwidth(ImageDrawActivity.this);
        Help.setDesignWidth(1080);
        Help.setSize(back, 105, 105, true);
        Help.setSize(img_save_image, 60, 60, true);
        Help.setSize(reset, 385, 174, true);
        Help.setSize(redo, 385, 174, true);
        Help.setSize(undo, 385, 174, true);
        Help.setSize(findViewById(R.id.seek), 751, 70, true);
        Help.setSize(findViewById(R.id.seek_lay), 1080, 121, true);
        Help.setSize(color, 160, 160, true);
        Help.setSize(findViewById(R.id.bottom_lay), 1080, 144, true);


        Help.setSize(findViewById(R.id.urr_bg), 1080, 174, true);


        Help.setSize(erase, 206, 112, true);
        Help.setSize(brush, 206, 112, true);
        Help.setSize(line, 206, 112, true);
        Help.setSize(arrow, 206, 112, true);
        Help.setSize(circle, 206, 112, true);
        Help.setSize(square, 206, 112, true);
        Help.setSize(circle_fill, 206, 112, true);
        Help.setSize(square_fill, 206, 112, true);

    }

    /**
     * Puts the tool row in a neutral state: brush pen, size from the slider without the arrow
     * factor, and every icon unpressed. Each tool's listener then applies its own pen, size and
     * icon on top.
     */
    public void unpressAll() {
        draw.setPen(DoodlePen.BRUSH);
        draw.setSize(seek.getProgress() + Help.w(15));
        erase.setImageResource(R.drawable.n_erase_unpress);
        brush.setImageResource(R.drawable.n_brush_unpress);
        line.setImageResource(R.drawable.n_line_unpress);
        arrow.setImageResource(R.drawable.n_arrow_unpress);
        circle.setImageResource(R.drawable.n_blankellips_unpress);
        square.setImageResource(R.drawable.n_blanksquare_unpress);
        circle_fill.setImageResource(R.drawable.n_ellips_unpress);
        square_fill.setImageResource(R.drawable.n_square_unpress);
    }


    @Override
    public void onColorSelected(int dialogId, int color) {
        // dialogId is not checked; the only dialog opened here uses id 0.
        pick_color = color;
        draw.setColor(new DoodleColor(pick_color));
    }

    @Override
    public void onDialogDismissed(int dialogId) {

    }


    @Override
    public void onBackPressed() {
        AdsVariable.viewImgFlag = 0;

        // When the remote setting is "0", the counter resets on every exit, so each exit takes the
        // ad branch.
        if (AdsVariable.draw_avoid_continue_ads_online.equalsIgnoreCase("0"))
            AdsVariable.drawFlag = 0;

        // Even counts request an ad and odd counts finish at once. With the setting not "0", exits
        // alternate: count 0 ad, 1 direct, 2 ad.
        if (AdsVariable.drawFlag % 2 == 0) {
            adsLoadUtil.callAdMobAds(AdsVariable.fullscreen_draw_back, ImageDrawActivity.this, new AdsLoadUtil.FullscreenAds() {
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

        // Counted on every exit, including the one started from onSaved.
        AdsVariable.drawFlag++;
    }
}
