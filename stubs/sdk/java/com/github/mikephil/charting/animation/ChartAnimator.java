package com.github.mikephil.charting.animation;

/** Stand-in for MPAndroidChart's ChartAnimator (see charts.LineChart); nothing is animated. */
public class ChartAnimator {
}
