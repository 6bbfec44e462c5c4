// Stand-in for Android-Image-Cropper's CropImageView (com.theartofdev.edmodo.cropper, not served by the
// registry): shows a bitmap fitted in the view under a crop frame (at first the whole image) that the user
// drags by an edge or corner, or moves from inside; rotation in steps of 90 degrees; getCroppedImage() cuts
// the rotated bitmap to the frame.
package com.theartofdev.edmodo.cropper;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import java.io.IOException;
import java.io.InputStream;

public class CropImageView extends View {
    private static final int LEFT = 1, TOP = 2, RIGHT = 4, BOTTOM = 8, MOVE = 15;
    private Bitmap original, shown; // shown is original turned by degrees
    private int degrees, drag;
    /** The crop frame, in the coordinates of the shown bitmap. */
    private final RectF crop = new RectF();
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private float scale = 1, offX, offY, lastX, lastY;

    public CropImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setImageBitmap(Bitmap bitmap) {
        original = shown = bitmap;
        degrees = 0;
        if (bitmap != null) crop.set(0, 0, bitmap.getWidth(), bitmap.getHeight());
        invalidate();
    }

    /** Decodes the image off the main thread, then shows it; an image that can't be read leaves the view empty. */
    public void setImageUriAsync(Uri uri) {
        new Thread(() -> {
            Bitmap bitmap = null;
            try (InputStream in = getContext().getContentResolver().openInputStream(uri)) {
                bitmap = BitmapFactory.decodeStream(in);
            } catch (IOException ignored) {
            }
            Bitmap loaded = bitmap;
            new Handler(Looper.getMainLooper()).post(() -> setImageBitmap(loaded));
        }).start();
    }

    public void rotateImage(int degrees) {
        setRotatedDegrees(this.degrees + degrees);
    }

    public int getRotatedDegrees() {
        return degrees;
    }

    /** Turns the image to the given angle (clockwise); the crop frame turns with it. */
    public void setRotatedDegrees(int degrees) {
        degrees = (degrees % 360 + 360) % 360;
        if (original != null && degrees != this.degrees) {
            Matrix m = new Matrix();
            m.setRotate(degrees - this.degrees);
            RectF bounds = new RectF(0, 0, shown.getWidth(), shown.getHeight());
            m.mapRect(bounds);
            m.postTranslate(-bounds.left, -bounds.top);
            m.mapRect(crop);
            crop.set(Math.round(crop.left), Math.round(crop.top), Math.round(crop.right), Math.round(crop.bottom));
            m.setRotate(degrees);
            shown = degrees == 0 ? original : Bitmap.createBitmap(original, 0, 0, original.getWidth(), original.getHeight(), m, true);
        }
        this.degrees = degrees;
        invalidate();
    }

    /** The shown (rotated) bitmap cut to the crop frame, or null while there is no image. */
    public Bitmap getCroppedImage() {
        if (shown == null) return null;
        Rect r = new Rect();
        crop.round(r);
        if (!r.intersect(0, 0, shown.getWidth(), shown.getHeight())) return null;
        return Bitmap.createBitmap(shown, r.left, r.top, r.width(), r.height());
    }

    /** Fits the shown bitmap in the view, centred, leaving room for grabbing the frame's edges. */
    private void fit() {
        float pad = 16 * getResources().getDisplayMetrics().density;
        scale = Math.min((getWidth() - 2 * pad) / shown.getWidth(), (getHeight() - 2 * pad) / shown.getHeight());
        offX = (getWidth() - scale * shown.getWidth()) / 2;
        offY = (getHeight() - scale * shown.getHeight()) / 2;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (shown == null || getWidth() == 0) return;
        fit();
        canvas.save();
        canvas.translate(offX, offY);
        canvas.scale(scale, scale);
        canvas.drawBitmap(shown, 0, 0, null);
        int w = shown.getWidth(), h = shown.getHeight();
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(0x99000000);
        canvas.drawRect(0, 0, w, crop.top, paint);
        canvas.drawRect(0, crop.bottom, w, h, paint);
        canvas.drawRect(0, crop.top, crop.left, crop.bottom, paint);
        canvas.drawRect(crop.right, crop.top, w, crop.bottom, paint);
        paint.setStyle(Paint.Style.STROKE);
        paint.setColor(Color.WHITE);
        paint.setStrokeWidth(2 * getResources().getDisplayMetrics().density / scale);
        canvas.drawRect(crop, paint);
        canvas.restore();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (shown == null || getWidth() == 0) return false;
        fit();
        float x = (event.getX() - offX) / scale, y = (event.getY() - offY) / scale;
        float density = getResources().getDisplayMetrics().density, w = shown.getWidth(), h = shown.getHeight();
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                float slop = 24 * density / scale;
                boolean nearX = x > crop.left - slop && x < crop.right + slop, nearY = y > crop.top - slop && y < crop.bottom + slop;
                drag = 0;
                if (nearY && Math.abs(x - crop.left) < slop) drag |= LEFT;
                else if (nearY && Math.abs(x - crop.right) < slop) drag |= RIGHT;
                if (nearX && Math.abs(y - crop.top) < slop) drag |= TOP;
                else if (nearX && Math.abs(y - crop.bottom) < slop) drag |= BOTTOM;
                if (drag == 0 && crop.contains(x, y)) drag = MOVE;
                if (drag != 0 && getParent() != null) getParent().requestDisallowInterceptTouchEvent(true);
                break;
            case MotionEvent.ACTION_MOVE:
                float min = Math.min(48 * density / scale, Math.min(w, h));
                if (drag == MOVE) {
                    crop.offset(Math.max(-crop.left, Math.min(w - crop.right, x - lastX)), Math.max(-crop.top, Math.min(h - crop.bottom, y - lastY)));
                } else {
                    if ((drag & LEFT) != 0) crop.left = Math.max(0, Math.min(crop.right - min, x));
                    if ((drag & RIGHT) != 0) crop.right = Math.min(w, Math.max(crop.left + min, x));
                    if ((drag & TOP) != 0) crop.top = Math.max(0, Math.min(crop.bottom - min, y));
                    if ((drag & BOTTOM) != 0) crop.bottom = Math.min(h, Math.max(crop.top + min, y));
                }
                invalidate();
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                drag = 0;
                break;
        }
        lastX = x;
        lastY = y;
        return drag != 0 || event.getActionMasked() == MotionEvent.ACTION_UP;
    }
}
