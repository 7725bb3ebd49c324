package app.binding

import android.view.View
import android.widget.LinearLayout
import android.widget.RelativeLayout
import com.facebook.shimmer.ShimmerFrameLayout

/**
 * Binding of fragment_home_tes_psikologi (the home page's psychology test certificate), built by
 * CertificateFragment: firstView is the empty layout, secondView the entry, thirdView the shimmer.
 */
class FragmentHomeTesPsikologiBinding(
    val root: RelativeLayout,
    val firstView: View,
    val secondView: LinearLayout,
    val thirdView: ShimmerFrameLayout
)
