package app.binding

import android.widget.ImageView
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.recyclerview.widget.RecyclerView

/** Binding of item_new_seltedor (one course card on the home page), built by app.home.SeltedorAdapter. */
class ItemNewSeltedorBinding(
    val root: CardView,
    val background: ImageView,
    val lokasi: RecyclerView,
    val discount: TextView,
    val featured: TextView,
    val name: TextView,
    val price: TextView
)
