package databinding

import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.cardview.widget.CardView
import com.faltenreich.skeletonlayout.SkeletonLayout
import com.makeramen.roundedimageview.RoundedImageView

/** View binding of item_feed, built by FeedAdapter from the views it looks up. */
class ItemFeedBinding(
    val root: CardView,
    val ivGambar: RoundedImageView,
    val ivLike: ImageView,
    val llKomentar: LinearLayout,
    val llLike: LinearLayout,
    val llShare: LinearLayout,
    val lySkeleton: SkeletonLayout,
    val tvJenis: TextView,
    val tvJudul: TextView,
    val tvKampus: TextView,
    val tvKomentar: TextView,
    val tvLike: TextView,
    val tvWaktu: TextView,
    val vSpearator: View
)
