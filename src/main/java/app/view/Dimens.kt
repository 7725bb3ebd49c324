package app.view

import android.content.Context
import kotlin.math.roundToInt

/** dp to px conversion that views and item decorations share. */
object Dimens {
    @JvmStatic
    fun dpToPx(dp: Int, context: Context): Int =
        (dp * context.resources.displayMetrics.density).roundToInt()
}
