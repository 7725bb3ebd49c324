package defaults;

import android.graphics.Color;
import android.graphics.Typeface;

/**
 * The count indicator's defaults when its attributes leave them out.
 */
public final class TextDefaults {
    public static final Typeface typeface = Typeface.DEFAULT;
    public static final int color = Color.RED;

    private TextDefaults() {
    }
}
