package app.feed

import android.content.Context
import app.api.ApiClient
import app.api.ApiRequests
import app.base.MvpView
import app.ui.UserPreferenceManager

class LikePresenter(context: Context, val view: LikeView) {
    val requestQueue: ApiClient = a0.w_2.B()
    var likeService: ApiRequests = ApiRequests(requestQueue)
    val userSession = UserPreferenceManager(context)
    interface LikeView : MvpView {
        fun onBlogLiked(blogId: Long)
        fun onBlogUnliked(blogId: Long)
    }

    /**
     * Each call replaces the shared queue's callback. The view receives the blogId passed to this
     * call, not one read from the response.
     */
    fun likeBlog(blogId: Long) {
        xy.a_2.a.a("likeBlog: run")
        requestQueue.callback = object : zq.b_2() {
            override fun doFailure(exception: Exception) {
                exception.printStackTrace()
            }

            override fun inBackground(httpResponse: cr.d_2) {
                // Any response that reaches inBackground counts as a successful like. Failures
                // never call the view.
                view.onBlogLiked(blogId)
            }
        }
        likeService = ApiRequests(requestQueue)
        try {
            // The user id must parse as a Long. A parse or request error is only printed, so
            // onBlogLiked is not called.
            likeService.likeBlog(userSession.getUserId()
                    .toLong(), blogId)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun unlikeBlog(blogId: Long) {
        xy.a_2.a.a("unlikeBlog: run")
        requestQueue.callback = object : zq.b_2() {
            override fun doFailure(exception: Exception) {
                exception.printStackTrace()
            }

            override fun inBackground(httpResponse: cr.d_2?) {
                view.onBlogUnliked(blogId)
            }
        }
        try {
            // Same rule as likeBlog: an exception here means onBlogUnliked is never called.
            likeService.deleteBlogRating(userSession.getUserId().toLong(), blogId)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
