/*
 * Stand-in for MPAndroidChart (com.github.mikephil.charting), which no registry here serves: only the
 * members this app calls. The charts hold the data they are given and draw it plainly.
 */
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import com.github.mikephil.charting.data.ChartData;

/** A chart view: holds its data and draws it scaled to the view. */
public abstract class Chart<T extends ChartData<?>> extends View {

    protected final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private T mData;
    private boolean mScaleEnabled = true;

    public Chart(Context context) {
        this(context, null);
    }

    public Chart(Context context, AttributeSet attrs) {
        super(context, attrs);
        mPaint.setColor(Color.parseColor("#2196F3"));
        mPaint.setStrokeWidth(4f);
    }

    public void setData(T data) {
        mData = data;
    }

    public T getData() {
        return mData;
    }

    public void setScaleEnabled(boolean enabled) {
        mScaleEnabled = enabled;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (mData == null || getWidth() == 0 || getHeight() == 0) {
            return;
        }
        float xMax = Math.max(1f, mData.getXMax() + 1);
        float yMax = Math.max(1f, mData.getYMax());
        drawData(canvas, getWidth() / xMax, getHeight() / yMax);
    }

    /** Draws the data; x and y scale data units to pixels. */
    protected abstract void drawData(Canvas canvas, float xScale, float yScale);
}
