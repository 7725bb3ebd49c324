package viewbinding

import android.view.View
import android.widget.RelativeLayout

/**
 * The three views of fragment_histori_ap_live that GardeVanHistoryFragment keeps: firstView the
 * list (rvHistoriGardeVan), secondView tvFilter, thirdView tvUrutkan. layoutType is the number the
 * caller passes for that layout (5).
 */
class CourseFragmentBinding(
    val root: RelativeLayout,
    val firstView: View,
    val secondView: View,
    val thirdView: View,
    val layoutType: Int,
)
