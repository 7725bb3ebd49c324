package app.binding

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.recyclerview.widget.RecyclerView

/** Views of one compact event row (item_seltedor_event), built by event.EventAdapter. */
class EventBinding(
    val root: CardView,
    val logo: ImageView,
    val rvLokasi: RecyclerView,
    val tvEvent: TextView,
    val tvFeatured: TextView,
    val tvHarga: View,
    val tvHargaCoret: View,
    val tvInstitusi: TextView,
    val tvTanggal: View,
)
