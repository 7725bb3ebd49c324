package komentar

import android.view.View
import app.binding.CommentItemBinding
import app.binding.ReplyItemBinding2
import callback.ApiCallback
import com.allevio.mobile.siswa.R
import com.allevio.mobile.siswa.data.model.Comment
import com.allevio.mobile.siswa.data.model.Reply
import com.allevio.mobile.siswa.ui.discussion.komentar.KomentarActivity
import com.bumptech.glide.Glide
import com.google.gson.Gson
import dates.DateFormatter
import dates.MessageList
import logging.AppLogger
import org.json.JSONObject

/**
 * Handles the send-reply response: it clears the reply box and appends the new reply under its
 * comment.
 */
class ReplySendCallback(
    private val comment: Comment, private val childBinding: CommentItemBinding,
    private val activity: KomentarActivity, private val messages: MessageList
) : ApiCallback() {

    override fun onFailure(exception: Exception) {
        exception.printStackTrace()
    }

    override fun onSuccess(result: Any?) {
        // A null result or one that is not a JSONObject throws here, before the input is cleared.
        val res = result as JSONObject
        AppLogger.d("ivKirimLebihDiskusiKomentar: $res")

        //clear input
        childBinding.etKomentarLebihDiskusiKomentar.text = null
        // The input is cleared before parsing, so it empties even if no Reply is parsed.
        childBinding.etKomentarLebihDiskusiKomentar.clearFocus()

        //bind reply
        //add reply on reply layout
        val reply: Reply? = Gson().fromJson(res.toString(), ReplyTypeToken().type)
        if (reply != null) {
            //inflate new reply binding
            val replyBinding = ReplyItemBinding2.inflate(activity.layoutInflater)
            //set data
            if (!activity.isFinishing) {
                // Loading is skipped once the activity is finishing. The application context keeps
                // the Glide request off the activity's lifecycle.
                val requestManager = Glide.with(activity.applicationContext)
                requestManager.load("https://portal.example" + reply.portraitURL)
                    .into(replyBinding.ivAvatar)
            }
            replyBinding.tvName.text = reply.fullname
            replyBinding.tvContent.text = reply.content
            //format date
            if (reply.createDate != null) {
                // The !! is needed because createDate cannot be smart-cast. A null date leaves
                // tvDate as inflated.
                val formattedDate = DateFormatter.format(reply.createDate!!, messages)
                replyBinding.tvDate.text = formattedDate
            }
            //options
            replyBinding.ivOptions.setOnClickListener(activity.replyOptionsClickListener)
            //options are hidden on the user's own reply
            if (reply.userId == null || reply.userId != activity.userId) {
                // A reply with no userId is treated as another user's and keeps its options.
                replyBinding.ivOptions.visibility = View.VISIBLE
            } else {
                replyBinding.ivOptions.visibility = View.GONE
            }
            //add reply view and update total replies
            childBinding.replyLayout.addView(replyBinding.rootLayout)
            // The count on this Comment object and its row rises by one, for example 4 to 5.
            comment.totalreply = comment.totalreply + 1
            childBinding.jmlText.text = comment.totalreply.toString()

            //switch the replies toggle to hide
            (childBinding.voteText as android.widget.TextView).apply {
                // Tag "on" pairs with the sembunyikan label, so the toggle's state and text agree.
                tag = "on"
                text = activity.getText(R.string.sembunyikan)
            }

            //show reply layout and the toggle
            childBinding.replyLayout.visibility = View.VISIBLE
            childBinding.voteText.visibility = View.VISIBLE
        }
    }
}
