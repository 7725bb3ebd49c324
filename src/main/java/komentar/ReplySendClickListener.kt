/*
 * Sends a reply to one comment when its send control is tapped. If the input is empty, the click
 * does nothing. Otherwise a ReplySendCallback bound to this comment row is placed on the
 * activity's shared request handler. A new ApiRequests is then built from that handler, and the
 * reply request is made through it. Because the handler holds only one callback field, each click
 * replaces the callback set by any earlier click.
 */
package komentar

import android.view.View
import app.api.ApiRequests
import app.binding.CommentItemBinding
import com.allevio.mobile.siswa.data.model.Comment
import com.allevio.mobile.siswa.ui.discussion.komentar.KomentarActivity
import dates.MessageList
import app.core2.hasEmptyField

class ReplySendClickListener(
    private val comment: Comment, private val childBinding: CommentItemBinding,
    private val activity: KomentarActivity, private val messages: MessageList
) : View.OnClickListener {
    override fun onClick(v: View?) {
        //create new reply
        childBinding.apply {
            //check form validation
            if (hasEmptyField(etKomentarLebihDiskusiKomentar)) return

            //send reply
            activity.requestHandler.callback = ReplySendCallback(comment, this, activity, messages)
            activity.apiRequests = ApiRequests(activity.requestHandler)
            // If starting the request throws, the exception is only printed and the typed text
            // stays in place. ReplySendCallback clears the input, but only on success.
            try {
                activity.apiRequests.addDiscussionReplyWithNotif(
                    activity.userPreferenceManager.getUserId(), activity.discussionId,
                    comment.discussionentryid, activity.discussionTitle, etKomentarLebihDiskusiKomentar.text.toString()
                )
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }
}
