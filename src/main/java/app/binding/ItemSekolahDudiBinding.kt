package app.binding

import androidx.cardview.widget.CardView

/**
 * View binding of item_sekolah_dudi (one DUDI partner card); the child views are kept as the
 * adapter reads them, cast at use. kind is the layout's shape number.
 */
class ItemSekolahDudiBinding(
    val root: CardView,
    val cardView: CardView,
    val ivLogo: Any,
    val tvDistance: Any,
    val tvLocation: Any,
    val tvTitle: Any,
    val kind: Int
)
