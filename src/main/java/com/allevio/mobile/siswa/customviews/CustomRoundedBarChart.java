/*
 * Bar chart that draws its bars with rounded top corners and square bottom corners, and draws
 * shadows and highlights as fully rounded rectangles. The corner radius comes from the first
 * attribute of the CustomRoundedBarChart styleable. setRadius installs a new RoundedBarRenderer
 * holding that radius. The renderer converts each bar from chart values to pixels, skips bars left
 * of the viewport, and stops at the first bar past its right edge. createRoundedPath builds the
 * outline of each bar.
 */
package com.allevio.mobile.siswa.customviews;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;

import com.allevio.mobile.siswa.R;
import com.github.mikephil.charting.animation.ChartAnimator;
import com.github.mikephil.charting.buffer.BarBuffer;
import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.interfaces.dataprovider.BarDataProvider;
import com.github.mikephil.charting.interfaces.datasets.IBarDataSet;
import com.github.mikephil.charting.renderer.BarChartRenderer;
import com.github.mikephil.charting.utils.Transformer;
import com.github.mikephil.charting.utils.Utils;
import com.github.mikephil.charting.utils.ViewPortHandler;

public class CustomRoundedBarChart extends BarChart {
    public CustomRoundedBarChart(Context context, AttributeSet attrs) {
        super(context, attrs);

        // Attribute index 0 is read as a pixel size with a default of 0, so a chart without the
        // attribute gets square bars. The TypedArray is recycled in finally even if reading
        // throws.
        final TypedArray styledAttributes = context.getTheme().obtainStyledAttributes(attrs, R.styleable.CustomRoundedBarChart, 0, 0);
        try {
            final int radius = styledAttributes.getDimensionPixelSize(0, 0);
            setRadius(radius);
        } finally {
            styledAttributes.recycle();
        }
    }

    public void setRadius(int radius) {
        // Each call replaces the whole renderer; the radius is fixed for the life of a renderer.
        setRenderer(new RoundedBarRenderer(this, this.getAnimator(), this.getViewPortHandler(), radius));
    }

    public static final class RoundedBarRenderer extends BarChartRenderer {
        public final int radius;

        /**
         * Prevents repeated {@link RectF} allocation in {@link #drawDataSet(Canvas, IBarDataSet, int)}
         */
        public final RectF tempRect = new RectF();

        /**
         * @param chart           BarDataProvider
         * @param animator        ChartAnimator
         * @param viewPortHandler ViewPortHandler
         * @param radius          int
         */
        public RoundedBarRenderer(BarDataProvider chart, ChartAnimator animator, ViewPortHandler viewPortHandler, int radius) {
            super(chart, animator, viewPortHandler);
            this.radius = radius;
        }

        @Override
        public final void drawDataSet(Canvas c, IBarDataSet dataSet, int index) {
            final YAxis.AxisDependency axis = dataSet.getAxisDependency();
            Transformer trans = mChart.getTransformer(axis);

            mBarBorderPaint.setColor(dataSet.getBarBorderColor());
            mBarBorderPaint.setStrokeWidth(Utils.convertDpToPixel(0f));
            mShadowPaint.setColor(dataSet.getBarShadowColor());
            boolean drawShadow = mChart.isDrawBarShadowEnabled();

            if (drawShadow) {
                mShadowPaint.setColor(dataSet.getBarShadowColor());

                final float barWidthHalf = mChart.getBarData().getBarWidth() / 2.0f;
                // This always equals the entry count. For example, 7 entries give min(ceil(7), 7)
                // = 7.
                final double count = Math.min(Math.ceil((int) (dataSet.getEntryCount() * 1.0f)), dataSet.getEntryCount());

                for (int j = 0; j < count; j++) {

                    final BarEntry e = dataSet.getEntryForIndex(j);

                    // Each bar spans its x value ± half the bar width. With x = 3 and width 0.8,
                    // that is 2.6 to 3.4 before the conversion to pixels.
                    final double bottom = e.getX() - barWidthHalf;
                    final double top = e.getX() + barWidthHalf;
                    float x1 = (float) bottom;
                    float x2 = (float) top;

                    tempRect.left = x1;
                    tempRect.right = x2;

                    trans.rectValueToPixel(tempRect);

                    // A bar whose right edge is left of the viewport is skipped. The first bar
                    // whose left edge is past the right edge ends the loop, so later entries must
                    // have larger x values or they are not drawn.
                    boolean isInBoundsX = mViewPortHandler.isInBoundsLeft(tempRect.right);

                    if (isInBoundsX) {
                        isInBoundsX = mViewPortHandler.isInBoundsRight(tempRect.left);

                        if (!isInBoundsX) {
                            break;
                        }

                        // A shadow fills the full content height behind the bar.
                        tempRect.top = mViewPortHandler.getContentRect().top;
                        tempRect.bottom = mViewPortHandler.getContentRect().bottom;

                        c.drawRoundRect(tempRect, radius, radius, mShadowPaint);
                    }
                }
            }

            BarBuffer buffer = mBarBuffers[index];
            // Both phases are fixed at 1, so bars are drawn at full size whatever the chart
            // animator's phase is.
            buffer.setPhases(1.0f, 1.0f);
            buffer.setInverted(mChart.isInverted(dataSet.getAxisDependency()));
            buffer.setBarWidth(mChart.getBarData().getBarWidth());
            buffer.feed(dataSet);
            // After this call the buffer holds pixel coordinates, and the bounds checks below
            // compare pixels.
            trans.pointValuesToPixel(buffer.buffer);

            // With a single color, the paint is set once outside the loop. Otherwise the color is
            // picked per bar.
            final boolean isSingleColor = dataSet.getColors().size() == 1;

            if (isSingleColor) {
                mRenderPaint.setColor(dataSet.getColor());
            }

            // buffer.buffer holds four floats per bar (left, top, right, bottom), matching the RectF
            // built below. For example, i = 8 is bar 2.
            for (int i = 0; i < buffer.buffer.length; i += 4) {

                // Index i + 2 is the bar's right edge and index i is its left edge. The loop skips
                // and stops in the same way as the shadow loop.
                if (!mViewPortHandler.isInBoundsLeft(buffer.buffer[i + 2])) {
                    continue;
                }

                if (!mViewPortHandler.isInBoundsRight(buffer.buffer[i])) {
                    break;
                }

                if (!isSingleColor) {
                    // Set the color for the currently drawn value.
                    mRenderPaint.setColor(dataSet.getColor(i / 4));
                }

                RectF body = new RectF(buffer.buffer[i], buffer.buffer[i + 1],
                        buffer.buffer[i + 2],
                        buffer.buffer[i + 3]
                );
                // The bar is drawn as a path, not as a round rect, so that only its top corners
                // are curved.
                c.drawPath(createRoundedPath(body, radius, radius), mRenderPaint);
            }
        }

        @Override
        public final void drawHighlighted(Canvas c, Highlight[] indices) {
            BarData barData = mChart.getBarData();

            for (Highlight high : indices) {

                IBarDataSet set = barData.getDataSetByIndex(high.getDataSetIndex());

                // Sets that are missing or not highlight-enabled are not highlighted.
                if (set == null || !set.isHighlightEnabled())
                    continue;

                // The bar is looked up again by x and y, so the highlight is drawn at the entry's
                // own position.
                final BarEntry entry = set.getEntryForXValue(high.getX(), high.getY());

                if (!isInBoundsX(entry, set))
                    continue;

                final Transformer trans = mChart.getTransformer(set.getAxisDependency());

                mHighlightPaint.setColor(set.getHighLightColor());
                mHighlightPaint.setAlpha(set.getHighLightAlpha());

                // Fills mBarRect with the entry's bar in pixels. The next call sets the
                // highlight's draw position from that rect.
                prepareBarHighlight(entry.getX(), entry.getY(), barData.getBarWidth() / 2f, trans);

                setHighlightDrawPos(high, mBarRect);

                // Unlike the bar body, the highlight has all four corners rounded.
                c.drawRoundRect(mBarRect, radius, radius, mHighlightPaint);
            }
        }

        public static Path createRoundedPath(RectF rect, float radiusX, float radiusY) {
            float _top = rect.top;
            float _left = rect.left;
            float _right = rect.right;
            float _bottom = rect.bottom;
            Path path = new Path();
            // Radii are clamped to between 0 and half the rect's size. For example, a 20 × 100
            // rect with radius 15 gets radiusX 10 and radiusY 15, which gives widthMinusCorners 0
            // and heightMinusCorners 70.
            if (radiusX < 0) {
                radiusX = 0;
            }
            if (radiusY < 0) {
                radiusY = 0;
            }
            float width = _right - _left;
            float height = _bottom - _top;
            if (radiusX > width / 2) {
                radiusX = width / 2;
            }
            if (radiusY > height / 2) {
                radiusY = height / 2;
            }
            float widthMinusCorners = width - (2 * radiusX);
            float heightMinusCorners = height - (2 * radiusY);

            // The path starts on the right edge, radiusY below the top, and is traced
            // counterclockwise with relative moves. The top corners are quadratic curves. The
            // downward moves add up to height − radiusY, which lands exactly on the bottom.
            path.moveTo(_right, _top + radiusY);
            path.rQuadTo(0, -radiusY, -radiusX, -radiusY);// top-right corner
            path.rLineTo(-widthMinusCorners, 0);
            path.rQuadTo(-radiusX, 0, -radiusX, radiusY); // top-left corner
            path.rLineTo(0, heightMinusCorners);

            // The bottom corners use straight line moves along the edges, so they stay square. The
            // three horizontal moves add up to the full width.
            path.rLineTo(0, radiusY);
            path.rLineTo(radiusX, 0); // bottom-left corner
            path.rLineTo(widthMinusCorners, 0);
            path.rLineTo(radiusX, 0); // bottom-right corner
            path.rLineTo(0, -radiusY);

            path.rLineTo(0, -heightMinusCorners);

            path.close();
            return path;
        }
    }
}
