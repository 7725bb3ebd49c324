/*
 * Holds what the discussion screen needs to send requests: the user id, the view to call back, the
 * api client and the repository. The activity sets all four before any request, and the callbacks
 * reach the screen through detailDiskusiView. votePost sends an up- or downvote with VoteCallback
 * as the client's callback, and VoteCallback only logs the outcome.
 */
package com.allevio.mobile.siswa.ui.dratero.detaildiskusikampus

import app.api.ApiClient
import app.api.ApiRequests
import callback.ApiCallback
import com.allevio.mobile.siswa.data.model.DiscussionKampus
import org.json.JSONObject
import logging.AppLogger

class DetailDiskusiPresenter {

    var userId: Long = 0
    lateinit var detailDiskusiView: DetailDiskusiView
    lateinit var apiClient: ApiClient
    lateinit var apiRepository: ApiRequests

    /**
     * "DOWNVOTE" or "UPVOTE" picks the call; any other type, null included, sends nothing. A null
     * referenceId or discussionId throws at !!, and the catch only prints it.
     */
    fun votePost(type: String?, referenceId: Long?, referenceType: String?, discussionId: Long?) {
        apiClient.callback = VoteCallback()
        try {
            when {
                type == "DOWNVOTE" -> this.apiRepository.downVoteDiscussion(
                    userId,
                    referenceId!!,
                    discussionId!!,
                    referenceType
                )
                type == "UPVOTE" -> this.apiRepository.upVoteDiscussion(
                    userId,
                    referenceId!!,
                    discussionId!!,
                    referenceType
                )
            }
        } catch (exp: Exception) {
            exp.printStackTrace()
        }
    }

    interface DetailDiskusiView {
        fun showDiscussion(kampus: DiscussionKampus)
        fun clearDiscussions()
        fun appendDiscussions(discussions: ArrayList<DiscussionKampus>?)
    }

    class VoteCallback : ApiCallback() {
        override fun onFailure(exp: Exception) {
            AppLogger.logger.e(exp, "onFailureVote: ")
        }

        override fun onSuccess(result: JSONObject) {
            AppLogger.logger.d("onSuccessVote: %s", result)
        }
    }
}
