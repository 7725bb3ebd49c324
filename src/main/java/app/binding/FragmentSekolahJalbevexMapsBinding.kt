/*
 * Wraps the zonasi map page's root frame, its map view and the my-location card. bind builds it
 * from an already inflated view.
 */
package app.binding

import android.view.View
import android.widget.FrameLayout
import androidx.cardview.widget.CardView
import com.allevio.mobile.siswa.R
import com.allevio.mobile.siswa.customviews.CustomFragmentMapView

/** View binding of fragment_sekolah_jalbevex_maps (the zonasi map page). */
class FragmentSekolahJalbevexMapsBinding(
    val root: FrameLayout,
    val map: CustomFragmentMapView,
    val cvMyLocation: CardView
) {
    companion object {
        /**
         * bind does no checks of its own: the cast throws ClassCastException if the view is not a
         * FrameLayout.
         */
        @JvmStatic
        fun bind(view: View) = FragmentSekolahJalbevexMapsBinding(
            view as FrameLayout, view.findViewById(R.id.map), view.findViewById(R.id.cvMyLocation)
        )
    }
}
