package app.binding

import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.RecyclerView
import com.airbnb.lottie.LottieAnimationView
import com.allevio.mobile.siswa.customviews.CustomRoundedBarChart

/**
 * Binds fragment_info_detail (app.major.detail.DetailFragment). Views in the fragment's order.
 */
class FragmentInfoDetailBinding(
    val root: NestedScrollView,
    val chartKampus: CustomRoundedBarChart,
    val llAchievement: LinearLayout,
    val llChart: LinearLayout,
    val llCost: LinearLayout,
    val llInfoJurusan: LinearLayout,
    val llKecocokan: LinearLayout,
    val llPendaftaran: LinearLayout,
    val llRatio: LinearLayout,
    val rvCost: RecyclerView,
    val rvPendaftaran: RecyclerView,
    val star1: LottieAnimationView,
    val star2: LottieAnimationView,
    val star3: LottieAnimationView,
    val star4: LottieAnimationView,
    val star5: LottieAnimationView,
    val tvAkreditasi: TextView,
    val tvDosenIndicator: TextView,
    val tvKuota: TextView,
    val tvPassingGrade: TextView,
    val tvPelajaran: TextView,
    val tvPendaftar: TextView,
    val tvProspek: TextView,
    val tvRatio: TextView,
    val tvSitusWeb: TextView,
)
