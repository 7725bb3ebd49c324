package app.binding

import android.widget.ImageView
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.recyclerview.widget.RecyclerView
import com.faltenreich.skeletonlayout.SkeletonLayout

/** Views of one full-width course row (item_seltedor_full), built by app.seltedor.list.SeltedorAdapter. */
class FullItemBinding(
    val root: CardView,
    val ivLogo: ImageView,
    val lySkeleton: SkeletonLayout,
    val rvLokasi: RecyclerView,
    val tvFeatured: TextView,
    val tvHarga: TextView,
    val tvHargaCoret: TextView,
    val tvInstitusi: TextView,
    val tvNama: TextView,
)
