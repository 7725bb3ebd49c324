package com.github.mikephil.charting.utils;

import android.graphics.RectF;

/** Stand-in for MPAndroidChart's ViewPortHandler (see charts.LineChart). */
public class ViewPortHandler {
    /**
     * Never sized here, so it stays all zero.
     */
    protected final RectF mContentRect = new RectF();

    public RectF getContentRect() { return mContentRect; }
    public boolean isInBoundsLeft(float x) { return x >= mContentRect.left; }
    public boolean isInBoundsRight(float x) { return x <= mContentRect.right; }
}
