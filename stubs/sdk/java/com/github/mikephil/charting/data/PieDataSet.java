package com.github.mikephil.charting.data;

import android.content.Context;

import androidx.core.content.ContextCompat;

import java.util.ArrayList;
import java.util.List;

/** Stand-in for MPAndroidChart's PieDataSet (see charts.PieChart). */
public class PieDataSet {
    private final List<PieEntry> values;
    private final String label;
    /**
     * Starts empty, unlike MPAndroidChart's data sets, which start with one default colour.
     */
    private final List<Integer> colors = new ArrayList<>();
    private boolean drawValues = true;

    public PieDataSet(List<PieEntry> values, String label) {
        this.values = values;
        this.label = label;
    }

    public List<PieEntry> getValues() { return values; }
    public String getLabel() { return label; }
    public List<Integer> getColors() { return colors; }
    public void setDrawValues(boolean enabled) { drawValues = enabled; }

    /** The colours are resource ids, resolved through the context. */
    public void setColors(int[] colorResIds, Context context) {
        colors.clear();
        for (int id : colorResIds) colors.add(ContextCompat.getColor(context, id));
    }
}
