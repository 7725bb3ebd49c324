package binding

import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import de.hdodenhof.circleimageview.CircleImageView

/** View binding of item_leaderboard, built by LeaderboardAdapter from the views it looks up. */
class ItemLeaderboardBinding(
    val root: RelativeLayout,
    val ivSelected: ImageView,
    val ivUser: CircleImageView,
    val llBadge: LinearLayout,
    val rowLayout: RelativeLayout,
    val tvNamaUser: TextView,
    val tvRanking: TextView,
    val tvSekolahUser: TextView,
    val tvSkor: TextView
)
