package app.binding

import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import de.hdodenhof.circleimageview.CircleImageView

/** Views of item_detail_diskusi_kampus, a reply row of app.listeners4.DiscussionAdapter (layout is the root too). */
class DiskusiReplyItemBinding(
    val root: LinearLayout, val layout: LinearLayout, val moreButton: ImageView,
    val photoView: CircleImageView, val nameView: TextView, val timeView: TextView, val kind: Int,
)
