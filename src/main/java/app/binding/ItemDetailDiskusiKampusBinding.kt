package app.binding

import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import de.hdodenhof.circleimageview.CircleImageView

/** A campus discussion reply row (item_detail_diskusi_kampus) of app.listeners4.DiscussionAdapter. */
class ItemDetailDiskusiKampusBinding(
    val root: LinearLayout,
    val moreButton: ImageView,
    val photoView: CircleImageView,
    val nameView: TextView,
    val timeView: TextView
)
