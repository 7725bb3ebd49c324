package app.binding

import android.widget.ImageView
import android.widget.TextView
import androidx.cardview.widget.CardView

/** Binding of item_new_konselor, in the form KonselorAdapter builds it. */
class KonselorItemBinding(
    val root: CardView, val cost: TextView, val ivFavorite: ImageView, val ivKonselor: ImageView,
    val name: TextView, val tvExperience: TextView, val tvPromo: TextView, val tvRating: TextView,
    val tvRatingCount: TextView, val tvStr: TextView
)
