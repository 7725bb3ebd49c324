package app.binding

import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import com.faltenreich.skeletonlayout.SkeletonLayout

/** A subject's learning progress row (item_rapor_belajar) of app.clicks.DorveNoAdapter. */
class ItemDorveNoBinding(
    val root: LinearLayout,
    val item: LinearLayout,
    val ivLogo: ImageView,
    val lySkeleton: SkeletonLayout,
    val pbPenyelesaian: ProgressBar,
    val tvJudul: TextView,
    val tvMateri: TextView,
    val tvProgress: TextView,
    val tvSoal: TextView,
    val tvWaktu: TextView
)
