package compat

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.drawable.Drawable
import androidx.core.content.ContextCompat

/**
 * The app's one ContextCompat front: colours, drawables and permission checks. The nested
 * DrawableHelper/DrawableLoader/Drawables forms are the same drawable lookup under the names some
 * callers use.
 */
object ContextCompatHelper {
    /** A shared monitor for callers that synchronise their resource lookups. */
    @JvmField
    val lock = Any()

    @JvmStatic
    fun getColor(context: Context, id: Int): Int = ContextCompat.getColor(context, id)

    @JvmStatic
    fun getDrawable(context: Context, id: Int): Drawable? = ContextCompat.getDrawable(context, id)

    /** Resource id first, as the callers pass it. */
    @JvmStatic
    fun getColorStateList(id: Int, context: Context): ColorStateList? = ContextCompat.getColorStateList(context, id)

    @JvmStatic
    fun checkSelfPermission(context: Context, permission: String): Int =
        ContextCompat.checkSelfPermission(context, permission)

    object DrawableHelper {
        @JvmStatic
        fun getDrawable(context: Context, id: Int): Drawable? = ContextCompat.getDrawable(context, id)
    }

    object DrawableLoader {
        @JvmStatic
        fun getDrawable(context: Context, id: Int): Drawable? = ContextCompat.getDrawable(context, id)
    }

    object Drawables {
        @JvmStatic
        fun getDrawable(context: Context, id: Int): Drawable? = ContextCompat.getDrawable(context, id)
    }
}
