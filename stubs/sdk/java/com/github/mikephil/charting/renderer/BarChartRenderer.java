package com.github.mikephil.charting.renderer;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;

import com.github.mikephil.charting.animation.ChartAnimator;
import com.github.mikephil.charting.buffer.BarBuffer;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.interfaces.dataprovider.BarDataProvider;
import com.github.mikephil.charting.interfaces.datasets.IBarDataSet;
import com.github.mikephil.charting.utils.Transformer;
import com.github.mikephil.charting.utils.ViewPortHandler;

/**
 * Stand-in for MPAndroidChart's BarChartRenderer (see charts.LineChart): the members a subclass
 * draws with; the stand-in chart never calls it, so nothing is drawn.
 */
public class BarChartRenderer extends DataRenderer {
    protected BarDataProvider mChart;
    protected RectF mBarRect = new RectF();
    protected BarBuffer[] mBarBuffers = new BarBuffer[0];
    protected Paint mShadowPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    protected Paint mBarBorderPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public BarChartRenderer(BarDataProvider chart, ChartAnimator animator, ViewPortHandler viewPortHandler) {
        super(animator, viewPortHandler);
        this.mChart = chart;
    }

    protected void drawDataSet(Canvas c, IBarDataSet dataSet, int index) { }

    /**
     * Draws nothing, unlike MPAndroidChart, which draws a highlight over each highlighted bar.
     */
    public void drawHighlighted(Canvas c, Highlight[] indices) { }

    protected boolean isInBoundsX(Entry e, IBarDataSet set) { return true; }

    protected void prepareBarHighlight(float x, float y, float barWidthHalf, Transformer trans) {
        mBarRect.set(x - barWidthHalf, y, x + barWidthHalf, 0f);
        trans.rectValueToPixel(mBarRect);
    }

    /**
     * Does nothing, unlike MPAndroidChart, which records the bar's centre x and top as the
     * highlight's draw position.
     */
    protected void setHighlightDrawPos(Highlight high, RectF bar) { }
}
