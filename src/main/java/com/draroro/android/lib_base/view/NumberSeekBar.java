package com.draroro.android.lib_base.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.support.v7.widget.AppCompatSeekBar;
import android.util.AttributeSet;
import android.util.TypedValue;

/**
 * A seek bar that writes its current value above the thumb.
 */
public class NumberSeekBar extends AppCompatSeekBar {

    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Rect textBounds = new Rect();

    public NumberSeekBar(Context context) {
        super(context);
    }

    public NumberSeekBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public NumberSeekBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Sets up the number's paint and leaves room above the bar for it.
     */
    public void init() {
        textPaint.setColor(getCurrentTextColor());
        textPaint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 14, getResources().getDisplayMetrics()));
        textPaint.setTextAlign(Paint.Align.CENTER);
        textPaint.getTextBounds("0", 0, 1, textBounds);
        int room = textBounds.height() * 2;
        setPadding(getPaddingLeft(), Math.max(getPaddingTop(), room), getPaddingRight(), getPaddingBottom());
    }

    private int getCurrentTextColor() {
        TypedValue value = new TypedValue();
        if (getContext().getTheme().resolveAttribute(android.R.attr.textColorPrimary, value, true) && value.resourceId != 0) {
            return getResources().getColor(value.resourceId);
        }
        return 0xFF333333;
    }

    @Override
    protected synchronized void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int width = getWidth() - getPaddingLeft() - getPaddingRight();
        float x = getPaddingLeft() + (getMax() == 0 ? 0 : width * (float) getProgress() / getMax());
        canvas.drawText(String.valueOf(getProgress()), x, getPaddingTop() - textBounds.height() / 2f, textPaint);
    }
}
