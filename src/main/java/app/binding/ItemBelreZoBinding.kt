package app.binding

import android.widget.ImageView
import android.widget.TextView
import androidx.cardview.widget.CardView

/** View binding of item_sekolah_kerjasama (a partner company row), built by PerusahaanAdapter. */
class ItemBelreZoBinding(
    val root: CardView,
    val cardView2: CardView,
    val rootCard: CardView,
    val ivLogo: ImageView,
    val tvLocation: TextView,
    val tvTitle: TextView
)
