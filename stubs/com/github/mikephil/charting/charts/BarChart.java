/*
 * Stand-in for MPAndroidChart (com.github.mikephil.charting), which no registry here serves: only the
 * members this app calls. The charts hold the data they are given and draw it plainly.
 */
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;

import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.BarEntry;

/** Draws each entry as a bar from the bottom. */
public class BarChart extends Chart<BarData> {

    public BarChart(Context context) {
        super(context);
    }

    public BarChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void drawData(Canvas canvas, float xScale, float yScale) {
        int h = getHeight();
        for (BarDataSet set : getData().getDataSets()) {
            for (BarEntry e : set.getValues()) {
                float left = e.getX() * xScale + xScale * 0.15f;
                canvas.drawRect(left, h - e.getY() * yScale, left + xScale * 0.7f, h, mPaint);
            }
        }
    }
}
