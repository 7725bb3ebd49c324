package jalbevex.map

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.drawable.Drawable
import android.os.RemoteException
import android.view.View
import android.widget.LinearLayout
import app.binding.ItemMapsMarkerBinding
import com.bumptech.glide.load.engine.GlideException
import com.google.android.gms.maps.model.RuntimeRemoteException
import app.util2.y0_2
import nk.n_2
import pg.g_2

/**
 * Renders a school marker's layout to a bitmap after the logo loads, then sets that bitmap as the
 * marker's icon.
 */
class MarkerBitmapCallback(
    private val binding: ItemMapsMarkerBinding,
    private val fragment: SekolahJalbevexMapFragment,
    private val markerView: View,
    private val marker: ll.b_2?
) : g_2<Drawable> {

    /**
     * A failed load is only logged, and the marker keeps its default icon.
     */
    override fun b(e: GlideException?, target: qg.g_2<*>) {
        xy.a_2.a.g("onLoadFailed: ")
    }

    override fun f(resource: Drawable?, model: Any, dataSource: yf.a_2) {
        xy.a_2.a.g("onResourceReady: ")

        binding.ivPhoto.setImageDrawable(resource)

        // The sizes go through E together with the fragment's context, which is null once the
        // fragment is detached.
        val params = LinearLayout.LayoutParams(
            com.google.gson.internal.b_2.E(32, fragment.context),
            com.google.gson.internal.b_2.E(32, fragment.context))
        params.setMargins(
            com.google.gson.internal.b_2.E(0, fragment.context),
            com.google.gson.internal.b_2.E(4, fragment.context),
            com.google.gson.internal.b_2.E(0, fragment.context),
            com.google.gson.internal.b_2.E(0, fragment.context) )

        binding.ivPhoto.layoutParams = params

        // The view has no parent, so it is measured UNSPECIFIED to take its natural size and laid
        // out by hand. createBitmap throws if either measured size is zero.
        markerView.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED)
        markerView.layout(0, 0, markerView.measuredWidth, markerView.measuredHeight)


        val bitmap = Bitmap.createBitmap(
            markerView.measuredWidth,
            markerView.measuredHeight,
            Bitmap.Config.ARGB_8888)

        val canvas = Canvas(bitmap)
        markerView.draw(canvas)

        // The rendered marker view becomes the marker's icon
        marker?.let { m ->
            val icon = try {
                val factory = y0_2.c
                n_2.j(factory, "IBitmapDescriptorFactory is not initialized")
                val descriptor = factory.O(bitmap)
                n_2.i(descriptor)
                descriptor
            } catch (e: RemoteException) {
                throw RuntimeRemoteException(e)
            }
            val markerDelegate = m.a
            try {
                markerDelegate.s(icon)
            } catch (e: RemoteException) {
                throw RuntimeRemoteException(e)
            }
        }
    }
}
