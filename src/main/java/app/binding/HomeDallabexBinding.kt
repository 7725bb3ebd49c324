package app.binding

import androidx.cardview.widget.CardView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import de.hdodenhof.circleimageview.CircleImageView

/** View binding of fragment_home_new_dallabex_pintar (the home page's counsellor section), built by DallabexFragment. */
class HomeDallabexBinding(
    val root: CardView,
    val ivLogo: CircleImageView,
    val rvKonselor: RecyclerView,
    val rvKonselor2: RecyclerView,
    val tvDesc: TextView,
    val tvShowAll: TextView,
    val tvTitle1: TextView
)
