/*
 * Stand-in for MPAndroidChart (com.github.mikephil.charting), which no registry here serves: only the
 * members this app calls. The charts hold the data they are given and draw it plainly.
 */
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;

import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;

/** Joins each data set's points with lines. */
public class LineChart extends Chart<LineData> {

    public LineChart(Context context) {
        super(context);
    }

    public LineChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void drawData(Canvas canvas, float xScale, float yScale) {
        int h = getHeight();
        for (LineDataSet set : getData().getDataSets()) {
            Entry previous = null;
            for (Entry e : set.getValues()) {
                if (previous != null) {
                    canvas.drawLine(previous.getX() * xScale, h - previous.getY() * yScale,
                            e.getX() * xScale, h - e.getY() * yScale, mPaint);
                }
                previous = e;
            }
        }
    }
}
