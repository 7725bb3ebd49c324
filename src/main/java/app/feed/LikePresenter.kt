/*
 * Sends like and unlike requests for a blog as the current user and reports the blog id back to
 * the view when the response arrives. Each call first installs its own callback on the client.
 */
package app.feed

import android.content.Context
import app.api.ApiClient
import app.api.ApiRequests
import app.callback2.BackgroundCallback
import app.di.ServiceLocator
import app.http.HttpResponse
import timber.log.Timber
import app.base.MvpView
import app.ui.UserPreferenceManager

class LikePresenter(context: Context, val view: LikeView) {
    val requestQueue: ApiClient = ServiceLocator.apiClient()
    var likeService: ApiRequests = ApiRequests(requestQueue)
    val userSession = UserPreferenceManager(context)
    interface LikeView : MvpView {
        fun onBlogLiked(blogId: Long)
        fun onBlogUnliked(blogId: Long)
    }

    fun likeBlog(blogId: Long) {
        Timber.d("likeBlog: run")
        requestQueue.callback = object : BackgroundCallback {
            // Failures are only printed: the view gets no callback, so the row stays as it was and
            // FeedFragment keeps the pending position for that blog.
            override fun doFailure(exception: Exception) {
                exception.printStackTrace()
            }

            override fun inBackground(httpResponse: HttpResponse?) {
                view.onBlogLiked(blogId)
            }
        }
        // likeBlog builds a new service on the client before each call, while unlikeBlog reuses
        // the last one built.
        likeService = ApiRequests(requestQueue)
        try {
            likeService.likeBlog(userSession.getUserId()
                    .toLong(), blogId)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun unlikeBlog(blogId: Long) {
        Timber.d("unlikeBlog: run")
        requestQueue.callback = object : BackgroundCallback {
            override fun doFailure(exception: Exception) {
                exception.printStackTrace()
            }

            override fun inBackground(httpResponse: HttpResponse?) {
                view.onBlogUnliked(blogId)
            }
        }
        try {
            likeService.deleteBlogRating(userSession.getUserId().toLong(), blogId)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
