package itembinding

import android.widget.TextView
import androidx.cardview.widget.CardView

/** Binds item_mata_kuliah (courses.CourseAdapter): a course's card, name and credits; kind is the caller's layout number (4). */
class ItemMataKuliahBinding(
    val root: CardView,
    val cardView: CardView,
    val tvJumlahSks: TextView,
    val tvNamaMatkul: TextView,
    val kind: Int,
)
