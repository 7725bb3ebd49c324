package app.core2

import android.widget.ImageView
import androidx.swiperefreshlayout.widget.CircularProgressDrawable
import com.allevio.mobile.siswa.R
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions

/**
 * Glide helpers that load an image into an [ImageView] with a circular progress placeholder.
 */
object ImageLoaderUtils {

    /**
     * Load image with placeholder and error image.
     *
     * @param imageView Target ImageView
     * @param imageUrl URL of the image (will prepend base URL if staticBool is false)
     * @param staticBool If true, imageUrl is used as-is. If false, prepends the base URL
     */
    fun loadImage(
        imageView: ImageView,
        imageUrl: String,
        staticBool: Boolean
    ) {
        val context = imageView.context
        // When staticBool is false, imageUrl is appended directly to the base, so it should be a
        // path such as "/img/a.png".
        val fullUrl = if (staticBool) imageUrl else "https://portal.example$imageUrl"

        // Create circular progress drawable
        val circularProgressDrawable = CircularProgressDrawable(context).apply {
            strokeWidth = 5f
            centerRadius = 30f
            // The spinner is started before it is handed to Glide, so it animates while the
            // request is pending.
            start()
        }

        val requestOptions = RequestOptions()
            .placeholder(circularProgressDrawable)
            .error(R.drawable.img_load_error)

        // Glide.with(imageView) ties the request to the lifecycle of the view's host.
        Glide.with(imageView)
            .load(fullUrl)
            .apply(requestOptions)
            .into(imageView)
    }


    /**
     * Load image and invoke a callback when loading succeeds or fails.
     *
     * @param imageView Target ImageView
     * @param imageUrl URL of the image (prepends base URL)
     * @param callback Function to execute when loading finishes
     */
    fun loadImageWithCallback(
        imageView: ImageView,
        imageUrl: String,
        callback: () -> Unit
    ) {
        val context = imageView.context
        // Unlike loadImage, the base URL is always prepended, so imageUrl must be a path.
        val fullUrl = "https://portal.example$imageUrl"

        val circularProgressDrawable = CircularProgressDrawable(context).apply {
            strokeWidth = 5f
            centerRadius = 30f
            start()
        }

        val requestOptions = RequestOptions()
            .placeholder(circularProgressDrawable)
            .error(R.drawable.img_load_error)
            .dontAnimate()

        // The listener only observes the result; the image still reaches the view through into().
        Glide.with(imageView)
            .load(fullUrl)
            .apply(requestOptions)
            .listener(ImageLoadCallback(callback))
            .into(imageView)
    }
}

/** [ImageLoaderUtils.loadImageWithCallback] called on its target view. */
fun ImageView.loadImageWithCallback(imageUrl: String, callback: () -> Unit) =
    ImageLoaderUtils.loadImageWithCallback(this, imageUrl, callback)
