package app.binding

import android.widget.ImageView
import android.widget.TextView
import androidx.cardview.widget.CardView

/** Binding of item_new_rekomendasi_sekolah (one recommended school on the home page), built by SekolahAdapter. */
class ItemRekomendasiSekolahBinding(
    val root: CardView,
    val logo: ImageView,
    val lokasi: TextView,
    val nama: TextView,
    val status: TextView
)
