package app.binding

import android.widget.ImageView
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.recyclerview.widget.RecyclerView
import com.faltenreich.skeletonlayout.SkeletonLayout

/** Views of one full-width event row (item_seltedor_event_full), built by event.EventAdapter. */
class FullEventBinding(
    val root: CardView,
    val logo: ImageView,
    val skeleton: SkeletonLayout,
    val rvLokasi: RecyclerView,
    val tvEvent: TextView,
    val tvFeatured: TextView,
    val tvHarga: TextView,
    val tvHargaCoret: TextView,
    val tvInstitusi: TextView,
    val tvTanggal: TextView,
)
