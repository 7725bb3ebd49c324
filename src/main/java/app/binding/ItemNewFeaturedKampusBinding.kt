package app.binding

import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.cardview.widget.CardView

/** The name KampusAdapter2 gives this binding. */
typealias ScreenDataFactory = ItemNewFeaturedKampusBinding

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
) {
    /** The names KampusAdapter2 reads the views by. */
    val bannerProvider get() = root
    val headerProvider get() = logo
    val cardsProvider get() = llFollow
    val stateProvider get() = llUnFollow
    val listProvider get() = akreditasi
    val emptyProvider get() = status
    val sortProvider get() = lokasi
    val footerProvider get() = nama
}
