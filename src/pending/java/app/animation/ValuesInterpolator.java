/*
 * Maps an animation fraction onto a table of values sampled at equal steps across 0 to 1.
 * getInterpolation clamps the ends, finds the pair of neighbouring samples around the fraction and
 * passes them with the local position between them to MathUtils.lerp. At least two values are
 * required.
 */
package app.animation;

import app.math.MathUtils;

import android.view.animation.Interpolator;

public abstract class ValuesInterpolator implements Interpolator
{
    public final float step;
    public final float[] values;

    public ValuesInterpolator(float[] values)
    {
        this.values = values;
        // The spacing between samples. Five values give a step of 0.25.
        step = 1f / (values.length - 1);
    }

    @Override
    public final float getInterpolation(float fraction)
    {
        // The ends return exactly 0 and 1, whatever the first and last table entries hold.
        if (fraction >= 1f)
        {
            return 1f;
        }

        if (fraction <= 0f)
        {
            return 0f;
        }

        // Capping at length - 2 keeps index + 1 valid. With five values and fraction 0.6, index =
        // (int) (4 * 0.6) = 2, and the local position is (0.6 - 0.5) / 0.25 = 0.4.
        int index = Math.min((int) ((values.length - 1) * fraction), values.length - 2);
        float step = this.step;
        float lower = values[index];
        float upper = values[index + 1];
        return MathUtils.lerp(upper, lower,
                (fraction - index * step) / step, lower);
    }
}
