package com.brivino.galleryxprivate.utils;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.text.Editable;
import android.util.AttributeSet;
import android.view.ActionMode;
import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;

import com.brivino.galleryxprivate.R;

/**
 * Edit text drawn as four underlined slots with one character centred over each; the stock
 * background is removed so only these lines show.
 */
public class OtpEditText extends AppCompatEditText {
    private float BOX_SPACE_IN_PIXEL = 24.0f;
    private float NUMBER_OF_BOX = 4.0f;
    private float LINE_SPACING = 8.0f;
    private int MAX_NUMBER_OF_BOX = 4;
    private float STROKE_IN_PIXEL = 2.0f;
    private Paint mLinesPaint;
    private android.view.View.OnClickListener mClickListener;

    public OtpEditText(Context context) {
        super(context);
        init(context, null);
    }

    public OtpEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    public OtpEditText(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(context, attrs);
    }

    private void init(Context context, AttributeSet attrs) {
        // Spacing, stroke and text offset are in dp and scaled once per instance here, e.g. at
        // density 2.0 the 24 gap becomes 48 px.
        float multi = context.getResources().getDisplayMetrics().density;
        this.STROKE_IN_PIXEL *= multi;
        Paint paint = new Paint(getPaint());
        this.mLinesPaint = paint;
        paint.setStrokeWidth(this.STROKE_IN_PIXEL);
        this.mLinesPaint.setColor(getResources().getColor(R.color.design_default_color_primary_dark));
        setBackgroundResource(0);
        this.BOX_SPACE_IN_PIXEL *= multi;
        this.LINE_SPACING *= multi;
        this.NUMBER_OF_BOX = (float) this.MAX_NUMBER_OF_BOX;
        // Every click moves the cursor to the end, so typing always appends, then forwards to any
        // listener given through setOnClickListener.
        super.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                OtpEditText.this.setSelection(OtpEditText.this.getText().length());
                if (OtpEditText.this.mClickListener != null) {
                    OtpEditText.this.mClickListener.onClick(v);
                }
            }
        });
    }

    /**
     * Only stores the listener, so the internal cursor-to-end listener stays installed.
     */
    public void setOnClickListener(View.OnClickListener onClickListener) {
        mClickListener = onClickListener;
    }

    public void setCustomSelectionActionModeCallback(ActionMode.Callback callback) {
        throw new RuntimeException("setCustomSelectionActionModeCallback() not supported.");
    }

    protected void onDraw(Canvas canvas) {
        float BOX_WIDTH;
        float availableWidth = (float) (((getWidth() - getPaddingRight()) - getPaddingLeft()));
        if (BOX_SPACE_IN_PIXEL < 0.0f) {
            // Negative spacing makes each gap as wide as a box: 4 boxes and 3 gaps split the width
            // into 7 equal parts.
            BOX_WIDTH = availableWidth / ((NUMBER_OF_BOX * 2.0f) - 1.0f);
        } else {
            // Example: 400 px available with 48 px gaps gives (400 - 3 * 48) / 4 = 64 px per box.
            BOX_WIDTH = (availableWidth - (BOX_SPACE_IN_PIXEL * (NUMBER_OF_BOX - 1.0f))) / NUMBER_OF_BOX;
        }
        int startX = getPaddingLeft();
        int bottom = getHeight() - getPaddingBottom();
        Editable text = getText();
        int textLength = text.length();
        float[] textWidths = new float[textLength];
        getPaint().getTextWidths(getText(), 0, textLength, textWidths);
        for (int i = 0; ((float) i) < NUMBER_OF_BOX; i++) {
            canvas.drawLine((float) startX, (float) bottom, ((float) startX) + BOX_WIDTH, (float) bottom, this.mLinesPaint);
            if (getText().length() > i) {
                // Each character is centred using the first character's width, with its baseline
                // LINE_SPACING above the slot line.
                canvas.drawText(text, i, i + 1, (((float) startX) + (BOX_WIDTH / 2.0f)) - (textWidths[0] / 2.0f), ((float) bottom) - LINE_SPACING, getPaint());
            }
            // startX is cut to an int on every step, so fractional box widths are dropped.
            startX = (int) (((float) startX) + (BOX_SPACE_IN_PIXEL < 0.0f ? BOX_WIDTH * 2.0f : BOX_SPACE_IN_PIXEL + BOX_WIDTH));
        }
    }
}
