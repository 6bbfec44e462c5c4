package com.brivino.galleryxprivate.stickerview;

import android.content.Context;
import android.graphics.Typeface;
import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextPaint;
import android.util.AttributeSet;
import android.util.TypedValue;

import androidx.appcompat.widget.AppCompatEditText;

/**
 * Edit text whose text size follows its box: the largest size at which the whole text fits inside
 * the padding is used, so the text grows and shrinks with a resized sticker.
 */
public class AutoFitEditText extends AppCompatEditText {

    private float minTextSize;

    public AutoFitEditText(Context context) {
        super(context);
        init();
    }

    public AutoFitEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public AutoFitEditText(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init();
    }

    private void init() {
        minTextSize = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 8, getResources().getDisplayMetrics());
    }

    @Override
    protected void onTextChanged(CharSequence text, int start, int lengthBefore, int lengthAfter) {
        super.onTextChanged(text, start, lengthBefore, lengthAfter);
        fitText();
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        fitText();
    }

    @Override
    public void setTypeface(Typeface tf) {
        super.setTypeface(tf);
        fitText();
    }

    private void fitText() {
        // Called from the super constructor before init; the box is unknown until laid out.
        if (minTextSize == 0 || getText() == null || getText().length() == 0) {
            return;
        }
        int availableWidth = getWidth() - getCompoundPaddingLeft() - getCompoundPaddingRight();
        int availableHeight = getHeight() - getCompoundPaddingTop() - getCompoundPaddingBottom();
        if (availableWidth <= 0 || availableHeight <= 0) {
            return;
        }
        // Binary search for the largest fitting size, to 1 px.
        float low = minTextSize;
        float high = Math.max(minTextSize, availableHeight);
        TextPaint paint = new TextPaint(getPaint());
        while (high - low > 1) {
            float mid = (low + high) / 2;
            if (fits(paint, mid, availableWidth, availableHeight)) {
                low = mid;
            } else {
                high = mid;
            }
        }
        if (getTextSize() != low) {
            setTextSize(TypedValue.COMPLEX_UNIT_PX, low);
        }
    }

    private boolean fits(TextPaint paint, float size, int availableWidth, int availableHeight) {
        paint.setTextSize(size);
        StaticLayout layout = new StaticLayout(getText(), paint, availableWidth, Layout.Alignment.ALIGN_NORMAL,
                getLineSpacingMultiplier(), getLineSpacingExtra(), true);
        if (layout.getHeight() > availableHeight) {
            return false;
        }
        // A word wider than the box is broken by the layout; count that as not fitting.
        for (int i = 0; i < layout.getLineCount(); i++) {
            if (i + 1 < layout.getLineCount() && !Character.isWhitespace(getText().charAt(layout.getLineEnd(i) - 1))) {
                return false;
            }
        }
        return true;
    }
}
