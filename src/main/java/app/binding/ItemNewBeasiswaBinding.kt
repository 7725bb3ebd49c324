package app.binding

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.cardview.widget.CardView

/** Binding of item_new_sollatix (one scholarship card on the home page), built by app.home.SollatixAdapter. */
class ItemNewBeasiswaBinding(
    val root: CardView,
    val cvBookmark: CardView,
    val dotS1: View,
    val dotS2: View,
    val ivBookmark: ImageView,
    val ivLogo: ImageView,
    val tvDescription: TextView,
    val tvS1: TextView,
    val tvS2: TextView,
    val tvS3: TextView,
    val tvTitle: TextView
)
