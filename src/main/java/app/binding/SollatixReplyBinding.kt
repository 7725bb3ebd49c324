package app.binding

import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout

/**
 * Binding of item_reply_diskusi_sollatix, one reply of a scholarship discussion, with the slots
 * ReplyAdapter reads: thumbs down and up, avatar, name, more menu, content, time.
 */
class SollatixReplyBinding(
    @JvmField val rootView: ConstraintLayout,
    @JvmField val rootLayout: ConstraintLayout,
    @JvmField val fourthView: View,
    @JvmField val sixthView: View,
    @JvmField val firstView: View,
    @JvmField val secondView: View,
    @JvmField val seventhView: TextView,
    @JvmField val thirdView: TextView,
    @JvmField val fifthView: TextView,
    @JvmField val ninthView: TextView,
    @JvmField val eighthView: TextView
)
