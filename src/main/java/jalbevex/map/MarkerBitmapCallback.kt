/*
 * Renders a school marker's custom view to a bitmap once Glide has loaded the school logo, then
 * sets that bitmap as the map marker's icon. The fragment inflates the marker view and its
 * binding, adds the marker, and starts the Glide load with this listener. When the image arrives,
 * onResourceReady puts it in the view, resizes it, measures and lays out the view, and draws it
 * onto a canvas.
 */
package jalbevex.map

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.drawable.Drawable
import android.view.View
import android.widget.LinearLayout
import app.base.dpToPx
import app.binding.ItemMapsMarkerBinding
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.Marker
import timber.log.Timber

class MarkerBitmapCallback(
    private val binding: ItemMapsMarkerBinding,
    private val fragment: SekolahJalbevexMapFragment,
    private val markerView: View,
    private val marker: Marker?
) : RequestListener<Drawable> {

    /**
     * Returning false lets Glide handle the failure on the target as usual, and the marker keeps
     * its default pin.
     */
    override fun onLoadFailed(e: GlideException?, model: Any?, target: Target<Drawable>, isFirstResource: Boolean): Boolean {
        Timber.i("onLoadFailed: ")
        return false
    }

    override fun onResourceReady(resource: Drawable, model: Any, target: Target<Drawable>?, dataSource: DataSource, isFirstResource: Boolean): Boolean {
        Timber.i("onResourceReady: ")

        binding.ivPhoto.setImageDrawable(resource)

        // The sizes are converted with the fragment's context, which is null once the fragment is
        // detached (then the icon is left as it is).
        val context = fragment.mapContext ?: return false
        val params = LinearLayout.LayoutParams(
            32.dpToPx(context),
            32.dpToPx(context))
        params.setMargins(
            0.dpToPx(context),
            4.dpToPx(context),
            0.dpToPx(context),
            0.dpToPx(context) )

        binding.ivPhoto.layoutParams = params

        // The view was inflated without a parent, so it has no size until it is measured and laid
        // out here. These measured sizes decide the bitmap's width and height below.
        markerView.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED)
        markerView.layout(0, 0, markerView.measuredWidth, markerView.measuredHeight)


        val bitmap = Bitmap.createBitmap(
            markerView.measuredWidth,
            markerView.measuredHeight,
            Bitmap.Config.ARGB_8888)

        val canvas = Canvas(bitmap)
        markerView.draw(canvas)

        // The rendered marker view becomes the marker's icon
        marker?.setIcon(BitmapDescriptorFactory.fromBitmap(bitmap))
        // Returning false also lets Glide put the drawable into the target image view.
        return false
    }
}
