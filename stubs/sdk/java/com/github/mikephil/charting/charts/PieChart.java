package com.github.mikephil.charting.charts;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.data.PieData;

/**
 * Stand-in for MPAndroidChart's PieChart (served by JitPack only, no registry here): holds its
 * legend, description, settings and data and draws nothing. Only the members the app calls.
 */
public class PieChart extends View {
    private final Legend legend = new Legend();
    private final Description description = new Description();
    private PieData data;
    private boolean usePercentValues;
    private boolean drawEntryLabels = true;
    private float holeRadius = 50f;
    private float transparentCircleRadius = 55f;

    public PieChart(Context context) {
        super(context);
    }

    public PieChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public Legend getLegend() { return legend; }
    public Description getDescription() { return description; }
    public PieData getData() { return data; }
    public void setData(PieData data) { this.data = data; }
    public void setUsePercentValues(boolean enabled) { usePercentValues = enabled; }
    public void setDrawEntryLabels(boolean enabled) { drawEntryLabels = enabled; }
    public void setHoleRadius(float percent) { holeRadius = percent; }
    public void setTransparentCircleRadius(float percent) { transparentCircleRadius = percent; }
    /**
     * Only schedules a redraw, unlike MPAndroidChart, whose version also recomputes the data
     * range, legend and offsets.
     */
    public void notifyDataSetChanged() { invalidate(); }
}
