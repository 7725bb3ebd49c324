package app.binding

import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.cardview.widget.CardView

/** Binding of item_new_featured_kampus (one featured campus on the home page), built by KampusAdapter2. */
class ItemNewFeaturedKampusBinding(
    val root: CardView,
    val logo: ImageView,
    val llFollow: LinearLayout,
    val llUnFollow: LinearLayout,
    val akreditasi: TextView,
    val featured: TextView,
    val lokasi: TextView,
    val nama: TextView,
    val status: TextView
)
