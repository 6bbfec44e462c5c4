/*
 * Draws a fixed row of underlined character slots in place of the normal edit-text look, with each
 * typed character placed above its own line. All three constructors share init, which scales the
 * spacing and stroke by screen density, clears the background and wraps click handling. Each tap
 * first moves the cursor to the end and then forwards to the listener stored by the overridden
 * setOnClickListener. onDraw works out the slot widths again from the current width and padding on
 * every pass.
 */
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

public class OtpEditText extends AppCompatEditText {
    /**
     * Given in dp until init multiplies it by density; a negative value makes onDraw use gaps as
     * wide as the boxes instead.
     */
    private float boxSpacing = 24.0f;
    private float boxCount = 4.0f;
    private float lineSpacing = 8.0f;
    /**
     * Copied into boxCount by init, so four slots are drawn.
     */
    private int maxBoxCount = 4;
    private float lineStroke = 2.0f;
    private Paint mLinesPaint;
    private View.OnClickListener mClickListener;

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
        float density = context.getResources().getDisplayMetrics().density;
        // Scaled once here; at density 2 the slot lines are 4px thick.
        this.lineStroke *= density;
        this.mLinesPaint = new Paint(getPaint());
        this.mLinesPaint.setStrokeWidth(this.lineStroke);
        this.mLinesPaint.setColor(getResources().getColor(R.color.design_default_color_primary_dark));
        // Removes the default edit-text background so only the drawn slot lines show.
        setBackgroundResource(0);
        this.boxSpacing *= density;
        this.lineSpacing *= density;
        this.boxCount = this.maxBoxCount;
        // Registered on super so the overridden setOnClickListener cannot replace this wrapper.
        super.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                // Forces the caret to the end, so a tap cannot place it in the middle of the code.
                OtpEditText.this.setSelection(OtpEditText.this.getText().length());
                if (OtpEditText.this.mClickListener != null) {
                    OtpEditText.this.mClickListener.onClick(v);
                }
            }
        });
    }

    /**
     * Only stores the listener; the wrapper from init calls it after moving the selection.
     */
    public void setOnClickListener(View.OnClickListener onClickListener) {
        mClickListener = onClickListener;
    }

    /**
     * Throws for any callback, so no custom selection action mode can be installed.
     */
    public void setCustomSelectionActionModeCallback(ActionMode.Callback callback) {
        throw new RuntimeException("setCustomSelectionActionModeCallback() not supported.");
    }

    protected void onDraw(Canvas canvas) {
        float boxWidth;
        float availableWidth = getWidth() - getPaddingRight() - getPaddingLeft();
        if (boxSpacing < 0.0f) {
            // Boxes and gaps share 2n-1 equal units; 300px across 4 boxes gives 300/7, about
            // 42.9px each.
            boxWidth = availableWidth / ((boxCount * 2.0f) - 1.0f);
        } else {
            // For example, 300px available with 48px spacing (24dp at density 2) and 4 boxes gives
            // (300-144)/4 = 39px per box.
            boxWidth = (availableWidth - (boxSpacing * (boxCount - 1.0f))) / boxCount;
        }
        int startX = getPaddingLeft();
        int bottom = getHeight() - getPaddingBottom();
        Editable text = getText();
        int textLength = text.length();
        float[] textWidths = new float[textLength];
        getPaint().getTextWidths(getText(), 0, textLength, textWidths);
        for (int i = 0; i < boxCount; i++) {
            canvas.drawLine(startX, bottom, startX + boxWidth, bottom, this.mLinesPaint);
            // Slots past the end of the text get only their line.
            if (getText().length() > i) {
                // Each character is centred using the first character's width, with its baseline
                // lineSpacing above the slot line.
                canvas.drawText(text, i, i + 1, (startX + (boxWidth / 2.0f)) - (textWidths[0] / 2.0f), bottom - lineSpacing, getPaint());
            }
            // Advances by box plus spacing, or by two box widths in negative mode, and truncates
            // to int each step, so fractional widths lose up to a pixel per slot.
            startX = (int) (startX + (boxSpacing < 0.0f ? boxWidth * 2.0f : boxSpacing + boxWidth));
        }
    }
}
