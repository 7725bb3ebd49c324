package app.binding

import android.widget.ImageView
import android.widget.TextView
import androidx.cardview.widget.CardView

/** Binding of item_new_ads (one ad banner on the home page), built by app.home.AdsAdapter. */
class ItemNewAdsBinding(
    val cdAdsTitle: CardView,
    val adsImage: ImageView,
    val ivInfoLogoKampus: ImageView,
    val ivLogoAds: ImageView,
    val ivLogoKampus: ImageView,
    val tvInfoAds: TextView
)
