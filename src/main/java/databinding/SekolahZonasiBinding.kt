package databinding

import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import com.facebook.shimmer.ShimmerFrameLayout

/** View binding of activity_sekolah_jalbevex (the zonasi screen), built by SekolahJalbevexActivity. */
class SekolahZonasiBinding(
    val root: RelativeLayout,
    val ivLocation: ImageView,
    val ivSchool: ImageView,
    val llLocation: LinearLayout,
    val llSchool: LinearLayout,
    val tvLocation: TextView,
    val tvLocationLoading: ShimmerFrameLayout,
    val tvLocationTitle: TextView,
    val tvSchool: TextView,
    val tvSchoolTitle: TextView
)
