package app.binding

import android.view.View
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.recyclerview.widget.RecyclerView

/**
 * View binding of item_sekolah_siswa: a student-data category with its rows. kind is the layout's shape number.
 * Shape 0 is item_seltedor_institusi (app.seltedor.institusi.InstitusiAdapter): logo, locations, featured tag, name.
 */
class SekolahItemBinding(
    val root: CardView,
    val cardView: View,
    val rvList: RecyclerView,
    val tvTitle: TextView,
    val tvTotal: TextView,
    val kind: Int
) {
    // Shape 0's names, as InstitusiAdapter reads them.
    val rootView get() = root
    val imageView get() = cardView
    val recyclerView get() = rvList
    val secondaryText get() = tvTitle
    val primaryText get() = tvTotal
}
