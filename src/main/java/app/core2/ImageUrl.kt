package app.core2

import android.graphics.drawable.Drawable
import com.bumptech.glide.RequestBuilder
import com.bumptech.glide.RequestManager

/** The image-URL helper of the lists: a path the portal gives is loaded from [baseUrl]. */
object ImageUrl {
    @JvmStatic
    fun load(baseUrl: String, path: String?, requestManager: RequestManager): RequestBuilder<Drawable> =
        requestManager.load(if (path == null || path.startsWith("http")) path else baseUrl + path)
}
