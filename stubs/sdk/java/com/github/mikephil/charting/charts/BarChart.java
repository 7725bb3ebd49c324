/*
 * Keeps the data, renderer and listener but draws nothing and never calls the selection listener,
 * unlike MPAndroidChart's BarChart, which calls it when a bar is tapped.
 */
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import com.github.mikephil.charting.animation.ChartAnimator;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.interfaces.dataprovider.BarDataProvider;
import com.github.mikephil.charting.listener.OnChartValueSelectedListener;
import com.github.mikephil.charting.renderer.DataRenderer;
import com.github.mikephil.charting.utils.Transformer;
import com.github.mikephil.charting.utils.ViewPortHandler;

/**
 * Stand-in for MPAndroidChart's BarChart (see LineChart): holds its data, renderer, x axis and
 * selection listener and draws nothing. Only the members the app calls.
 */
public class BarChart extends View implements BarDataProvider {
    private final ChartAnimator animator = new ChartAnimator();
    private final ViewPortHandler viewPortHandler = new ViewPortHandler();
    private final Transformer transformer = new Transformer();
    private final XAxis xAxis = new XAxis();
    private DataRenderer renderer;
    private BarData data;
    private OnChartValueSelectedListener selectionListener;

    public BarChart(Context context) {
        super(context);
    }

    public BarChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ChartAnimator getAnimator() { return animator; }
    public ViewPortHandler getViewPortHandler() { return viewPortHandler; }
    public void setRenderer(DataRenderer renderer) { this.renderer = renderer; }
    public XAxis getXAxis() { return xAxis; }
    public BarData getData() { return data; }
    public void setData(BarData data) { this.data = data; invalidate(); }
    public void setOnChartValueSelectedListener(OnChartValueSelectedListener l) { selectionListener = l; }

    /** Forgets the data, as the library's clear() does. */
    public void clear() {
        data = null;
        invalidate();
    }

    @Override public BarData getBarData() { return data; }
    /**
     * Gives one transformer for either axis, while the library keeps one for each axis.
     */
    @Override public Transformer getTransformer(YAxis.AxisDependency axis) { return transformer; }
    @Override public boolean isDrawBarShadowEnabled() { return false; }
    @Override public boolean isInverted(YAxis.AxisDependency axis) { return false; }
}
