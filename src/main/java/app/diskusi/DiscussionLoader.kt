/*
 * Starts one of three discussion-list API calls (by major reference, top discussions by
 * university, or newest by university) and sends upvotes and downvotes. Before each call, the
 * handler for that kind of result is assigned as the shared client's callback. Those handlers pass
 * results to listener and dereference it with !!, so listener must be set before any response
 * arrives. An exception thrown while starting a call is only printed, and the listener hears
 * nothing.
 */
package app.diskusi

import android.content.Context
import app.api.ApiClient
import app.api.ApiRequests
import app.di.ServiceLocator
import com.allevio.mobile.siswa.data.model.DiscussionKampus

class DiscussionLoader(private val context: Context) {
    /**
     * Shared client whose callback is reassigned before every call; the ApiRequests instance wraps
     * this same object.
     */
    private var request: ApiClient? = null
    private var api: ApiRequests? = null
    /**
     * Read once in init from userPreferences; it stays 0 when no user id is stored.
     */
    private var userId: Long = 0

    fun loadDiscussions(
        universityId: Long,
        jurusanId: Long,
        isJurusanDiscussion: Boolean,
        isTrending: Boolean,
        referencedType: String,
        previousLimit: Int,
        currentLimit: Int
    ) {
        // The major flag is checked before isTrending, so it wins when both are set; only this
        // branch sends jurusanId, the others send universityId.
        if (isJurusanDiscussion) {
            request!!.callback = JurusanDiscussionCallback(this)
            try {
                api!!.getDiscussionsByReference(
                    previousLimit,
                    currentLimit,
                    jurusanId,
                    userId,
                    referencedType
                )
            } catch (ex: Exception) {
                ex.printStackTrace()
            }
        } else if (isTrending) {
            request!!.callback = TrendingDiscussionCallback(this)
            try {
                api!!.getTopDiscussionsByReference(
                    previousLimit,
                    currentLimit,
                    universityId,
                    userId,
                    referencedType
                )
            } catch (ex: Exception) {
                ex.printStackTrace()
            }
        } else {
            request!!.callback = TerbaruDiscussionCallback(this)
            try {
                api!!.getNewestDiscussionsByReference(
                    previousLimit,
                    currentLimit,
                    universityId,
                    userId,
                    referencedType
                )
            } catch (ex: Exception) {
                ex.printStackTrace()
            }
        }
    }

    fun performDiscussionAction(
        discussionId: Long?,
        action: String?,
        referencedId: Long,
        referencedType: String
    ) {
        // The vote callback is assigned even when action matches neither string, and then no
        // request is sent.
        request!!.callback = VoteCallback()
        try {
            if (action == "DOWNVOTE") {
                api!!.downVoteDiscussion(userId, referencedId, discussionId!!, referencedType)
            } else if (action == "UPVOTE") {
                api!!.upVoteDiscussion(userId, referencedId, discussionId!!, referencedType)
            }
        } catch (ex: Exception) {
            ex.printStackTrace()
        }
    }

    interface Listener {
        fun onDiscussionsLoaded(discussions: ArrayList<DiscussionKampus>)
        fun onDiscussionsFailed(message: String?)
    }

    /**
     * Runs after request, api and userId are initialized, so every method below finds request and
     * api non-null.
     */
    init {
        this.request = ServiceLocator.provideApiClient()
        val sharedPreferences = context.getSharedPreferences("userPreferences", Context.MODE_PRIVATE)
        this.userId = sharedPreferences.getLong("userId", 0L)
        sharedPreferences.getLong("siswaId", 0L)
        this.api = ApiRequests(this.request!!)
    }

    var listener: Listener? = null
}
