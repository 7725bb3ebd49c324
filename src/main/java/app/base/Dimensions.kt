@file:JvmName("Dimensions")

package app.base

import android.content.Context
import kotlin.math.roundToInt

/** This many dp in pixels on [context]'s display. */
fun Int.dpToPx(context: Context): Int = (this * context.resources.displayMetrics.density).roundToInt()
