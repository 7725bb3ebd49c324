/*
 * Builds colour filters that paint one colour over a drawable's opaque pixels while keeping its
 * transparency.
 */
package graphics

import android.graphics.ColorFilter
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter

/** Tints a drawable in one colour (source-atop). */
object ColorFilterHelper {
    @JvmStatic
    fun create(color: Int): ColorFilter = PorterDuffColorFilter(color, PorterDuff.Mode.SRC_ATOP)

    /**
     * Same as create; each call returns a new filter.
     */
    @JvmStatic
    fun createFilter(color: Int): ColorFilter = create(color)
}
