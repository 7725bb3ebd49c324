package viewbinding

import android.view.View
import android.widget.RelativeLayout

/**
 * The three views of fragment_histori_ap_live that GardeVanHistoryFragment keeps: the list, the
 * filter and the sort link. layoutType is the number the caller passes for that layout (5).
 */
class FragmentHistoriApLiveBinding(
    val root: RelativeLayout,
    val rvHistoriGardeVan: View,
    val tvFilter: View,
    val tvUrutkan: View,
    val layoutType: Int,
)
