package com.github.mikephil.charting.data;

import java.util.List;

/** Stand-in for MPAndroidChart's LineData (see charts.LineChart). */
public class LineData {
    private final List<? extends LineDataSet> dataSets;

    public LineData(List<? extends LineDataSet> dataSets) {
        this.dataSets = dataSets;
    }

    public List<? extends LineDataSet> getDataSets() { return dataSets; }
}
