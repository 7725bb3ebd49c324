package app.binding

import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.ScrollView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.airbnb.lottie.LottieAnimationView
import com.facebook.shimmer.ShimmerFrameLayout

/** View binding of fragment_daftar_kampus (velvevex.VelveVexFragment finds the views itself). */
class FragmentDaftarKampusBinding(
    val root: FrameLayout,
    val lavEmpty: LottieAnimationView,
    val llContainerFilterAndSort: LinearLayout,
    val llTidakAdaData: ScrollView,
    val rvVelveVex: RecyclerView,
    val rvFilterSelected: RecyclerView,
    val shimmerVelveVex: ShimmerFrameLayout,
    val tvFilter: TextView,
    val tvSort: TextView
)
