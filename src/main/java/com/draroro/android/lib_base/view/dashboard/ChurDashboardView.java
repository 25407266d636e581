package com.draroro.android.lib_base.view.dashboard;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.View;

/**
 * Speed gauge of the speed test screen: a 270-degree dial from 0 to its maximum, filled up to the
 * current value, with the value and its unit written in the middle.
 */
public class ChurDashboardView extends View {

    private static final float START_ANGLE = 135f;
    private static final float SWEEP_ANGLE = 270f;

    private final Paint dialPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint valuePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF arc = new RectF();

    private float maxValue = 100f;
    private float value = 0f;
    private static final String UNIT = "Mbps";

    public ChurDashboardView(Context context) {
        this(context, null);
    }

    public ChurDashboardView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ChurDashboardView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        float density = getResources().getDisplayMetrics().density;
        dialPaint.setStyle(Paint.Style.STROKE);
        dialPaint.setStrokeWidth(12 * density);
        dialPaint.setStrokeCap(Paint.Cap.ROUND);
        dialPaint.setColor(Color.parseColor("#DDDDDD"));
        valuePaint.set(dialPaint);
        valuePaint.setColor(Color.parseColor("#1565C0"));
        textPaint.setColor(Color.parseColor("#212121"));
        textPaint.setTextAlign(Paint.Align.CENTER);
        textPaint.setTextSize(24 * density);
    }

    /**
     * Shows a new reading; the dial's maximum grows to the next power of ten above it.
     */
    public void setValue(float value) {
        this.value = Math.max(0f, value);
        while (this.value > maxValue) {
            maxValue *= 10f;
        }
        invalidate();
    }

    public float getValue() {
        return value;
    }


    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float inset = dialPaint.getStrokeWidth();
        float size = Math.min(getWidth(), getHeight()) - 2 * inset;
        if (size <= 0) {
            return;
        }
        float left = (getWidth() - size) / 2f;
        float top = (getHeight() - size) / 2f;
        arc.set(left, top, left + size, top + size);
        canvas.drawArc(arc, START_ANGLE, SWEEP_ANGLE, false, dialPaint);
        canvas.drawArc(arc, START_ANGLE, SWEEP_ANGLE * Math.min(1f, value / maxValue), false, valuePaint);
        canvas.drawText(String.format("%.1f %s", value, UNIT), arc.centerX(), arc.centerY(), textPaint);
    }
}
