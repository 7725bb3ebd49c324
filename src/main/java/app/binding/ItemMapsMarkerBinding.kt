package app.binding

import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import com.allevio.mobile.siswa.R

/** View binding of item_maps_marker (a school's map marker, drawn to a bitmap). */
class ItemMapsMarkerBinding(
    val root: LinearLayout,
    val ivPhoto: ImageView
) {
    companion object {
        @JvmStatic
        fun bind(view: View) = ItemMapsMarkerBinding(view as LinearLayout, view.findViewById(R.id.ivPhoto))
    }
}
