package app.community

import android.content.Context
import androidx.activity.result.d_2
import androidx.appcompat.widget.b1_2
import androidx.datastore.preferences.protobuf.i_2
import app.api.ApiClient
import app.api.ApiRequests
import app.base.MvpView
import app.di.ServiceLocator
import app.network.ApiCallback
import app.ui.UserPreferenceManager
import com.allevio.mobile.siswa.data.model.Comment
import com.allevio.mobile.siswa.data.model.Diskusi
import org.json.JSONObject

/**
 * DiscussionFragment reads httpClient, session and discussionApi directly.
 */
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
        // Assigned on the shared client before the request; this replaces any callback set by the
        // fragment's sort selection.
        httpClient.callback = object : ApiCallback() {
            override fun onFailure(exception: Exception) {
                xy.a_2.a.d(d_2.g("onFailure: ", exception))
            }
            override fun onSuccess(result: Any) {
                result as JSONObject
                // A null Comment leaves diskusi untouched and sends no update.
                val comment = i_2.d(xy.a_2.a, b1_2.c("onSuccess: ", result), arrayOfNulls<Any>(0))
                    .f(result.toString(), VoteCommentType().type) as Comment?
                if (comment != null) {
                    // diskusi is changed in place, then the same object is handed back with its
                    // original position.
                    diskusi.totalvote = comment.totalvote
                    diskusi.totalreply = comment.totalreply
                    diskusi.voteUser = comment.voteUser
                    view.updateDiscussion(position, diskusi)
                }
            }
        }

        // The ids go through toLong. A non-numeric value throws NumberFormatException, so the
        // request is skipped while the callback stays assigned.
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
        // Same handling as vote; only the request sent and the type token differ.
        httpClient.callback = object : ApiCallback() {
            override fun onFailure(exception: Exception) {
                xy.a_2.a.d(d_2.g("onFailure: ", exception))
            }
            override fun onSuccess(result: Any) {
                result as JSONObject
                val comment = i_2.d(xy.a_2.a, b1_2.c("onSuccess: ", result), arrayOfNulls<Any>(0))
                    .f(result.toString(), UnvoteCommentType().type) as Comment?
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

    interface DiscussionView : MvpView {
        fun showDiscussions(list: ArrayList<Diskusi>)
        fun updateDiscussion(position: Int, diskusi: Diskusi)
    }
}
