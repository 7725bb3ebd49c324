/*
 * Converts between chart values and screen pixels through a chain of three matrices.
 * valueToPixelMatrix scales and flips values, the ViewPortHandler's touch matrix applies the
 * current zoom and pan, and offsetMatrix moves the result to the bottom-left of the content area.
 * prepareValueMatrix and prepareOffsetMatrix must run after the content rectangle is known and
 * before any conversion. The reverse methods apply the inverses in reverse order, and the
 * single-point methods share pointBuffer as scratch space, so one instance must not be used from
 * several threads at once.
 */
package app.binding;

import android.graphics.Matrix;
import android.graphics.Path;
import android.graphics.RectF;

import chart.MPPointD;
import chart.ViewPortHandler;

/**
 * Transformer class that contains all matrices and is responsible for
 * transforming values into pixels on the screen and backwards.
 */
public class ChartTransformer {
    /** matrix to map the values to the screen pixels */
    public Object valueToPixelMatrix;

    /** matrix for handling the different offsets of the chart */
    public Object offsetMatrix;
    public Object floatBufferA;
    public Object floatBufferB;
    public Object floatBufferC;
    public Object floatBufferD;
    /** temporary matrix for calculation */
    public Object inverseMatrix;
    /**
     * A two-float scratch array reused by valueToPixel and pixelToValue; results are copied out of
     * it before each method returns.
     */
    public Object pointBuffer;

    public Object pixelToValueMatrix;
    public Object viewPortHandler;

    public Object touchMatrix;

    /**
     * All matrices start as identity until the prepare methods set them.
     */
    public ChartTransformer(ViewPortHandler viewPortHandler) {
        this.valueToPixelMatrix = new Matrix();
        this.offsetMatrix = new Matrix();
        this.floatBufferA = new float[1];
        this.floatBufferB = new float[1];
        this.floatBufferC = new float[1];
        this.floatBufferD = new float[1];
        this.pixelToValueMatrix = new Matrix();
        this.touchMatrix = new Matrix();
        this.inverseMatrix = new Matrix();
        this.pointBuffer = new float[2];
        this.viewPortHandler = viewPortHandler;
    }

    /**
     * Leaves every field null, so they must be set before any conversion method is called.
     */
    public ChartTransformer() {
    }

    /**
     * The returned point comes from MPPointD.pool rather than a new allocation.
     */
    public final MPPointD valueToPixel(float x, float y) {
        float[] fArr = (float[]) pointBuffer;
        fArr[0] = x;
        fArr[1] = y;
        valuesToPixels(fArr);
        double pixelX = fArr[0];
        double pixelY = fArr[1];
        MPPointD point = MPPointD.pool.get();
        point.x = pixelX;
        point.y = pixelY;
        return point;
    }

    /**
     * Takes a pooled point, clears it to zero and fills it through the three-argument overload.
     */
    public final MPPointD pixelToValue(float f, float f2) {
        MPPointD b = MPPointD.pool.get();
        b.x = 0.0;
        b.y = 0.0;
        pixelToValue(f, f2, b);
        return b;
    }

    public final void pixelToValue(float f, float f2, MPPointD mPPointD) {
        float[] fArr = (float[]) pointBuffer;
        fArr[0] = f;
        fArr[1] = f2;
        pixelsToValues(fArr);
        mPPointD.x = ((float[]) pointBuffer)[0];
        mPPointD.y = ((float[]) pointBuffer)[1];
    }

    /**
     * Applies the same three matrices in the same order as valuesToPixels, so a path built in
     * value space lines up with converted points.
     */
    public final void transformPath(Path path) {
        path.transform((Matrix) valueToPixelMatrix);
        path.transform(((ViewPortHandler) viewPortHandler).touchMatrix);
        path.transform((Matrix) offsetMatrix);
    }

    /**
     * Transforms an array of points from pixels to values.
     *
     * @param pixels the points to transform
     */
    public final void pixelsToValues(float[] pixels) {
        // inverseMatrix is a reused scratch matrix that each invert call below overwrites.
        Matrix matrix = (Matrix) inverseMatrix;
        matrix.reset();
        // Apply inverse matrices in reverse order
        ((Matrix) offsetMatrix).invert(matrix);
        matrix.mapPoints(pixels);

        ((ViewPortHandler) viewPortHandler).touchMatrix.invert(matrix);
        matrix.mapPoints(pixels);

        ((Matrix) valueToPixelMatrix).invert(matrix);
        matrix.mapPoints(pixels);
    }

    /**
     * Maps the points in place: value scale first, then the current touch zoom and pan, then the
     * offset to the content area.
     */
    public final void valuesToPixels(float[] values) {
        ((Matrix) valueToPixelMatrix).mapPoints(values);
        ((ViewPortHandler) viewPortHandler).touchMatrix.mapPoints(values);
        ((Matrix) offsetMatrix).mapPoints(values);
    }


    /**
     * Moves the origin to the left edge of the content and to chartHeight minus the bottom offset,
     * so value zero sits at the bottom of the content. It reads the handler at call time, so it
     * must run again after those values change.
     */
    public void prepareOffsetMatrix() {
        Matrix matrix = (Matrix) offsetMatrix;
        matrix.reset();
        ViewPortHandler handler = (ViewPortHandler) viewPortHandler;
        matrix.postTranslate(handler.contentRect.left, handler.chartHeight - handler.offsetBottom());
    }

    /**
     * Sets valueToPixelMatrix so that x minus f and y minus f4 are scaled to content pixels, with
     * the content width divided by f2 and the height by f3. Example: a width of 300 and an f2 of
     * 10 give 30 px per unit, so x = f + 2 maps to 60 before the touch and offset steps.
     */
    public final void prepareValueMatrix(float f, float f2, float f3, float f4) {
        Object obj = viewPortHandler;
        float width = ((ViewPortHandler) obj).contentRect.width() / f2;
        float height = ((ViewPortHandler) obj).contentRect.height() / f3;
        float f5 = 0.0f;
        // A zero f2 or f3 makes the division infinite, and the scale is then set to 0 instead.
        if (Float.isInfinite(width)) {
            width = 0.0f;
        }
        if (!Float.isInfinite(height)) {
            f5 = height;
        }
        Matrix matrix = (Matrix) this.valueToPixelMatrix;
        matrix.reset();
        matrix.postTranslate(-f, -f4);
        // The y scale is negated so larger values move up the screen, which matches the offset
        // matrix placing the origin at the bottom of the content.
        matrix.postScale(width, -f5);
    }

    public final void rectValueToPixel(RectF rectF) {
        ((Matrix) valueToPixelMatrix).mapRect(rectF);
        ((ViewPortHandler) viewPortHandler).touchMatrix.mapRect(rectF);
        ((Matrix) offsetMatrix).mapRect(rectF);
    }
}
