package app.binding

import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.recyclerview.widget.RecyclerView

/** View binding of item_sekolah_siswa: a student-data category with its rows. kind is the layout's shape number. */
class SekolahItemBinding(
    val root: CardView,
    val cardView: CardView,
    val rvList: RecyclerView,
    val tvTitle: TextView,
    val tvTotal: TextView,
    val kind: Int
)
