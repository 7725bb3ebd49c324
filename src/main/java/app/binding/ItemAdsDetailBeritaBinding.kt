package app.binding

import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.makeramen.roundedimageview.RoundedImageView

/** Binding of item_ads_detail_berita (one ad poster under a news item), built by ads.AdsAdapter. */
class ItemAdsDetailBeritaBinding(
    val root: ConstraintLayout,
    val ivLogoAds: ImageView,
    val posterView: RoundedImageView,
    val tvInfoAds: TextView
)
