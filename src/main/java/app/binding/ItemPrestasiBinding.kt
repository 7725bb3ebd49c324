package app.binding

import android.widget.TextView
import androidx.cardview.widget.CardView

/** View binding of item_prestasi_sekolah_pintar: one achievement card. */
class ItemPrestasiBinding(
    val root: CardView,
    val tvKeteranganPrestasi: TextView,
    val tvNamaPrestasi: TextView,
    val tvPenerimaPrestasi: TextView,
    val tvTahunPrestasi: TextView,
    val tvTingkatPrestasi: TextView
)
