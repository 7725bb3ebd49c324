/*
 * Sends vote and unvote requests for discussions. It also exposes the session, the shared client
 * from ServiceLocator and the request wrapper, which DiscussionFragment uses for list requests.
 * Each vote method first sets a new callback on the shared client, then sends its request. On
 * success, the reply is parsed into a Comment, whose vote and reply totals are copied into the
 * given Diskusi, and the view gets that Diskusi back through updateDiscussion.
 */
package app.community

import android.content.Context
import app.api.ApiClient
import app.api.ApiRequests
import app.base.MvpView
import app.di.ServiceLocator
import callback.ApiCallback
import app.ui.UserPreferenceManager
import com.allevio.mobile.siswa.data.model.Comment
import com.allevio.mobile.siswa.data.model.Diskusi
import com.google.gson.Gson
import org.json.JSONObject
import timber.log.Timber

class DiscussionPresenter(context: Context, val view: DiscussionView) {

    val httpClient: ApiClient
    val session: app.ui.UserPreferenceManager
    val discussionApi: ApiRequests

    init {
        session = app.ui.UserPreferenceManager(context)
        httpClient = ServiceLocator.getApiClient()
        discussionApi = ApiRequests(httpClient)
    }

    fun vote(position: Int, diskusi: Diskusi) {
        // Set before the request because the client keeps one callback; this replaces any list
        // callback the fragment set.
        httpClient.callback = object : ApiCallback() {
            override fun onFailure(exception: Exception) {
                Timber.d("onFailure: $exception")
            }
            override fun onSuccess(result: Any?) {
                // A reply that is not a JSONObject throws ClassCastException here. A null parse
                // result skips the update.
                result as JSONObject
                Timber.d("onSuccess: $result")
                val comment = Gson().fromJson<Any>(result.toString(), VoteCommentType().type) as Comment?
                if (comment != null) {
                    diskusi.totalvote = comment.totalvote
                    diskusi.totalreply = comment.totalreply
                    diskusi.voteUser = comment.voteUser
                    view.updateDiscussion(position, diskusi)
                }
            }
        }

        // The toLong calls throw NumberFormatException on non-numeric ids. That error and request
        // errors are only printed, and the view gets no update.
        try {
            discussionApi.downVoteDiscussion(
                    session.userId.toLong(),
                    diskusi.referencedid.toLong(),
                    diskusi.discussionentryid.toLong(),
                    diskusi.referencedtype
            )
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun unvote(position: Int, diskusi: Diskusi) {
        httpClient.callback = object : ApiCallback() {
            override fun onFailure(exception: Exception) {
                Timber.d("onFailure: $exception")
            }
            override fun onSuccess(result: Any?) {
                result as JSONObject
                Timber.d("onSuccess: $result")
                val comment = Gson().fromJson<Any>(result.toString(), UnvoteCommentType().type) as Comment?
                if (comment != null) {
                    diskusi.totalvote = comment.totalvote
                    diskusi.totalreply = comment.totalreply
                    diskusi.voteUser = comment.voteUser
                    view.updateDiscussion(position, diskusi)
                }
            }
        }

        try {
            discussionApi.upVoteDiscussion(
                    session.userId.toLong(),
                    diskusi.referencedid.toLong(),
                    diskusi.discussionentryid.toLong(),
                    diskusi.referencedtype
            )
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Lets the presenter and the list callbacks push results back; DiscussionFragment implements
     * it.
     */
    interface DiscussionView : MvpView {
        fun showDiscussions(list: ArrayList<Diskusi>)
        fun updateDiscussion(position: Int, diskusi: Diskusi)
    }
}
