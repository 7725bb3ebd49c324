package app.core2

import android.graphics.drawable.Drawable
import com.bumptech.glide.load.engine.GlideException

/**
 * Both load failure and ready invoke the same callback, so it signals completion, not success.
 */
class ImageLoadCallback(private val callback: () -> Unit) : pg.g_2<Drawable> {
    override fun b(e: GlideException?, target: qg.g_2<*>) {
        callback.invoke()
    }

    override fun f(resource: Drawable?, model: Any, dataSource: yf.a_2) {
        callback.invoke()
    }
}
