package app.binding

import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import com.facebook.shimmer.ShimmerFrameLayout

/** View binding of item_top1000_sekolah_pintar: a ranked school row and its shimmer placeholder. */
class Top1000ItemBinding(
    val root: CardView,
    val layoutIsiTop1000VelteVik: ConstraintLayout,
    val layoutLoadingTop1000VelteVik: ShimmerFrameLayout,
    val tvAsalItemTop1000VelteVik: TextView,
    val tvJenisItemTop1000VelteVik: TextView,
    val tvNamaSekolahItemTop1000VelteVik: TextView,
    val tvNilaiTotalItemTop1000VelteVik: TextView,
    val tvNomorItemTop1000VelteVik: TextView
)
