package com.brivino.galleryxprivate.stickerview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

/**
 * Preview of the blur brush shown while a bar is dragged: a circle of the brush radius, filled
 * at the brush strength. isBrushSize also outlines it, for the width bar.
 */
public class BrushView extends View {

    public boolean isBrushSize = true;
    public BrushSize brushSize = new BrushSize();
    float shapeRadius;
    Paint outlinePaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public BrushView(Context context) {
        super(context);
        init();
    }

    public BrushView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    private void init() {
        outlinePaint.setStyle(Paint.Style.STROKE);
        outlinePaint.setColor(Color.DKGRAY);
        outlinePaint.setStrokeWidth(2 * getResources().getDisplayMetrics().density);
    }

    // Radius of the circle in pixels.
    public void setShapeRadiusRatio(float radius) {
        shapeRadius = radius;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float cx = getWidth() / 2f;
        float cy = getHeight() / 2f;
        canvas.drawCircle(cx, cy, shapeRadius, brushSize.paint);
        if (isBrushSize) {
            canvas.drawCircle(cx, cy, shapeRadius, outlinePaint);
        }
    }

    public class BrushSize {
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

        BrushSize() {
            paint.setColor(Color.WHITE);
        }

        // Blurriness bar progress 0..24 gives the strength the blur brush paints with
        // (TouchImageView: opacity = progress + 1 of 25); 24 or more is full.
        public void setPaintOpacity(int opacity) {
            paint.setAlpha(Math.min(255, (opacity + 1) * 255 / 25));
        }
    }
}
