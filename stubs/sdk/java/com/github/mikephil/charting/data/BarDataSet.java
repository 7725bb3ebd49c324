package com.github.mikephil.charting.data;

import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.interfaces.datasets.IBarDataSet;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/** Stand-in for MPAndroidChart's BarDataSet (see charts.LineChart): its entries and label. */
public class BarDataSet implements IBarDataSet {
    private final List<BarEntry> entries;
    private final String label;
    private final List<Integer> colors = new ArrayList<>(Collections.singletonList(0xFF8CEAFF));

    public BarDataSet(List<BarEntry> entries, String label) {
        this.entries = entries;
        this.label = label;
    }

    public String getLabel() { return label; }
    @Override public YAxis.AxisDependency getAxisDependency() { return YAxis.AxisDependency.LEFT; }
    @Override public int getBarBorderColor() { return 0xFF000000; }
    @Override public int getBarShadowColor() { return 0xFFD7D7D7; }
    @Override public int getEntryCount() { return entries.size(); }
    @Override public BarEntry getEntryForIndex(int index) { return entries.get(index); }
    @Override public List<Integer> getColors() { return colors; }
    @Override public int getColor() { return colors.get(0); }
    @Override public int getColor(int index) { return colors.get(index % colors.size()); }
    @Override public boolean isHighlightEnabled() { return true; }
    @Override public int getHighLightColor() { return 0xFFBBAA73; }
    @Override public int getHighLightAlpha() { return 120; }

    /**
     * Gives only an entry whose x equals xValue exactly, else null, and ignores closestToY;
     * MPAndroidChart returns the entry whose x is closest.
     */
    @Override
    public BarEntry getEntryForXValue(float xValue, float closestToY) {
        for (BarEntry e : entries) {
            if (e.getX() == xValue) return e;
        }
        return null;
    }
}
