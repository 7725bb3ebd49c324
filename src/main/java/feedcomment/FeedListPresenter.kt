/*
 * Loads feed data for a view. The fragment sends its count request through the session, queue and
 * service exposed here. loadFeeds asks for one range of items, parses the JSON array reply with
 * Gson into Feed objects and hands them to showFeeds.
 */
package feedcomment

import android.content.Context

import com.google.gson.Gson

import app.base.MvpView
import callback.JsonCallback
import com.allevio.mobile.siswa.data.model.Feed
import config.ApiConstants
import remote.api.ApiCaller
import logging.AppLogger
import org.json.JSONArray
import app.ui.UserPreferenceManager
import app.di.ServiceLocator

class FeedListPresenter(context: Context, val view: FeedListView) {
    val session = UserPreferenceManager(context)
    val requestQueue = ServiceLocator.createRequestQueue()
    val feedService = ApiCaller(requestQueue)

    interface FeedListView : MvpView {
        fun showFeeds(feeds: List<Feed>)
        fun showCount(count: Int)
    }

    /**
     * start and end are passed on to the service unchanged; the fragment passes 0 and the smaller
     * of the count and 10.
     */
    fun loadFeeds(start: Int, end: Int) {
        AppLogger.log("start: %s end: %s", start, end)
        requestQueue.callback = object : JsonCallback() {
            override fun onFailure(exception: Exception) {
                exception.printStackTrace()
            }

            override fun onSuccess(result: Any) {
                val response: JSONArray = result as JSONArray

                val feeds: List<Feed>? =
                    Gson().fromJson(response.toString(), FeedListTypeToken().type)

                // If Gson yields null, the view is not called; failures are only printed, so
                // paging simply stops.
                if (feeds != null) {
                    view.showFeeds(feeds)
                }
            }
        }
        try {
            feedService.getListInfoPintarInfoKampusSiswa(ApiConstants.GROUPID, session.userId.toLong(), start, end)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
