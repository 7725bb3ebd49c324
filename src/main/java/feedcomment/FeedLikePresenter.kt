/*
 * Sends a like request for one item and reports success back to its view. toggleLike sets the
 * queue's callback before sending the session user and the item id. A successful reply calls
 * onLiked with the same id and tag, while a failure is only printed, so the view gets no call.
 */
package feedcomment

import android.content.Context

import app.base.MvpView
import callback.ApiCallback
import app.api2.ServiceApi
import logging.AppLogger
import org.json.JSONObject
import app.ui.UserPreferenceManager
import app.di.ServiceLocator

class FeedLikePresenter(context: Context, val view: FeedLikeView) {
    val session = UserPreferenceManager(context)
    val requestQueue = ServiceLocator.createRequestQueue()
    val likeService = ServiceApi(requestQueue)

    interface FeedLikeView : MvpView {
        fun onLiked(blogId:Long, tag: String)
    }

    fun toggleLike(blogId: Long, tag: String) {
        requestQueue.callback = object : ApiCallback() {
            override fun onFailure(exception: Exception) {
                exception.printStackTrace()
            }

            override fun onSuccess(result: Any) {
                val response: JSONObject = result as JSONObject
                AppLogger.log("likeUnlikeBerita: $response")
                view.onLiked(blogId, tag)
            }
        }
        try {
            likeService.likeBerita(session.user.toLong(), blogId)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
