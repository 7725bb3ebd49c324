package app.binding

import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.allevio.mobile.siswa.customviews.FilledFormEditText
import com.facebook.shimmer.ShimmerFrameLayout
import de.hdodenhof.circleimageview.CircleImageView

/**
 * View binding of fragment_home_new_minta_pintar (the home page's interest test section), built
 * by MinatBakatFragment. The result callbacks name two parts by role: layoutContent is the test
 * list's block (lyMinat), contentContainer2 the psychology test entry (bTesPsikolog).
 */
class PsikotesLayoutBinding(
    val root: LinearLayoutCompat,
    val bTesPsikolog: ConstraintLayout,
    val btnKirim: AppCompatButton,
    val btnNo: AppCompatButton,
    val content: LinearLayoutCompat,
    val etKodeTes: FilledFormEditText,
    val ivLogo: CircleImageView,
    val lyMinat: ConstraintLayout,
    val lyPsikotes: LinearLayout,
    val rvMiveBex: RecyclerView,
    val shimmerLoading: ShimmerFrameLayout,
    val tvLabelKodeTes: TextView,
    val tvTitle1: TextView,
    val tvTitle2: TextView
) {
    val layoutContent get() = lyMinat
    val contentContainer2 get() = bTesPsikolog
}
