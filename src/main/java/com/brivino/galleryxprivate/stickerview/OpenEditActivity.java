/*
 * Runs the photo editing screen for an image whose path arrives in the "scrrenshotimagepath"
 * extra. The picture is shown in mainLay, which is fitted to the picture's aspect ratio, and
 * stickers, text and picked images are stacked over it in sticker_lay. Tool buttons start crop,
 * draw, blur, sticker, text and gallery activities for a result, and onActivityResult either
 * reloads the static mBitmap or calls addLay to inflate a new sticker. Each sticker carries its
 * own listeners for selecting, dragging, resizing, rotating, flipping or recoloring, and removing.
 * The views list holds one RotationColor per sticker in the same order as sticker_lay's children,
 * and getCurrent finds the index. Done deselects everything, renders mainLay to a bitmap and
 * stores it in the background before moving on.
 */
package com.brivino.galleryxprivate.stickerview;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.SystemClock;
import android.provider.MediaStore;
import android.util.Log;
import android.view.GestureDetector;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.ColorInt;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.jaredrummler.android.colorpicker.ColorPickerDialog;
import com.jaredrummler.android.colorpicker.ColorPickerDialogListener;
import com.brivino.galleryxprivate.AdsUtils.AdsVariable;
import com.brivino.galleryxprivate.MainActivity;
import com.brivino.galleryxprivate.R;
import com.brivino.galleryxprivate.utils.BaseActivity;
import com.brivino.galleryxprivate.utils.NewHelperResizer;

import java.util.ArrayList;

/**
 * Implements ColorPickerDialogListener so the picker opened from an art sticker's flip control
 * reports back through onColorSelected.
 */
public class OpenEditActivity extends BaseActivity implements ColorPickerDialogListener {

    String TAG = "EDIT_ACTIVITY";
    Activity mContext;

    RelativeLayout mainLay, sticker_lay;
    ImageView img, crop, draw, btn_blur, sticker, text, image, back, done;
    TextView title;

    View view;

    /**
     * Path of the source image taken from the launching intent; ImageSave passes it on after a
     * successful save.
     */
    public static String mImageUrl;
    /**
     * Static so other editor screens can reach it: the blur handler hands it to
     * ImageBlurActivity.tempBit, onActivityResult reloads img from it after crop, draw or blur,
     * and ImageSave overwrites it with the rendered canvas.
     */
    public static Bitmap mBitmap;

    /**
     * Reset to true in init; addLay clears it on the first text sticker, so the double-tap hint
     * toast shows once per init.
     */
    public static boolean isFirstText;

    /**
     * SystemClock.elapsedRealtime of the last accepted Done tap, in milliseconds; used to drop
     * repeat taps.
     */
    long mLastClickTime = 0;


    ArrayList<String> art_arr;
    RecyclerView sticker_list;

    /**
     * Request codes must stay distinct so onActivityResult can tell results apart; SEL_IMAGE is
     * used both for new text and for a cropped gallery image, and both end in addLay.
     */
    int IMG_CROP = 200;
    int IMG_DRAW = 100;
    int IMG_BLUR = 400;
    public static boolean blur;
    int SEL_ART = 444;
    int SEL_IMAGE = 555;
    int EDIT_TEXT = 666;
    int Gallery_Image = 121;

    ProgressDialog progress;

    /**
     * The sticker last added or touched; onColorSelected and the EDIT_TEXT result act on these.
     */
    ImageView currentImageView;
    public static AutoFitEditText currentEditText;
    /**
     * One entry per sticker, appended together with the view in addLay and removed together in the
     * close handler, so an index from getCurrent is valid in both.
     */
    ArrayList<RotationColor> views = new ArrayList<>();

    /**
     * Kind of the next sticker: "art", "text" or "image"; addLay reads it, so it must be set
     * before addLay runs.
     */
    String thing;
    SharedPreferences sharedPreferences;

    @SuppressLint("ClickableViewAccessibility")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_edit);

        Help.width = getResources().getDisplayMetrics().widthPixels;
        Help.height = getResources().getDisplayMetrics().heightPixels;
        mContext = OpenEditActivity.this;


        NewHelperResizer.hideSystemBars(OpenEditActivity.this);

        // commit writes the flag synchronously before the screen is built.
        sharedPreferences = getSharedPreferences("ScrrenRecoding", MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putBoolean("checkactivityopenornot", true);
        editor.commit();

        title = findViewById(R.id.title);
        back = findViewById(R.id.back);
        done = findViewById(R.id.done);

        Help.getheightandwidth(OpenEditActivity.this);
        Help.setDesignWidth(1080);
        Help.setSize(back, 105, 105, true);
        Help.setSize(done, 60, 60, true);

        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });
        done.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Taps less than 1000 ms apart are ignored: with taps at 5000 and 5600 ms the
                // second is dropped since 600 < 1000, while one at 6100 ms would pass.
                if (SystemClock.elapsedRealtime() - mLastClickTime < 1000) {
                    return;
                }
                mLastClickTime = SystemClock.elapsedRealtime();
                // Deselecting first hides every sticker border and control so they are not drawn
                // into the saved bitmap.
                mainLay.performClick();
                new ImageSave().execute();
            }
        });

        init();
        setClick();
        setLay();
    }

    void init() {
        img = findViewById(R.id.img);
        mainLay = findViewById(R.id.mainLay);
        sticker_lay = findViewById(R.id.sticker_lay);
        crop = findViewById(R.id.crop);
        draw = findViewById(R.id.draw);
        btn_blur = findViewById(R.id.btn_blur);
        sticker = findViewById(R.id.sticker);
        text = findViewById(R.id.text);
        image = findViewById(R.id.image);
        sticker_list = findViewById(R.id.sticker_list);


        art_arr = Help.listAssets(mContext, "art");
        Sticker_Adapter adapter = new Sticker_Adapter(mContext, art_arr, "art");
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false);
        sticker_list.setLayoutManager(linearLayoutManager);
        sticker_list.setAdapter(adapter);


        Intent intent = getIntent();
        mImageUrl = intent.getStringExtra("scrrenshotimagepath");
        // Decoded synchronously so mBitmap is set before Glide finishes; BitmapFactory returns
        // null if the file can't be decoded.
        mBitmap = BitmapFactory.decodeFile(mImageUrl);
        Glide.with(mContext).load(mImageUrl).into(img);

        progress = Help.newProgressDialog(mContext, "Loading", false);
        progress.show();
        // Posting waits for layout so mainLay has a real width and height for the Glide target
        // size and for Resize. The loading dialog closes when the load ends, loaded or failed.
        mainLay.post(new Runnable() {
            @Override
            public void run() {
                Glide.with(mContext)
                        .asBitmap()
                        .load(mImageUrl)
                        .into(new SimpleTarget<Bitmap>(mainLay.getWidth(), mainLay.getHeight()) {
                            @Override
                            public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                                // Glide's bitmap, decoded for a target the size of mainLay,
                                // replaces the synchronously decoded one.
                                mBitmap = resource;
                                img.setImageBitmap(mBitmap);
                                // Here mainLay has not been resized yet, so its own bounds are the
                                // available area.
                                Resize(mBitmap, mainLay);
                                progress.dismiss();
                            }

                            @Override
                            public void onLoadFailed(Drawable errorDrawable) {
                                progress.dismiss();
                            }
                        });
            }
        });


        isFirstText = true;

    }

    void setClick() {
        // Each tool handler follows the same pattern: start its activity for a result, reset the
        // other tools' AdsVariable flags to 0, and show its own icon as pressed and all the others
        // as unpressed.
        crop.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent iCrop = new Intent(OpenEditActivity.this, ImageCropActivity.class);
                startActivityForResult(iCrop, IMG_CROP);
                AdsVariable.drawFlag = 0;
                AdsVariable.blurFlag = 0;
                AdsVariable.stickerFlag = 0;
                AdsVariable.textFlag = 0;
                crop.setImageResource(R.drawable.n_crop_press);
                draw.setImageResource(R.drawable.n_draw_unpress);
                btn_blur.setImageResource(R.drawable.n_blur_unpress);
                sticker.setImageResource(R.drawable.n_sticker_unpress);
                text.setImageResource(R.drawable.n_text_unpress);
                image.setImageResource(R.drawable.n_gallery_unpress);
            }
        });

        draw.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                AdsVariable.cropFlag = 0;
                AdsVariable.blurFlag = 0;
                AdsVariable.stickerFlag = 0;
                AdsVariable.textFlag = 0;

                Intent iDraw = new Intent(OpenEditActivity.this, ImageDrawActivity.class);
                startActivityForResult(iDraw, IMG_DRAW);
                crop.setImageResource(R.drawable.n_crop_unpress);
                draw.setImageResource(R.drawable.n_draw_press);
                btn_blur.setImageResource(R.drawable.n_blur_unpress);
                sticker.setImageResource(R.drawable.n_sticker_unpress);
                text.setImageResource(R.drawable.n_text_unpress);
                image.setImageResource(R.drawable.n_gallery_unpress);
            }
        });

        btn_blur.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The current picture reaches the blur screen through this static field rather
                // than through the intent.
                ImageBlurActivity.tempBit = mBitmap;
                AdsVariable.cropFlag = 0;
                AdsVariable.drawFlag = 0;
                AdsVariable.stickerFlag = 0;
                AdsVariable.textFlag = 0;

                Intent iBlur = new Intent(OpenEditActivity.this, ImageBlurActivity.class);
                startActivityForResult(iBlur, IMG_BLUR);
                crop.setImageResource(R.drawable.n_crop_unpress);
                draw.setImageResource(R.drawable.n_draw_unpress);
                btn_blur.setImageResource(R.drawable.n_blur_press);
                sticker.setImageResource(R.drawable.n_sticker_unpress);
                text.setImageResource(R.drawable.n_text_unpress);
                image.setImageResource(R.drawable.n_gallery_unpress);
            }
        });

        sticker.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clearing Help.mTextView makes the SEL_ART result go down the image branch of
                // addLay instead of the text branch.
                mainLay.performClick();
                Help.mTextView = null;
                thing = "art";

                AdsVariable.cropFlag = 0;
                AdsVariable.drawFlag = 0;
                AdsVariable.blurFlag = 0;
                AdsVariable.textFlag = 0;

                Intent iArt = new Intent(mContext, StickerOnImageActivity.class);
                startActivityForResult(iArt, SEL_ART);
                crop.setImageResource(R.drawable.n_crop_unpress);
                draw.setImageResource(R.drawable.n_draw_unpress);
                btn_blur.setImageResource(R.drawable.n_blur_unpress);
                sticker.setImageResource(R.drawable.n_sticker_press);
                text.setImageResource(R.drawable.n_text_unpress);
                image.setImageResource(R.drawable.n_gallery_unpress);
            }
        });

        text.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mainLay.performClick();

                AdsVariable.cropFlag = 0;
                AdsVariable.drawFlag = 0;
                AdsVariable.blurFlag = 0;
                AdsVariable.stickerFlag = 0;

                Intent iText = new Intent(mContext, TextOnImageActivity2.class);
                // An empty "text" extra starts a new text; a double tap on an existing sticker
                // sends its text with EDIT_TEXT instead.
                iText.putExtra("text", "");
                startActivityForResult(iText, SEL_IMAGE);
                // thing is read only when the result arrives, so setting it after the launch still
                // takes effect.
                thing = "text";

                crop.setImageResource(R.drawable.n_crop_unpress);
                draw.setImageResource(R.drawable.n_draw_unpress);
                btn_blur.setImageResource(R.drawable.n_blur_unpress);
                sticker.setImageResource(R.drawable.n_sticker_unpress);
                text.setImageResource(R.drawable.n_text_press);
                image.setImageResource(R.drawable.n_gallery_unpress);
            }
        });

        image.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mainLay.performClick();
                Help.mTextView = null;
                thing = "image";

                // Picks from the device's external image store; the result is chained into a crop
                // step in onActivityResult.
                Intent intent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
                intent.setType("image/*");
                startActivityForResult(intent, Gallery_Image);
                crop.setImageResource(R.drawable.n_crop_unpress);
                draw.setImageResource(R.drawable.n_draw_unpress);
                btn_blur.setImageResource(R.drawable.n_blur_unpress);
                sticker.setImageResource(R.drawable.n_sticker_unpress);
                text.setImageResource(R.drawable.n_text_unpress);
                image.setImageResource(R.drawable.n_gallery_press);
            }
        });

        // Deselects every sticker: hides its border and controls and disables text editing
        mainLay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                for (int i = 0; i < sticker_lay.getChildCount(); i++) {
                    // Each child of sticker_lay is an inflated stickerview whose first child
                    // holds, in order: 0 sticker image, 1 edit text, 2 border, 3 to 6 the close,
                    // flip, resize and rotate controls. Reordering that layout breaks this loop
                    // and getCurrent.
                    RelativeLayout view = (RelativeLayout) ((RelativeLayout) sticker_lay.getChildAt(i)).getChildAt(0);
                    // Clears the border's background set when the sticker was selected.
                    view.getChildAt(2).setBackgroundColor(Color.TRANSPARENT);
                    Help.gone(view.getChildAt(3));
                    Help.gone(view.getChildAt(4));
                    Help.gone(view.getChildAt(5));
                    Help.gone(view.getChildAt(6));
                    // Disabling the text field keeps a deselected text sticker from being edited
                    // directly.
                    view.getChildAt(1).setEnabled(false);
                }
            }
        });
    }

    void setLay() {
        // Sizes the bottom toolbar, header and the six tool buttons.
        Help.setSize(findViewById(R.id.bottom_lay), 1080, 174, true);
        Help.setSize(findViewById(R.id.header), 1080, 150, true);

        Help.setSize(crop, 180, 158, true);
        Help.setSize(draw, 180, 158, true);
        Help.setSize(btn_blur, 180, 158, true);
        Help.setSize(sticker, 180, 158, true);
        Help.setSize(text, 180, 158, true);
        Help.setSize(image, 180, 158, true);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Crop, draw and blur all act on the whole picture rather than adding a sticker.
        if (requestCode == IMG_CROP || requestCode == IMG_DRAW || requestCode == IMG_BLUR) {
            // Any result other than RESULT_CANCELED (0) reloads the shared static mBitmap into
            // img, and the frame is fitted to it within the same area as in onCreate.
            if (resultCode != RESULT_CANCELED) {
                Glide.with(this)
                        .load(mBitmap)
                        .into(img);
                // Measured against the parent because mainLay is already sized to the old picture;
                // fitting to mainLay itself would squeeze the new picture into the old frame.
                Resize(mBitmap, (View) mainLay.getParent());
            }
        } else if (requestCode == SEL_ART) {
            if (resultCode == RESULT_OK) {
                // Help.Image_Path holds the sticker chosen on the sticker screen.
                addLay(Help.Image_Path, null, Help.mTextView);
            }
        } else if (requestCode == SEL_IMAGE) {
            if (resultCode == RESULT_OK) {
                // The same call serves text and cropped gallery images; addLay takes the text
                // branch when Help.mTextView is set and otherwise shows Help.mBitmap.
                addLay("", Help.mBitmap, Help.mTextView);
            }
        } else if (requestCode == Gallery_Image) {
            if (resultCode == RESULT_OK && data != null && data.getData() != null) {
                // The picked image's Uri is left in Help.mUri, and the crop screen's result
                // returns under SEL_IMAGE, which adds it as a sticker.
                Help.mUri = data.getData();
                blur = false;
                Intent iImage = new Intent(mContext, ImageCropActivity2.class);
                startActivityForResult(iImage, SEL_IMAGE);
            }
        } else if (requestCode == EDIT_TEXT) {
            if (resultCode == RESULT_OK) {
                // currentEditText was set to the double-tapped sticker's field by its border touch
                // handler, so the edited text, font and colour go back to that sticker.
                currentEditText.setText(Help.mTextView.getText());
                currentEditText.setTypeface(Help.mTextView.getTypeface());
                currentEditText.setTextColor(Help.mTextView.getCurrentTextColor());
            }
        }
    }

    /**
     * Draws the view into a new ARGB_8888 bitmap of its current size; Bitmap.createBitmap throws
     * on a zero width or height, so it needs a laid-out view.
     */
    Bitmap getBitmapFromView(View view) {
        Bitmap returnedBitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(returnedBitmap);
        view.draw(canvas);
        return returnedBitmap;
    }

    // Fits mainLay to the bitmap's aspect ratio inside the view's bounds
    public void Resize(Bitmap bitmap, View v) {
        // Worked case: view 1080x1600 with a 4000x3000 picture gives newHeight 3000*1080/4000 =
        // 810 and newWidth 1080, which fits, so mainLay becomes 1080x810.
        int viewWidth = v.getWidth();
        int viewHeight = v.getHeight();

        int newWidth = 0;
        int newHeight = 0;

        int imageWidth = bitmap.getWidth();
        int imageHeight = bitmap.getHeight();

        // Wide or square pictures fill the width first; if the height then overflows, both shrink.
        // A 1000x1000 picture in a 1080x900 view gives height 1080 > 900, so width becomes
        // 1080*900/1080 = 900 and the frame is 900x900.
        if (imageWidth >= imageHeight) {
            newHeight = (imageHeight * viewWidth) / imageWidth;
            newWidth = viewWidth;
            if (newHeight > viewHeight) {
                newWidth = (viewWidth * viewHeight) / newHeight;
                newHeight = viewHeight;
            }
        } else {
            // Tall pictures fill the height first and shrink the width when it overflows,
            // mirroring the branch above.
            newWidth = (imageWidth * viewHeight) / imageHeight;
            newHeight = viewHeight;
            if (newWidth > viewWidth) {
                newHeight = (viewHeight * viewWidth) / newWidth;
                newWidth = viewWidth;
            }
        }

        RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams(newWidth, newHeight);
        // Centered, so the fitted frame sits in the middle of its parent with equal bars on either
        // side.
        lp.addRule(RelativeLayout.CENTER_IN_PARENT);
        mainLay.setLayoutParams(lp);
    }

    /**
     * Inflates one sticker, sizes its parts, fills it with text, a bitmap or an image loaded from
     * a path, wires its controls, and records it in views.
     */
    @SuppressLint({"ClickableViewAccessibility", "SetTextI18n"})
    void addLay(String path, Bitmap bitmap, TextView textView) {
        // Deselects the existing stickers before the new one is added.
        mainLay.performClick();

        View view = LayoutInflater.from(getApplicationContext()).inflate(R.layout.stickerview, null, false);
        // This local mainLay hides the field: inside addLay and its listeners mainLay is the
        // sticker's own box, and the editing canvas is reached as OpenEditActivity.this.mainLay.
        RelativeLayout mainLay = view.findViewById(R.id.mainLay);
        ImageView sticker = view.findViewById(R.id.sticker);
        ImageView border = view.findViewById(R.id.border);
        ImageView close = view.findViewById(R.id.close);
        ImageView flip = view.findViewById(R.id.flip);
        ImageView resize = view.findViewById(R.id.resize);
        ImageView rotate = view.findViewById(R.id.rotate);
        AutoFitEditText edit_text = view.findViewById(R.id.edit_text);
        // Text starts disabled and is changed only through the double-tap editor.
        edit_text.setEnabled(false);
        sticker_lay.addView(view);

        Help.setSize(mainLay, Help.w(720), Help.w(720), false);
        Help.setCenter(view);
        Help.setMargin(sticker, 50, 50, 50, 50, false);

        int pad = Help.w(20);
        edit_text.setPadding(pad, pad, pad, pad);
        Help.setMargin(border, 42, 42, 42, 42, false);
        Help.setSize(close, 80, 80, false);
        Help.setSize(flip, 80, 80, false);
        Help.setSize(resize, 80, 80, false);
        Help.setSize(rotate, 80, 80, false);


        // A non-null TextView means a text sticker: its text, font and colour are copied, and the
        // sticker margin is set to 42 instead of 50.
        if (textView != null) {
            edit_text.setText(textView.getText());
            edit_text.setTypeface(textView.getTypeface());
            edit_text.setTextColor(textView.getCurrentTextColor());
            edit_text.setShadowLayer(0, 0, 0, Help.getColor(mContext, R.color.white));
            Help.setMargin(sticker, 42, 42, 42, 42, false);

            if (isFirstText) {
                isFirstText = false;
                Help.Toast(mContext, getResources().getString(R.string.double_tap_to_edit_text));
            }
        } else {
            // A cropped gallery image arrives as a bitmap; art stickers arrive as a path or asset
            // URL for Glide.
            if (bitmap != null) {
                sticker.setImageBitmap(bitmap);
            } else {
                Glide.with(mContext).load(path).into(sticker);
            }
        }

        currentImageView = sticker;
        currentEditText = edit_text;


        // Index removal keeps views and sticker_lay aligned; getCurrent runs before removeView
        // because it can only find a sticker that is still in sticker_lay.
        close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mainLay.performClick();
                int current = getCurrent(sticker);
                views.remove(current);
                sticker_lay.removeView(view);
            }
        });

        flip.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                currentImageView = sticker;
                int current = getCurrent(currentImageView);
                RotationColor rotationColor = views.get(current);

                // Art stickers use this control as a colour picker; text and image stickers are
                // mirrored instead.
                if (rotationColor.getThing().equals("art")) {
                    color_dialog(current, rotationColor.getColor(), currentImageView);
                } else {
                    // Mirroring toggles scaleX between 1 and -1 on both the image and the text, so
                    // a second tap restores them.
                    if (sticker.getScaleX() == 1.0f) {
                        sticker.setScaleX(-1.0f);
                    } else {
                        sticker.setScaleX(1.0f);
                    }

                    if (edit_text.getScaleX() == 1.0f) {
                        edit_text.setScaleX(-1.0f);
                    } else {
                        edit_text.setScaleX(1.0f);
                    }
                }
            }
        });

        resize.setOnTouchListener(new View.OnTouchListener() {
            // Touch point and box size captured on ACTION_DOWN; every move is measured from them,
            // not from the previous move.
            int basex = 0, basey = 0;
            int basew = 0, baseh = 0;

            @Override
            public boolean onTouch(View v, MotionEvent event) {
                int x = (int) event.getRawX(), y = (int) event.getRawY();
                RelativeLayout.LayoutParams para = (RelativeLayout.LayoutParams) mainLay.getLayoutParams();
                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        mainLay.invalidate();
                        basex = x;
                        basey = y;
                        basew = mainLay.getWidth();
                        baseh = mainLay.getHeight();

                        int[] xy = new int[2];
                        mainLay.getLocationOnScreen(xy);
                        break;
                    case MotionEvent.ACTION_MOVE:
                        // calculate rotation & length
                        float rotation = (float) Math.toDegrees(Math.atan2(y - basey, x - basex));
                        if (rotation < 0) {
                            rotation = rotation + 360;
                        }
                        int dx = x - basex;
                        int dy = y - basey;
                        // The drag vector is rotated by the sticker's rotation so it is measured
                        // along the sticker's own axes. With rotation 0, a drag of dx 30 and dy 40
                        // has length 50 at about 53 degrees, giving xb 30 and yb 40.
                        int xb = (int) (Math.sqrt((dx * dx) + (dy * dy)) * Math.cos(Math.toRadians(rotation - view.getRotation())));
                        int yb = (int) (Math.sqrt((dx * dx) + (dy * dy)) * Math.sin(Math.toRadians(rotation - view.getRotation())));

                        // calculate new size
                        int w = basew + 2 * xb;
                        // Each axis grows by twice the projected drag: with basew 500 and baseh
                        // 500, the drag above gives 560 by 580.
                        int h = baseh + 2 * yb;

                        // update layout params
                        if (w > Help.w(250)) {
                            // A new dimension at or below Help.w(250) is skipped, so the box keeps
                            // its previous width or height there.
                            para.width = w;
                        }
                        if (h > Help.w(250)) {
                            para.height = h;
                        }
                        mainLay.setLayoutParams(para);
                        mainLay.performLongClick();
                        break;
                }
                // Returning true keeps the MOVE events coming for the rest of the gesture.
                return true;
            }
        });

        rotate.setOnTouchListener(new View.OnTouchListener() {

            // These fields live in the listener, so values set on ACTION_DOWN carry over to the
            // following MOVE events.
            float cX = 0, cY = 0;

            double vAngle = 0, tAngle = 0;

            double dAngle = 0;

            double angle = 0;

            @Override
            public boolean onTouch(View v, MotionEvent event) {
                int action = event.getAction();
                switch (action) {
                    case MotionEvent.ACTION_DOWN:
                        Rect rect = new Rect();
                        ((View) mainLay.getParent()).getGlobalVisibleRect(rect);
                        // Rotation is about the centre of the sticker's on-screen rectangle, using
                        // raw screen coordinates.
                        cX = rect.exactCenterX();
                        cY = rect.exactCenterY();
                        vAngle = ((View) mainLay.getParent()).getRotation();
                        tAngle = Math.atan2(cY - event.getRawY(), cX - event.getRawX()) * 180.0D / Math.PI;
                        // dAngle is the gap between the sticker's rotation and the finger's angle,
                        // so the sticker doesn't jump on touch: at rotation 30 with the finger at
                        // 120 degrees, dAngle is -90, and moving the finger to 150 gives 60.
                        dAngle = vAngle - tAngle;
                        break;
                    case MotionEvent.ACTION_MOVE:
                        angle = Math.atan2(cY - event.getRawY(), cX - event.getRawX()) * 180.0D / Math.PI;
                        double currentAngle = angle + dAngle;
                        ((View) mainLay.getParent()).setRotation((float) currentAngle);
                        ((View) mainLay.getParent()).invalidate();
                        ((View) mainLay.getParent()).requestLayout();
                        // snap to 0, 90 and 180 degrees when within 5 degrees
                        float absAngle = Math.abs((float) currentAngle);
                        // Snap example: a computed 87 becomes 90, -178 becomes -180, and 3 becomes
                        // 0; values outside the 5 degree windows are left as they are.
                        float snapRange = 5;
                        if (Math.abs(90f - absAngle) <= snapRange) {
                            currentAngle = currentAngle > 0 ? 90f : -90f;
                        }
                        if (Math.abs(0f - absAngle) <= snapRange) {
                            currentAngle = currentAngle > 0 ? 0f : -0f;
                        }
                        if (Math.abs(180f - absAngle) <= snapRange) {
                            currentAngle = currentAngle > 0 ? 180f : -180f;
                        }
                        ((View) mainLay.getParent()).setRotation((float) currentAngle);
                        break;
                }
                return true;
            }
        });

        border.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // The gesture detector sees every event first so a double tap can be recognised
                // while drags go on.
                gestureDetector.onTouchEvent(event);
                // Deselects all stickers through the canvas, then shows this one's border and
                // controls, so only one sticker looks selected.
                OpenEditActivity.this.mainLay.performClick();
                border.setBackgroundResource(R.drawable.sticker_border);
                Help.visible(close);
                Help.visible(flip);
                Help.visible(resize);
                Help.visible(rotate);
                currentImageView = sticker;
                currentEditText = edit_text;
                getCurrent(currentImageView);

                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        // Offset between the sticker's position and the finger, kept so the
                        // sticker moves with the finger rather than snapping its corner to it.
                        dX = view.getX() - event.getRawX();
                        dY = view.getY() - event.getRawY();
                        break;
                    case MotionEvent.ACTION_MOVE:
                        // A zero-length animation places the sticker at once on every move.
                        view.animate().x(event.getRawX() + dX).y(event.getRawY() + dY).setDuration(0).start();
                        break;
                    default:
                        // Other actions, such as ACTION_UP, return false and are not consumed.
                        return false;
                }
                return true;
            }

            float dX;
            float dY;

            private GestureDetector gestureDetector = new GestureDetector(mContext, new GestureDetector.SimpleOnGestureListener() {

                @Override
                public boolean onDoubleTap(MotionEvent e) {
                    String text = edit_text.getText().toString();
                    // Only stickers with text open the editor, so art and image stickers ignore a
                    // double tap.
                    if (!text.equals("")) {
                        Intent iText = new Intent(mContext, TextOnImageActivity2.class);
                        iText.putExtra("text", text);
                        startActivityForResult(iText, EDIT_TEXT);
                    }

                    return super.onDoubleTap(e);
                }
            });
        });

        // Art stickers start with a grey colour and swap the flip icon for a colour icon; other
        // kinds store the value 2 as their colour.
        if (thing.equals("art")) {
            flip.setImageResource(R.drawable.color_code_unpress);
            views.add(new RotationColor(view, 45, 45, 180, Color.parseColor("#838383"), thing));
        } else {
            views.add(new RotationColor(view, 45, 45, 180, 2, thing));
        }
    }


    /**
     * Scans sticker_lay for the box whose first child is the given view and returns its index, or
     * -1 when no sticker matches.
     */
    int getCurrent(View view) {
        int current = -1;
        for (int i = 0; i < sticker_lay.getChildCount(); i++) {
            RelativeLayout relativeLayout = (RelativeLayout) sticker_lay.getChildAt(i);
            RelativeLayout box = (RelativeLayout) relativeLayout.getChildAt(0);
            if (view == box.getChildAt(0)) {
                current = i;
            }
        }
        return current;
    }

    public void setImage(int index) {
        thing = "art";
        Help.mTextView = null;
        Help.Image_Path = "file:///android_asset/art/" + art_arr.get(index);
        addLay(Help.Image_Path, null, Help.mTextView);
    }

    /**
     * Opens a presets colour picker with an alpha slider, seeded with the colour stored for the
     * sticker; the choice returns in onColorSelected.
     */
    void color_dialog(int position, int color, ImageView imageView) {
        ColorPickerDialog.newBuilder()
                .setDialogType(ColorPickerDialog.TYPE_PRESETS)
                .setAllowPresets(true)
                .setDialogId(0)
                .setColor(color)
                .setShowAlphaSlider(true).show(this);
    }

    @Override
    public void onColorSelected(int dialogId, @ColorInt int color) {
        // The filter tints the art sticker, and the colour is stored in its RotationColor so the
        // next dialog opens with it.
        currentImageView.setColorFilter(color);
        views.get(getCurrent(currentImageView)).setColor(color);
    }

    @Override
    public void onDialogDismissed(int dialogId) {
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    /**
     * Saves the rendered canvas off the main thread, then moves on only when storing succeeded.
     */
    class ImageSave extends AsyncTask<String, String, String> {

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            // Runs on the main thread, since views must be drawn there; the Done handler has
            // already hidden the sticker controls.
            mBitmap = getBitmapFromView(mainLay);
        }

        @Override
        protected String doInBackground(String... params) {
            // Storage runs in the background; a null path means the image wasn't stored.
            return Screenshot_help.storeImage(mBitmap, OpenEditActivity.this);
        }

        @Override
        protected void onPostExecute(String s) {
            if (s != null) {
                // On success it moves on with the original image path mImageUrl, not the returned
                // path s; on failure the screen stays open and only a log line is written.
                Help.nextwithnew(OpenEditActivity.this, MainActivity.class, mImageUrl);
                super.onPostExecute(s);
            } else
                Log.e(TAG, "onPostExecute: result NULL");

        }
    }

}
