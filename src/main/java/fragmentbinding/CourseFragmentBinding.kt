package fragmentbinding

import android.widget.LinearLayout
import androidx.recyclerview.widget.RecyclerView
import com.airbnb.lottie.LottieAnimationView

/** Binds fragment_mata_kuliah (courses.CourseFragment): its empty state and course list; kind is the caller's layout number (3). */
class CourseFragmentBinding(
    val root: LinearLayout,
    val lavEmpty: LottieAnimationView,
    val llTidakAdaData: LinearLayout,
    val rvDaftarMatkul: RecyclerView,
    val kind: Int,
)
