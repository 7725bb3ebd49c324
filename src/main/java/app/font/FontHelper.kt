package app.font

import android.content.Context
import android.graphics.Typeface
import androidx.core.content.res.ResourcesCompat

/** Loads a font resource; null when it can't be loaded. */
object FontHelper {
    fun getFont(fontRes: Int, context: Context): Typeface? =
        try { ResourcesCompat.getFont(context, fontRes) } catch (e: Exception) { null }

    /** The name app.clicks4.DispatchingClickListener loads the font by. */
    fun load(fontRes: Int, context: Context): Typeface? = getFont(fontRes, context)
}
