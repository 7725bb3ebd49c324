package com.github.mikephil.charting.interfaces.datasets;

import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.BarEntry;

import java.util.List;

/** Stand-in for MPAndroidChart's IBarDataSet (see charts.LineChart). */
public interface IBarDataSet {
    YAxis.AxisDependency getAxisDependency();
    int getBarBorderColor();
    int getBarShadowColor();
    int getEntryCount();
    BarEntry getEntryForIndex(int index);
    List<Integer> getColors();
    int getColor();
    int getColor(int index);
    boolean isHighlightEnabled();
    BarEntry getEntryForXValue(float xValue, float closestToY);
    int getHighLightColor();
    int getHighLightAlpha();
}
