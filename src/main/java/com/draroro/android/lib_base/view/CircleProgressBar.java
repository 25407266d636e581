package com.draroro.android.lib_base.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

/**
 * Two progress rings, one inside the other, with a hint text in the middle: the outer ring shows
 * value of maxValue, the inner ring value2 of maxValue2. A value past its maximum draws a full ring.
 */
public class CircleProgressBar extends View {

    private static final int OUTER_COLOR = Color.parseColor("#2196F3");
    private static final int INNER_COLOR = Color.parseColor("#FF9800");
    private static final int TRACK_COLOR = Color.parseColor("#E0E0E0");

    private final Paint mRingPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mTextPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF mOval = new RectF();

    private String mHint;
    private int mMaxValue = 100;
    private int mMaxValue2 = 100;
    private float mValue;
    private float mValue2;

    public CircleProgressBar(Context context) {
        this(context, null);
    }

    public CircleProgressBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        mRingPaint.setStyle(Paint.Style.STROKE);
        mRingPaint.setStrokeCap(Paint.Cap.ROUND);
        mTextPaint.setColor(Color.DKGRAY);
        mTextPaint.setTextAlign(Paint.Align.CENTER);
    }

    public void setHint(String hint) {
        mHint = hint;
        invalidate();
    }

    public String getHint() {
        return mHint;
    }

    public void setMaxValue(int maxValue) {
        mMaxValue = maxValue;
        invalidate();
    }

    public void setMaxValue2(int maxValue2) {
        mMaxValue2 = maxValue2;
        invalidate();
    }

    public void setValue(float value) {
        mValue = value;
        invalidate();
    }

    public void setValue2(float value2) {
        mValue2 = value2;
        invalidate();
    }

    public float getValue() {
        return mValue;
    }

    public float getValue2() {
        return mValue2;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float size = Math.min(getWidth(), getHeight());
        if (size <= 0) {
            return;
        }
        float stroke = size / 14f;
        mRingPaint.setStrokeWidth(stroke);
        float cx = getWidth() / 2f;
        float cy = getHeight() / 2f;
        float outer = size / 2f - stroke;
        drawRing(canvas, cx, cy, outer, mValue, mMaxValue, OUTER_COLOR);
        drawRing(canvas, cx, cy, outer - stroke * 1.6f, mValue2, mMaxValue2, INNER_COLOR);
        if (mHint != null) {
            mTextPaint.setTextSize(size / 12f);
            canvas.drawText(mHint, cx, cy + mTextPaint.getTextSize() / 3f, mTextPaint);
        }
    }

    private void drawRing(Canvas canvas, float cx, float cy, float radius, float value, int max, int color) {
        mOval.set(cx - radius, cy - radius, cx + radius, cy + radius);
        mRingPaint.setColor(TRACK_COLOR);
        canvas.drawArc(mOval, 0, 360, false, mRingPaint);
        if (max <= 0 || value <= 0) {
            return;
        }
        mRingPaint.setColor(color);
        canvas.drawArc(mOval, -90, 360f * Math.min(1f, value / max), false, mRingPaint);
    }
}
