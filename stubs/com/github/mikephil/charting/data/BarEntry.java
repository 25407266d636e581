/*
 * Stand-in for MPAndroidChart (com.github.mikephil.charting), which no registry here serves: only the
 * members this app calls. The charts hold the data they are given and draw it plainly.
 */
package com.github.mikephil.charting.data;

/** One bar: its position x and height y. */
public class BarEntry extends Entry {

    public BarEntry(float x, float y) {
        super(x, y);
    }
}
