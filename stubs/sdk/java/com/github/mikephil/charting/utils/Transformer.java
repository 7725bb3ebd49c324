package com.github.mikephil.charting.utils;

import android.graphics.RectF;

/** Stand-in for MPAndroidChart's Transformer (see charts.LineChart): values stay as they are. */
public class Transformer {
    public void rectValueToPixel(RectF r) { }
    public void pointValuesToPixel(float[] pts) { }
}
