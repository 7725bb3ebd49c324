/*
 * Handles the response to an upvote request on one comment row, mirroring the downvote handling.
 * The returned Comment's totalvote replaces the row's count. The "on"/"off" tags then decide the
 * new state. sendImage is the up icon, tinted dark mint when on, and moreImage is the down icon.
 * On failure, the exception is only printed and nothing in the row changes.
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

class VoteUpCallback(private val childBinding: CommentItemBinding, private val activity: KomentarActivity) : ApiCallback() {
    override fun onFailure(exception: Exception) {
        exception.printStackTrace()
    }

    override fun onSuccess(result: Any?) {
        val response = result as JSONObject
        AppLogger.d("ivUpDiskusiKomentar: $response")

        val comment: Comment? = Gson().fromJson(response.toString(), CommentTypeToken().type)
        if (comment != null) {
            //update votes
            childBinding.showReplyText.text = comment.totalvote.toString()
            //tinting
            val currentState = childBinding.sendImage.tag == "off"
            // The upvote was off, so it is marked on and the downvote is marked off. This keeps
            // the two votes from being shown as active at the same time.
            if (currentState) {
                childBinding.sendImage.tag = "on"
                childBinding.moreImage.tag = "off"
                childBinding.sendImage.imageTintList = ColorStateList.valueOf(
                    ContextCompatHelper.getColor(activity, R.color.dark_mint)
                )
                childBinding.moreImage.imageTintList = ColorStateList.valueOf(
                    ContextCompatHelper.getColor(activity, R.color.silver_grey)
                )
            } else {
                // An active upvote is turned off, and both icons turn grey. A tag with neither
                // value leaves the icons unchanged, while the count was still refreshed.
                if (childBinding.sendImage.tag == "on") {
                    childBinding.sendImage.tag = "off"
                    childBinding.moreImage.tag = "off"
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
