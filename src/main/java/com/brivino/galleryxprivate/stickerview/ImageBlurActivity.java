/*
 * Lets the user brush blur onto an image that another screen places in the static tempBit.
 * onCreate blurs a copy with blur() and keeps the unblurred source in bitmapOriginal, then hands
 * drawing to the TouchImageView tiv. The tool buttons switch tiv between painting blurred pixels
 * (colorBtn), painting original pixels back (grayBtn), zoom mode and an offset panel, while three
 * seek bars set brush radius, blur strength and offset preview. Undo reloads snapshots named
 * canvasLog<index>.jpg from a temp directory on external storage, which clearTempBitmap empties on
 * start and on reset. Saving hands tiv.drawingBitmap to OpenEditActivity.mBitmap and finishes,
 * sometimes after a fullscreen ad.
 */
package com.brivino.galleryxprivate.stickerview;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Point;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.renderscript.Allocation;
import android.renderscript.Element;
import android.renderscript.RenderScript;
import android.renderscript.ScriptIntrinsicBlur;
import android.util.Log;
import android.view.Display;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.brivino.galleryxprivate.AdsUtils.AdsLoadUtil;
import com.brivino.galleryxprivate.AdsUtils.AdsVariable;
import com.brivino.galleryxprivate.R;
import com.brivino.galleryxprivate.utils.BaseActivity;
import com.brivino.galleryxprivate.utils.BitmapUtils;
import com.brivino.galleryxprivate.utils.NewHelperResizer;

import java.io.File;

public class ImageBlurActivity extends BaseActivity implements  View.OnClickListener, SeekBar.OnSeekBarChangeListener {
    /**
     * Static bitmaps and views can be reached without an instance of this activity, and each
     * onCreate overwrites them.
     */
    public static Bitmap bitmapOriginal;
    public static Bitmap bitmapBlurred;
    public static Bitmap tempBit;
    public static File tempDrawPathFile;
    public static int displayWidth;
    public static BrushView brushView;
    static String tempDrawPath;
    static int displayHight;
    public static SeekBar offsetBar,radiusBar;
    public static ImageView prView;
    SeekBar blurrinessBar;
    Bitmap hand;
    TextView blurText;
    LinearLayout blurView,bottom_lay,bottomBar,widthcontainer;
    int startBlurSeekbarPosition;
    Boolean back;
    LinearLayout offsetLayout;
    ImageView offsetDemo;
    TouchImageView tiv;
    private String mCurrentPhotoPath;
    ProgressDialog progressBlurring;
    ImageView resetBtn, undoBtn, backBtn, saveBtn,zoomBtn,colorBtn,offsetBtn,grayBtn,fitBtn;
    /**
     * Set to true by the blur tool and to false by the eraser tool, so it records which of the two
     * was picked last.
     */
    boolean blurring = true;
            TextView title;

    AdsLoadUtil adsLoadUtil;

    static {
        // Runs once per class load, so every instance shares one snapshot directory under the
        // external storage root; the leading dot in the folder name hides it in most file
        // browsers.
        tempDrawPath = Environment.getExternalStorageDirectory().getPath() + "/.Blur Photo Editor-Temp";

        Log.e("Blur_Activity", "static initializer: "+tempDrawPath );
    }

    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The screen size is stored in static fields at each creation, so it follows the current
        // display, including after rotation.
        Display display = getWindowManager().getDefaultDisplay();
        Point point = new Point();
        display.getSize(point);
        displayWidth = point.x;
        displayHight = point.y;
        // requestWindowFeature has to run before setContentView, or the framework throws an
        // AndroidRuntimeException.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_blur);



        // The hand icon is scaled once to 120x120 so the offset preview can draw it at (95,150) on
        // its 300x300 canvas without rescaling on every progress change.
        hand = BitmapFactory.decodeResource(getResources(),R.drawable.hand);
        hand = Bitmap.createScaledBitmap(hand,120,120,true);

        adsLoadUtil = new AdsLoadUtil(this);
        NewHelperResizer.hideSystemBars(ImageBlurActivity.this);
        blurView=findViewById(R.id.blur_view);
        blurText=findViewById(R.id.blur_text);

        tiv   = findViewById(R.id.drawingImageView);
        prView   = findViewById(R.id.preview);


        offsetDemo   = findViewById(R.id.offsetDemo);


        offsetLayout = findViewById(R.id.offsetLayout);
        title = findViewById(R.id.title);
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inPreferredConfig = Bitmap.Config.ARGB_8888;
        options.inMutable = true;
        // tempBit must be set before this activity starts. If it is null, blur() catches the
        // exception and bitmapBlurred becomes null.
        bitmapBlurred = ImageBlurActivity.tempBit;
        // bitmapBlurred ends up holding the blurred copy of tempBit, and bitmapOriginal holds the
        // unblurred tempBit itself. The colour and eraser tools rely on this pairing.
        bitmapBlurred = blur(ImageBlurActivity.this, bitmapBlurred,tiv.opacity);
        bitmapOriginal = ImageBlurActivity.tempBit;

        resetBtn = findViewById(R.id.resetBtn);
        undoBtn = findViewById(R.id.undoBtn);
        fitBtn = findViewById(R.id.fitBtn);
        saveBtn = findViewById(R.id.saveBtn);
        backBtn = findViewById(R.id.backBtn);
        colorBtn = findViewById(R.id.colorBtn);
        grayBtn = findViewById(R.id.grayBtn);
        zoomBtn = findViewById(R.id.zoomBtn);
        offsetBtn = findViewById(R.id.offsetBtn);
        backBtn.setOnClickListener(this);
        resetBtn.setOnClickListener(this);
        undoBtn.setOnClickListener(this);
        fitBtn.setOnClickListener(this);
        saveBtn.setOnClickListener(this);
        colorBtn.setOnClickListener(this);
        grayBtn.setOnClickListener(this);
        zoomBtn.setOnClickListener(this);
        offsetBtn.setOnClickListener(this);

        offsetBar = findViewById(R.id.offsetBar);
        radiusBar = findViewById(R.id.widthSeekBar);
        blurrinessBar = findViewById(R.id.blurrinessSeekBar);

        brushView = findViewById(R.id.magnifyingView);
        // This ratio is read before setMax(300) and setProgress below, so it comes from the
        // layout's default range and not from tiv.radius.
        brushView.setShapeRadiusRatio((float) radiusBar.getProgress() / (float) radiusBar.getMax());

        radiusBar.setMax(300);
        radiusBar.setProgress((int) tiv.radius);
        // A maximum of 24 works with the +1 in onProgressChanged to keep tiv.opacity between 1 and
        // 25, which is the range ScriptIntrinsicBlur.setRadius accepts.
        blurrinessBar.setMax(24);
        blurrinessBar.setProgress(tiv.opacity);

        offsetBar.setMax(100);
        offsetBar.setProgress(0);


        radiusBar.setOnSeekBarChangeListener(this);
        blurrinessBar.setOnSeekBarChangeListener(this);
        offsetBar.setOnSeekBarChangeListener(this);



        // Snapshots from an earlier session are deleted before initDrawing, so undo cannot load a
        // file that belongs to another image.
        clearTempBitmap();
        tiv.initDrawing();
        progressBlurring = new ProgressDialog(this);
        setLay();
    }

    /**
     * The sizes passed to Help.setSize are in units of a 1080-wide design, the width set just
     * before, and the screen size is read first.
     */
    private void setLay() {
        Help.getheightandwidth(ImageBlurActivity.this);
        Help.setDesignWidth(1080);
        widthcontainer = findViewById(R.id.widthcontainer);

        Help.setSize(findViewById(R.id.seekbar_width_icon),106,106,true);
        Help.setSize(widthcontainer,1080,172,true);

        Help.setSize(findViewById(R.id.blur_seekbar_icon),60,60,true);
        Help.setSize(findViewById(R.id.offset_seekbar_icon),106,106,true);
        Help.setSize(findViewById(R.id.header),1080,150,true);
        Help.setSize(backBtn,90,90,true);
        Help.setSize(saveBtn,60,60,true);

        Help.setSize(resetBtn,385,174,true);
        Help.setSize(undoBtn,385,174,true);

        Help.setSize(colorBtn,257,138,true);
        Help.setSize(grayBtn,257,138,true);
        Help.setSize(zoomBtn,257,138,true);
        Help.setSize(offsetBtn,257,138,true);
        Help.setSize(fitBtn,257,138,true);

        bottom_lay = findViewById(R.id.bottom_lay);
        Help.setSize(bottom_lay,1080,144,true);
        bottomBar = findViewById(R.id.bottomBar);
        Help.setSize(bottomBar,1080,214,true);
    }

    /**
     * Creates the snapshot directory if it is missing, then deletes every entry in it; File.delete
     * fails on a subdirectory that is not empty.
     */
    public void clearTempBitmap() {
        tempDrawPathFile = new File(tempDrawPath);
        if (!tempDrawPathFile.exists()) {
            tempDrawPathFile.mkdirs();
        }
        if (tempDrawPathFile != null && tempDrawPathFile.isDirectory()) {
            for (String file : tempDrawPathFile.list()) {
                new File(tempDrawPathFile, file).delete();
            }
        }
    }
    /**
     * Returns a blurred copy of source, or null on any exception. The copy is made mutable
     * ARGB_8888 so its allocation matches the U8_4 element, and output starts as a same-sized
     * bitmap made from it. The opacity argument is the blur radius: a value of 0 or above 25 makes
     * setRadius throw, and a null source throws at copy, so both cases return null.
     */
    public static Bitmap blur(Context context, Bitmap source,final int opacity) {
        try {
            Bitmap blurredBitmap = source.copy(Bitmap.Config.ARGB_8888, true);
            Bitmap output = Bitmap.createBitmap(blurredBitmap);
            // ScriptIntrinsicBlur needs API 17, so older devices use BitmapUtils.blurify on the
            // copy instead.
            if (Build.VERSION.SDK_INT < 17) {
                return BitmapUtils.blurify(blurredBitmap, opacity);
            }
            RenderScript rs = RenderScript.create(context);

            ScriptIntrinsicBlur theIntrinsic = ScriptIntrinsicBlur.create(rs, Element.U8_4(rs));
            Allocation tmpIn = Allocation.createFromBitmap(rs, blurredBitmap);
            Allocation tmpOut = Allocation.createFromBitmap(rs, output);
            theIntrinsic.setRadius(opacity);
            theIntrinsic.setInput(tmpIn);
            theIntrinsic.forEach(tmpOut);
            tmpOut.copyTo(output);
            // Destroying the context releases the script and allocations made on it.
            rs.destroy();
            return output;
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }
    public void onClick(View v)
    {

        Log.wtf("Click : ", "Inside onclick");
        switch (v.getId()) {

            case R.id.backBtn:
                onBackPressed();

                break;

            // The result is tiv's drawing bitmap itself, passed by reference through a static
            // field, and RESULT_OK tells the caller to read it.
            case R.id.saveBtn: {

                OpenEditActivity.mBitmap = tiv.drawingBitmap;
                setResult(RESULT_OK);

                // When the remote setting is "0", the counter is reset on every save, so the ad is
                // requested each time. Otherwise it alternates: a counter of 0 shows the ad and
                // becomes 1, and a counter of 1 finishes at once and becomes 2. The discard path
                // in discartdailog shares the same counter.
                if (AdsVariable.blur_avoid_continue_ads_online.equalsIgnoreCase("0"))
                    AdsVariable.blurFlag = 0;

                if (AdsVariable.blurFlag % 2 == 0) {
                    adsLoadUtil.callAdMobAds(AdsVariable.fullscreen_blur, ImageBlurActivity.this, new AdsLoadUtil.FullscreenAds() {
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
                // The counter is increased as soon as the ad call returns, before either callback
                // calls finish.
                AdsVariable.blurFlag = AdsVariable.blurFlag + 1;
            }
            break;
            case R.id.resetBtn:

                offsetLayout.setVisibility(View.GONE);
                findViewById(R.id.offset_seekbar_icon).setVisibility(View.GONE);
                resetImage();
                break;
            case R.id.undoBtn:

                offsetLayout.setVisibility(View.GONE);
                findViewById(R.id.offset_seekbar_icon).setVisibility(View.GONE);
                // Undo steps back one snapshot. For example, with currentImageIndex 3 it loads
                // canvasLog2.jpg, deletes canvasLog3.jpg and sets the index to 2. If the earlier
                // file does not exist, as when nothing has been drawn, nothing changes.
                String currentImage = tempDrawPath + "/canvasLog" + (tiv.currentImageIndex - 1) + ".jpg";
                Log.wtf("Current Image ", currentImage);

                if (new File(currentImage).exists()) {
                    tiv.drawingBitmap = null;
                    BitmapFactory.Options options = new BitmapFactory.Options();
                    options.inPreferredConfig = Bitmap.Config.ARGB_8888;
                    // The decoded bitmap must be mutable because tiv.canvas draws into it, and
                    // Canvas.setBitmap throws on an immutable bitmap.
                    options.inMutable = true;
                    tiv.drawingBitmap = BitmapFactory.decodeFile(currentImage, options);
                    tiv.setImageBitmap(tiv.drawingBitmap);
                    tiv.canvas.setBitmap(tiv.drawingBitmap);
                    File undoLog = new File(tempDrawPath + "/canvasLog" + tiv.currentImageIndex + ".jpg");
                    if (undoLog.exists()) {
                        undoLog.delete();
                    }
                    tiv.currentImageIndex--;
                }
                break;
            case R.id.fitBtn:

                bottom_lay.setVisibility(View.VISIBLE);
                bottomBar.setVisibility(View.GONE);
                // Setting saveScale to 1 first makes the radius simply progress+50; for example,
                // progress 100 gives a 150 brush before fitScreen redraws.
                tiv.saveScale = 1.0F;
                tiv.radius = (radiusBar.getProgress() + 50) / tiv.saveScale;
                brushView.setShapeRadiusRatio((radiusBar.getProgress() + 50) / tiv.saveScale);
                tiv.fitScreen();
                tiv.updatePreviewPaint();
                break;

            case R.id.zoomBtn:
                // The zoom tool sets mode 1, and the blur and eraser tools set mode 0.
                tiv.mode = 1;
                bottom_lay.setVisibility(View.VISIBLE);
                bottomBar.setVisibility(View.GONE);
                grayBtn.setImageResource(R.drawable.sc17_eraser_unpress);
                zoomBtn.setImageResource(R.drawable.sc17_zoom_press);
                colorBtn.setImageResource(R.drawable.sc17_blur_unpress);
                offsetBtn.setImageResource(R.drawable.sc17_hand_unpress);
                break;
            case R.id.colorBtn:
                blurring = true;

                tiv.mode = 0;
                bottom_lay.setVisibility(View.VISIBLE);
                bottomBar.setVisibility(View.GONE);
                grayBtn.setImageResource(R.drawable.sc17_eraser_unpress);
                zoomBtn.setImageResource(R.drawable.sc17_zoom_unpress);
                colorBtn.setImageResource(R.drawable.sc17_blur_press);
                offsetBtn.setImageResource(R.drawable.sc17_hand_unpress);
                // The blur tool paints from bitmapBlurred and the eraser tool paints from
                // bitmapOriginal. updateRefMetrix is called before changeShaderBitmap each time
                // the source bitmap changes.
                tiv.splashBitmap = bitmapBlurred;
                tiv.updateRefMetrix();
                tiv.changeShaderBitmap();
                tiv.coloring = true;
                break;

            case R.id.grayBtn:
                blurring = false;

                tiv.mode = 0;
                bottom_lay.setVisibility(View.GONE);
                bottomBar.setVisibility(View.VISIBLE);
                widthcontainer.setVisibility(View.VISIBLE);
                findViewById(R.id.seekbar_width_icon).setVisibility(View.VISIBLE);
                offsetLayout.setVisibility(View.GONE);
                findViewById(R.id.offset_seekbar_icon).setVisibility(View.GONE);
                grayBtn.setImageResource(R.drawable.sc17_eraser_press);
                zoomBtn.setImageResource(R.drawable.sc17_zoom_unpress);
                colorBtn.setImageResource(R.drawable.sc17_blur_unpress);
                offsetBtn.setImageResource(R.drawable.sc17_hand_unpress);
                tiv.splashBitmap = bitmapOriginal;
                tiv.updateRefMetrix();
                tiv.changeShaderBitmap();
                tiv.coloring = false;
                break;
            case R.id.offsetBtn:
                bottom_lay.setVisibility(View.GONE);
                bottomBar.setVisibility(View.VISIBLE);

                offsetLayout.setVisibility(View.VISIBLE);

                findViewById(R.id.offset_seekbar_icon).setVisibility(View.VISIBLE);

                widthcontainer.setVisibility(View.GONE);
                findViewById(R.id.seekbar_width_icon).setVisibility(View.GONE);

                grayBtn.setImageResource(R.drawable.sc17_eraser_unpress);
                zoomBtn.setImageResource(R.drawable.sc17_zoom_unpress);
                colorBtn.setImageResource(R.drawable.sc17_blur_unpress);
                offsetBtn.setImageResource(R.drawable.sc17_hand_press);
                break;

            default:
                break;
        }
    }
    /**
     * Asks for confirmation. On "Yes" it removes all snapshots and restarts drawing at scale 1, so
     * undo has nothing left to go back to.
     */
    public void resetImage() {
        AlertDialog.Builder alert = new AlertDialog.Builder(this);
        alert.setTitle("Warning!");
        alert.setMessage("Your current progress will be lost. Are you sure?");
        alert.setPositiveButton("Yes", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                clearTempBitmap();
                tiv.initDrawing();
                tiv.saveScale = 1.0F;
                tiv.fitScreen();
                tiv.updatePreviewPaint();
                tiv.updatePaintBrush();
            }
        });
        alert.setNegativeButton("No", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        });
        alert.show();
    }

    /**
     * super is never called: a press while the seek-bar panel is open only closes it, and
     * otherwise the discard dialog decides whether to finish.
     */
    public void onBackPressed() {
        AdsVariable.viewImgFlag=0;
        if (bottom_lay.getVisibility()==View.GONE) {
            bottom_lay.setVisibility(View.VISIBLE);
            bottomBar.setVisibility(View.GONE);
            findViewById(R.id.seekbar_width_icon).setVisibility(View.GONE);
            findViewById(R.id.offset_seekbar_icon).setVisibility(View.GONE);
        } else {
            discartdailog();
        }
  
    }


    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        int id = seekBar.getId();



            // The brush preview reuses tiv.radius here, and the stored blur radius is progress+1,
            // so progress 0 gives 1 and progress 24 gives 25.
            if (id == R.id.blurrinessSeekBar) {
                brushView.isBrushSize = false;
                brushView.setShapeRadiusRatio(tiv.radius);
                brushView.brushSize.setPaintOpacity(blurrinessBar.getProgress());
                brushView.invalidate();

                tiv.opacity = progress + 1;
                blurText.setText(String.valueOf(blurrinessBar.getProgress()));
                tiv.updatePaintBrush();

            } else if(id == R.id.offsetBar)
            {


                // Draws a fresh 300x300 preview on each change, with the circle raised above the
                // hand by the progress in pixels. For example, progress 40 centres it at
                // (150,110), and the hand's top edge stays at y 150.
                Bitmap blurDemoBitmap = Bitmap.createBitmap(300, 300, Bitmap.Config.ARGB_8888).copy(Bitmap.Config.ARGB_8888,true);
                Canvas tempC = new Canvas(blurDemoBitmap);
                Paint p = new Paint(Paint.ANTI_ALIAS_FLAG);
                // getColor(int, Theme) exists only from API 23.
                p.setColor(getResources().getColor(R.color.design_default_color_primary, null));


                tempC.drawCircle(150, 150-offsetBar.getProgress(), 30, p);
                tempC.drawBitmap(hand,95f,150f,null);

                offsetDemo.setImageBitmap(blurDemoBitmap);
            }
            else if (id == R.id.widthSeekBar) {
                brushView.isBrushSize = true;
                brushView.brushSize.setPaintOpacity(255);
                // The radius is never below 50 and is divided by the current zoom; for example,
                // progress 100 at saveScale 2 gives 75.
                brushView.setShapeRadiusRatio((radiusBar.getProgress() + 50) / tiv.saveScale);
                Log.wtf("radious :", String.valueOf(radiusBar.getProgress()));
                brushView.invalidate();
                tiv.radius = (radiusBar.getProgress() + 50) / tiv.saveScale;
                tiv.updatePaintBrush();
            }


    }

    /**
     * Each bar shows its own overlay while it is being dragged, and onStopTrackingTouch hides it
     * again.
     */
    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
        int id = seekBar.getId();

            if (id == R.id.blurrinessSeekBar) {
                blurView.setVisibility(View.VISIBLE);
                startBlurSeekbarPosition = blurrinessBar.getProgress();
                blurText.setText(String.valueOf(startBlurSeekbarPosition));

            } else if(id == R.id.offsetBar)
            {

                offsetDemo.setVisibility(View.VISIBLE);
                // The first preview uses green, while later drags in onProgressChanged use the
                // theme's primary colour.
                Bitmap blurDemoBitmap = Bitmap.createBitmap(300, 300, Bitmap.Config.ARGB_8888).copy(Bitmap.Config.ARGB_8888,true);
                Canvas tempC = new Canvas(blurDemoBitmap);
                Paint  p = new Paint(Paint.ANTI_ALIAS_FLAG);
                p.setColor(Color.GREEN);
                tempC.drawCircle(150, 150-offsetBar.getProgress(), 30, p);
                tempC.drawBitmap(hand,95f,150f,null);

                offsetDemo.setImageBitmap(blurDemoBitmap);
            }
            else if (id == R.id.widthSeekBar) {
                brushView.setVisibility(View.VISIBLE);
            }

    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
        // blurView is hidden whenever any bar is released, not only the blurriness bar.
        blurView.setVisibility(View.INVISIBLE);
        int id = seekBar.getId();
        if (id != R.id.blurrinessSeekBar) {
            if (id == R.id.offsetBar) {

                offsetDemo.setVisibility(View.INVISIBLE);
            }
            else  if (id == R.id.widthSeekBar) {
                brushView.setVisibility(View.INVISIBLE);
            }

        }

    }
    /**
     * Shows a custom confirmation dialog. "No" only dismisses it, and "Yes" finishes without
     * setResult, so the caller gets the default RESULT_CANCELED, possibly after an ad chosen by
     * the same alternation as on save.
     */
    public void discartdailog() {
        final Dialog discart = new Dialog(ImageBlurActivity.this);
        // requestFeature must come before setContentView on the dialog's window, just as it must
        // for the activity.
        discart.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        discart.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        discart.setContentView(R.layout.custom_discardchange_dailog);

        ConstraintLayout liner_main_dailog = discart.findViewById(R.id.liner_main_dailog);
        ImageView img_no = discart.findViewById(R.id.img_no);
        ImageView img_yes = discart.findViewById(R.id.img_yes);


        // The dialog is sized in units of the same 1080-wide design as the main layout.
        Help.getheightandwidth(ImageBlurActivity.this);
        Help.setDesignWidth(1080);

        Help.setSize(liner_main_dailog, 901, 557, true);

        Help.setSize(img_no, 289, 100, true);
        Help.setSize(img_yes, 289, 100, true);

        discart.show();

        img_no.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                discart.dismiss();
                back = false;
            }
        });
        img_yes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (AdsVariable.blur_avoid_continue_ads_online.equalsIgnoreCase("0"))
                    AdsVariable.blurFlag = 0;

                if (AdsVariable.blurFlag % 2 == 0) {
                    adsLoadUtil.callAdMobAds(AdsVariable.fullscreen_blur_back, ImageBlurActivity.this, new AdsLoadUtil.FullscreenAds() {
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
                AdsVariable.blurFlag = AdsVariable.blurFlag + 1;
            }
        });
    }
}
