package com.allevio.mobile.siswa.customviews;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;

import com.github.mikephil.charting.charts.BarChart;

import fj.j_2;

import ij.c_2;

import mj.b_2;

import app.binding.i5_2;

import nj.f_2;
import nj.g_2;

public class CustomRoundedBarChart extends BarChart {
    public CustomRoundedBarChart(Context context, AttributeSet attrs) {
        super(context, attrs);

        // Attribute index 0 is read as the corner radius in pixels, defaulting to 0. The finally
        // block recycles the array even if reading fails.
        final TypedArray styledAttributes = context.getTheme().obtainStyledAttributes(attrs, h3.Styleable.CustomRoundedBarChart, 0, 0);
        try {
            final int radius = styledAttributes.getDimensionPixelSize(0, 0);
            setRadius(radius);
        } finally {
            styledAttributes.recycle();
        }
    }

    public void setRadius(int radius) {
        // Each call installs a new renderer, replacing the previous one and its radius.
        setRenderer(new RoundedBarRenderer(this, this.getAnimator(), this.getViewPortHandler(), radius));
    }

    public static final class RoundedBarRenderer extends b_2 {
        public final int radius;

        /**
         * Prevents repeated {@link RectF} allocation in {@link #p(Canvas, kj.a_2, int)}
         */
        public final RectF tempRect = new RectF();

        /**
         * @param chart           jj.a_2
         * @param animator        cj.a_2
         * @param viewPortHandler nj.g_2
         * @param radius          int
         */
        public RoundedBarRenderer(jj.a_2 chart, cj.a_2 animator, g_2 viewPortHandler, int radius) {
            super(chart, animator, viewPortHandler);
            this.radius = radius;
        }

        @Override
        public final void p(Canvas c, kj.a_2 dataSet, int index) {
            final j_2.a_2 axis = dataSet.e0();
            i5_2 trans = h.d(axis);

            l.setColor(dataSet.j());
            l.setStrokeWidth(f_2.c(0f));
            k.setColor(dataSet.I());
            boolean drawShadow = h.b();

            if (drawShadow) {
                k.setColor(dataSet.I());

                final float barWidthHalf = h.getBarData().j / 2.0f;
                // The result always equals the entry count.
                final double count = Math.min(Math.ceil((int) (dataSet.getEntryCount() * 1.0f)), dataSet.getEntryCount());

                for (int j = 0; j < count; j++) {

                    final gj.c_2 e = (gj.c_2) dataSet.y(j);

                    final double bottom = e.c - barWidthHalf;
                    final double top = e.c + barWidthHalf;
                    float x1 = (float) bottom;
                    float x2 = (float) top;

                    tempRect.left = x1;
                    tempRect.right = x2;

                    trans.i(tempRect);

                    // Failing the first check skips this shadow. Failing the second ends the loop,
                    // so later entries are not checked.
                    boolean isInBoundsX = ((g_2) b).d(tempRect.right);

                    if (isInBoundsX) {
                        isInBoundsX = ((g_2) b).e(tempRect.left);

                        if (!isInBoundsX) {
                            break;
                        }

                        tempRect.top = ((g_2) b).b.top;
                        tempRect.bottom = ((g_2) b).b.bottom;

                        // Shadows use drawRoundRect, so all four of their corners are rounded.
                        c.drawRoundRect(tempRect, radius, radius, k);
                    }
                }
            }

            dj.a_2 buffer = j[index];
            buffer.c = 1.0f;
            buffer.d = 1.0f;
            h.a(dataSet.e0());
            buffer.e = false;
            buffer.f = h.getBarData().j;
            buffer.a(dataSet);
            trans.f(buffer.b);

            final boolean isSingleColor = dataSet.O().size() == 1;

            if (isSingleColor) {
                d.setColor(dataSet.g0());
            }

            // buffer.b holds four floats per bar (left, top, right, bottom), matching the RectF
            // built below. For example, i = 8 is bar 2.
            for (int i = 0; i < buffer.b.length; i += 4) {

                // As with shadows, the first check skips a bar and the second stops drawing the
                // remaining ones.
                if (!((g_2) b).d(buffer.b[i + 2])) {
                    continue;
                }

                if (!((g_2) b).e(buffer.b[i])) {
                    break;
                }

                if (!isSingleColor) {
                    // Set the color for the currently drawn value.
                    d.setColor(dataSet.E(i / 4));
                }

                RectF body = new RectF(buffer.b[i], buffer.b[i + 1],
                        buffer.b[i + 2],
                        buffer.b[i + 3]
                );
                // Bars use createRoundedPath, which rounds only the top corners.
                c.drawPath(createRoundedPath(body, radius, radius), d);
            }
        }

        @Override
        public final void g(Canvas c, c_2[] indices) {
            gj.a_2 barData = h.getBarData();

            for (c_2 high : indices) {

                kj.a_2 set = barData.b(high.f);

                // Sets that are missing or fail set.i0() are not highlighted.
                if (set == null || !set.i0())
                    continue;

                final gj.c_2 entry = set.k(high.a, high.b);

                if (!n(entry, set))
                    continue;

                final i5_2 trans = h.d(set.e0());

                e.setColor(set.c0());
                e.setAlpha(set.U());

                r(entry.c, entry.a, barData.j / 2f, trans);

                s(high, i);

                // The highlight uses drawRoundRect, so it rounds all four corners with the bar
                // radius.
                c.drawRoundRect(i, radius, radius, e);
            }
        }

        public static Path createRoundedPath(RectF rect, float radiusX, float radiusY) {
            float _top = rect.top;
            float _left = rect.left;
            float _right = rect.right;
            float _bottom = rect.bottom;
            Path path = new Path();
            // Negative radii are treated as 0.
            if (radiusX < 0) {
                radiusX = 0;
            }
            if (radiusY < 0) {
                radiusY = 0;
            }
            float width = _right - _left;
            float height = _bottom - _top;
            // Radii are capped at half the size so corners never overlap. A 20-wide bar with
            // radius 16 gets radiusX 10 and widthMinusCorners 0.
            if (radiusX > width / 2) {
                radiusX = width / 2;
            }
            if (radiusY > height / 2) {
                radiusY = height / 2;
            }
            float widthMinusCorners = width - (2 * radiusX);
            float heightMinusCorners = height - (2 * radiusY);

            // The path starts on the right edge, radiusY below the top, and runs anticlockwise on
            // screen through the two curved top corners.
            path.moveTo(_right, _top + radiusY);
            path.rQuadTo(0, -radiusY, -radiusX, -radiusY);// top-right corner
            path.rLineTo(-widthMinusCorners, 0);
            path.rQuadTo(-radiusX, 0, -radiusX, radiusY); // top-left corner
            path.rLineTo(0, heightMinusCorners);

            // The bottom "corners" are two straight segments meeting at a right angle, so the base
            // stays square.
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
