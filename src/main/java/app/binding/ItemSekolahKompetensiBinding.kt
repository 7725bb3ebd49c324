package app.binding

import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.cardview.widget.CardView

/** View binding of item_sekolah_kompetensi (one competence row with its favourite toggle). */
class ItemSekolahKompetensiBinding(
    val root: CardView,
    val cardView: CardView,
    val ivFavActive: ImageView,
    val ivFavNotActive: ImageView,
    val llFavorit: LinearLayout,
    val tvTitle: TextView
)
