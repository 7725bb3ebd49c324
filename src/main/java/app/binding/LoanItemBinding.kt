package app.binding

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Guideline

/** The views of item_hasil_simulasi, one loan simulation row. */
class LoanItemBinding(
    val root: CardView,
    val guideline3: Guideline,
    val ivExpandCollapseHasil: ImageView,
    val layoutHiddenDetail: ConstraintLayout,
    val tvItemBiayaAdminPinjaman: TextView,
    val tvItemBungaPinjaman: TextView,
    val tvItemCicilanPerBulanPinjaman: TextView,
    val tvItemTotalPinjaman: TextView,
    val tvTitleCicilan: TextView,
    val view7: View,
)
