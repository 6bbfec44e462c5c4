package com.brivino.galleryxprivate.stickerview;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PointF;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.Shader;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * The blur screen's picture. In mode 0 a finger paints splashBitmap (the blurred or the clear
 * picture) onto drawingBitmap through a round brush; in mode 1 it pans and pinch-zooms. Every
 * finished stroke is written to the temp folder as canvasLog{currentImageIndex}.jpg, which
 * ImageBlurActivity's undo reads back.
 */
public class TouchImageView extends AppCompatImageView {

    public Bitmap drawingBitmap;
    public Canvas canvas;
    public Bitmap splashBitmap;
    // Blurriness 1..25: the blur radius of the blurred copy, and the blur brush's strength.
    public int opacity = 25;
    // Brush radius in view pixels at fit zoom.
    public float radius = 100;
    public float saveScale = 1f;
    // 0 paints, 1 pans and zooms.
    public int mode = 0;
    // true for the blur brush, false for the eraser, which always paints at full strength.
    public boolean coloring = true;
    // Number of the last log written; canvasLog0 is the untouched picture.
    public int currentImageIndex = 0;

    static final float MAX_SCALE = 5f;
    static final int PREVIEW_SIZE = 300;

    Matrix matrix = new Matrix();
    Matrix refMatrix = new Matrix();
    // Picture pixels to view pixels at fit zoom.
    float baseScale = 1f;
    Paint drawPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    Paint previewPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    Paint basePaint = new Paint();
    Path path = new Path();
    // drawingBitmap as it was when the stroke began; the stroke is drawn over it once per move,
    // so its own overlaps do not add up.
    Bitmap strokeBase;
    boolean touching;
    // Brush centre in view pixels.
    float touchX, touchY;
    PointF last = new PointF();
    PointF mid = new PointF();
    float oldDist;
    boolean zooming;
    Bitmap previewBitmap;
    Canvas previewCanvas;

    public TouchImageView(Context context) {
        super(context);
        init();
    }

    public TouchImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    private void init() {
        setScaleType(ScaleType.MATRIX);
        drawPaint.setStyle(Paint.Style.STROKE);
        drawPaint.setStrokeCap(Paint.Cap.ROUND);
        drawPaint.setStrokeJoin(Paint.Join.ROUND);
        previewPaint.setStyle(Paint.Style.STROKE);
        basePaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC));
        updatePreviewPaint();
    }

    /**
     * Starts over from the clear picture (ImageBlurActivity.bitmapOriginal) and logs it as
     * canvasLog0.jpg; the temp folder must exist.
     */
    public void initDrawing() {
        if (ImageBlurActivity.bitmapOriginal == null) {
            return;
        }
        drawingBitmap = ImageBlurActivity.bitmapOriginal.copy(Bitmap.Config.ARGB_8888, true);
        canvas = new Canvas(drawingBitmap);
        setImageBitmap(drawingBitmap);
        if (splashBitmap == null) {
            splashBitmap = ImageBlurActivity.bitmapBlurred;
        }
        updateRefMetrix();
        changeShaderBitmap();
        fitScreen();
        currentImageIndex = 0;
        saveLog();
    }

    // Shows the whole picture centred at zoom 1.
    public void fitScreen() {
        saveScale = 1f;
        if (drawingBitmap == null || getWidth() == 0 || getHeight() == 0) {
            return;
        }
        float bw = drawingBitmap.getWidth();
        float bh = drawingBitmap.getHeight();
        baseScale = Math.min(getWidth() / bw, getHeight() / bh);
        matrix.setScale(baseScale, baseScale);
        matrix.postTranslate((getWidth() - bw * baseScale) / 2, (getHeight() - bh * baseScale) / 2);
        setImageMatrix(matrix);
        updatePaintBrush();
    }

    public void updatePreviewPaint() {
        previewPaint.setColor(coloring ? Color.WHITE : Color.RED);
        previewPaint.setStrokeWidth(2 * getResources().getDisplayMetrics().density);
    }

    public void updatePaintBrush() {
        drawPaint.setStrokeWidth(2 * radius / baseScale);
        drawPaint.setAlpha(coloring ? opacity * 255 / 25 : 255);
    }

    // Maps splashBitmap onto drawingBitmap, in case their sizes differ.
    public void updateRefMetrix() {
        refMatrix.reset();
        if (splashBitmap != null && drawingBitmap != null) {
            refMatrix.setScale((float) drawingBitmap.getWidth() / splashBitmap.getWidth(),
                    (float) drawingBitmap.getHeight() / splashBitmap.getHeight());
        }
    }

    public void changeShaderBitmap() {
        if (splashBitmap == null) {
            drawPaint.setShader(null);
            return;
        }
        BitmapShader shader = new BitmapShader(splashBitmap, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP);
        shader.setLocalMatrix(refMatrix);
        drawPaint.setShader(shader);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        fitScreen();
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (drawingBitmap == null) {
            return true;
        }
        if (mode == 1) {
            zoom(event);
            return true;
        }
        // The brush sits offset pixels above the finger.
        float offset = ImageBlurActivity.offsetBar != null ? ImageBlurActivity.offsetBar.getProgress() : 0;
        touchX = event.getX();
        touchY = event.getY() - offset;
        float[] p = {touchX, touchY};
        Matrix inverse = new Matrix();
        matrix.invert(inverse);
        inverse.mapPoints(p);

        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                touching = true;
                strokeBase = drawingBitmap.copy(Bitmap.Config.ARGB_8888, false);
                updatePaintBrush();
                updatePreviewPaint();
                path.reset();
                path.moveTo(p[0], p[1]);
                path.lineTo(p[0], p[1]);
                drawStroke(p[0], p[1]);
                break;
            case MotionEvent.ACTION_MOVE:
                if (touching) {
                    path.lineTo(p[0], p[1]);
                    drawStroke(p[0], p[1]);
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (touching) {
                    touching = false;
                    strokeBase = null;
                    if (ImageBlurActivity.prView != null) {
                        ImageBlurActivity.prView.setVisibility(View.INVISIBLE);
                    }
                    currentImageIndex++;
                    saveLog();
                    invalidate();
                }
                break;
        }
        return true;
    }

    private void drawStroke(float bx, float by) {
        if (drawPaint.getShader() == null) {
            return;
        }
        canvas.drawBitmap(strokeBase, 0, 0, basePaint);
        canvas.drawPath(path, drawPaint);
        showPreview(bx, by);
        invalidate();
    }

    // Shows the area around the brush, three brush widths wide, magnified in the preview view.
    private void showPreview(float bx, float by) {
        if (ImageBlurActivity.prView == null) {
            return;
        }
        if (previewBitmap == null) {
            previewBitmap = Bitmap.createBitmap(PREVIEW_SIZE, PREVIEW_SIZE, Bitmap.Config.ARGB_8888);
            previewCanvas = new Canvas(previewBitmap);
        }
        float half = drawPaint.getStrokeWidth() * 1.5f;
        previewCanvas.drawColor(Color.BLACK);
        previewCanvas.drawBitmap(drawingBitmap,
                new Rect((int) (bx - half), (int) (by - half), (int) (bx + half), (int) (by + half)),
                new Rect(0, 0, PREVIEW_SIZE, PREVIEW_SIZE), null);
        previewCanvas.drawCircle(PREVIEW_SIZE / 2f, PREVIEW_SIZE / 2f, PREVIEW_SIZE / 6f, previewPaint);
        ImageBlurActivity.prView.setImageBitmap(previewBitmap);
        ImageBlurActivity.prView.invalidate();
        ImageBlurActivity.prView.setVisibility(View.VISIBLE);
    }

    // Writes the current picture as canvasLog{currentImageIndex}.jpg; PNG data keeps undo lossless.
    private void saveLog() {
        File file = new File(ImageBlurActivity.tempDrawPath + "/canvasLog" + currentImageIndex + ".jpg");
        try (FileOutputStream out = new FileOutputStream(file)) {
            drawingBitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    private void zoom(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                last.set(event.getX(), event.getY());
                zooming = false;
                break;
            case MotionEvent.ACTION_POINTER_DOWN:
                oldDist = spacing(event);
                zooming = oldDist > 10f;
                break;
            case MotionEvent.ACTION_MOVE:
                if (zooming && event.getPointerCount() > 1) {
                    float newDist = spacing(event);
                    float newScale = Math.max(1f, Math.min(MAX_SCALE, saveScale * newDist / oldDist));
                    float factor = newScale / saveScale;
                    saveScale = newScale;
                    mid.set((event.getX(0) + event.getX(1)) / 2, (event.getY(0) + event.getY(1)) / 2);
                    matrix.postScale(factor, factor, mid.x, mid.y);
                    oldDist = newDist;
                } else if (!zooming) {
                    matrix.postTranslate(event.getX() - last.x, event.getY() - last.y);
                    last.set(event.getX(), event.getY());
                }
                fixTrans();
                setImageMatrix(matrix);
                break;
            case MotionEvent.ACTION_POINTER_UP:
                // The finger left on the screen goes on panning from where it is.
                int remaining = event.getActionIndex() == 0 ? 1 : 0;
                last.set(event.getX(remaining), event.getY(remaining));
                zooming = false;
                break;
        }
    }

    private float spacing(MotionEvent event) {
        float x = event.getX(0) - event.getX(1);
        float y = event.getY(0) - event.getY(1);
        return (float) Math.sqrt(x * x + y * y);
    }

    // Centres the picture where it is smaller than the view, else keeps the view covered.
    private void fixTrans() {
        RectF r = new RectF(0, 0, drawingBitmap.getWidth(), drawingBitmap.getHeight());
        matrix.mapRect(r);
        matrix.postTranslate(fixOffset(r.left, r.right, getWidth()), fixOffset(r.top, r.bottom, getHeight()));
    }

    private float fixOffset(float start, float end, float size) {
        if (end - start <= size) {
            return (size - (end - start)) / 2 - start;
        } else if (start > 0) {
            return -start;
        } else if (end < size) {
            return size - end;
        }
        return 0;
    }

    @Override
    protected void onDraw(Canvas c) {
        super.onDraw(c);
        if (touching) {
            c.drawCircle(touchX, touchY, radius * saveScale, previewPaint);
        }
    }
}
