package app.scroll

import android.graphics.Paint
import android.graphics.Typeface
import android.text.TextPaint
import android.text.style.TypefaceSpan

class CustomTypefaceSpan(private val typeface: Typeface) : TypefaceSpan("") {

    private companion object {
        private const val DEFAULT_STYLE: Int = 0
    }

    /**
     * Draw and measure apply the same change, so measured width matches the drawn text.
     */
    override fun updateDrawState(paint: TextPaint) {
        TypefaceStyleHelper.applyTypeface(paint, typeface)
    }

    override fun updateMeasureState(paint: TextPaint) {
        TypefaceStyleHelper.applyTypeface(paint, typeface)
    }

    /**
     * Applies bold-emulation + oblique style to [paint] so that a custom
     * (potentially non-bold / non-italic) typeface still renders the correct
     * weight and slant, then swaps the typeface itself.
     */
    private object TypefaceStyleHelper {
        fun applyTypeface(paint: Paint, typeface: Typeface) {
            val paintTypeface = paint.typeface
            // These are the styles the paint asks for that the new typeface lacks. For example,
            // paint BOLD_ITALIC (3) with a BOLD (1) typeface gives 3 and not 1 = 2, so only the
            // skew is faked.
            val fakeStyle = (if (paintTypeface != null) paintTypeface.style else DEFAULT_STYLE) and typeface.style.inv()
            if (fakeStyle and 1 != 0) {
                paint.isFakeBoldText = true
            }
            if (fakeStyle and 2 != 0) {
                paint.textSkewX = -0.25f
            }
            paint.typeface = typeface
        }
    }
}
