package databinding

import android.view.View
import androidx.viewbinding.ViewBinding

/** The "more comments" row at the end of a discussion's comment list; postComment is its root. */
class ChildEndBinding(@JvmField val postComment: View) : ViewBinding {
    override fun getRoot(): View = postComment
}
