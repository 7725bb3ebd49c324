/*
 * Handles the response to a downvote request on one comment row. On success, the JSON is parsed
 * into a Comment, and the row's vote count is replaced with the returned totalvote. Then the tags
 * and tints of the two vote icons are switched. Each icon's tag, "on" or "off", records which vote
 * is active: moreImage is the down icon, shown red when on, and sendImage is the up icon. On
 * failure, the exception is only printed and the row stays unchanged.
 */
package komentar

import android.content.res.ColorStateList
import app.binding.CommentItemBinding
import callback.ApiCallback
import com.allevio.mobile.siswa.R
import com.allevio.mobile.siswa.data.model.Comment
import com.allevio.mobile.siswa.ui.discussion.komentar.KomentarActivity
import com.google.gson.Gson
import compat.ContextCompatHelper
import logging.AppLogger
import org.json.JSONObject

class VoteDownCallback(private val childBinding: CommentItemBinding, private val activity: KomentarActivity) : ApiCallback() {

    override fun onFailure(exception: Exception) {
        exception.printStackTrace()
    }

    override fun onSuccess(result: Any?) {
        val response = result as JSONObject
        AppLogger.d("ivDownDiskusiKomentar: $response")

        // Only the totalvote field of the parsed Comment is used below.
        val comment: Comment? = Gson().fromJson(response.toString(), CommentDownTypeToken().type)
        if (comment != null) {
            //update votes
            childBinding.showReplyText.text = comment.totalvote.toString()
            //tinting
            val currentState = childBinding.moreImage.tag == "off"
            //more image
            if (currentState) {
                // The downvote was off, so it is turned on and the upvote is cleared. This keeps
                // the two votes from being shown as active at the same time.
                childBinding.moreImage.tag = "on"
                childBinding.sendImage.tag = "off"
                childBinding.sendImage.imageTintList = ColorStateList.valueOf(
                    ContextCompatHelper.getColor(activity, R.color.silver_grey)
                )
                childBinding.moreImage.imageTintList = ColorStateList.valueOf(
                    ContextCompatHelper.getColor(activity, R.color.red_velvet)
                )
            } else {
                // An active downvote is turned off, and both icons turn grey. A tag that is
                // neither "off" nor "on", such as null, leaves tags and tints unchanged, even
                // though the count above was already updated.
                if (childBinding.moreImage.tag == "on") {
                    childBinding.moreImage.tag = "off"
                    childBinding.sendImage.tag = "off"
                    childBinding.sendImage.imageTintList = ColorStateList.valueOf(
                        ContextCompatHelper.getColor(activity, R.color.silver_grey)
                    )
                    childBinding.moreImage.imageTintList = ColorStateList.valueOf(
                        ContextCompatHelper.getColor(activity, R.color.silver_grey)
                    )
                }
            }
        }
    }
}
