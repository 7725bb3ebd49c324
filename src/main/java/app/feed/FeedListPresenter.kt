/*
 * Requests one range of feeds for the current user and group, parses the JSON array into Feed
 * objects and hands the list to the view.
 */
package app.feed

import android.content.Context
import app.api.ApiClient
import config.ApiConstants
import app.di.ServiceLocator
import callback.JsonCallback
import com.google.gson.Gson
import timber.log.Timber
import app.base.MvpView
import app.ui.UserPreferenceManager
import com.allevio.mobile.siswa.data.model.Feed
import org.json.JSONArray
import remote.api.ApiCaller

class FeedListPresenter(context: Context?, val view: FeedListView) {
    val requestQueue: ApiClient = ServiceLocator.apiClient()
    val feedService: ApiCaller = ApiCaller(requestQueue)
    val userSession = UserPreferenceManager(context)
    interface FeedListView : MvpView {
        fun showFeeds(feeds: List<Feed>)
        fun showFeedCount(count: Int)
    }

    /**
     * start and end reach the service unchanged; callers send the loaded count and that count plus
     * pageSize, capped at the total.
     */
    fun loadFeeds(start: Int, end: Int) {
        Timber.d("start: %s end: %s", start, end)
        val handler = object : JsonCallback() {
            // Failures are only printed, so the view gets no call and its loading item stays
            // visible.
            override fun onFailure(exception: Exception) {
                exception.printStackTrace()
            }

            override fun onSuccess(result: Any) {
                val jsonArray = result as JSONArray
                val response = Gson().fromJson<List<Feed>>(jsonArray.toString(),
                        FeedListTypeToken().type)
                if (response != null) {
                    view.showFeeds(response)
                }
            }
        }
        // The handler is set on the client before the request is sent.
        requestQueue.callback = handler
        try {
            feedService.getListInfoPintarBlogSiswa(
                    ApiConstants.GROUP_ID, userSession.getUserId()
                    .toLong(), start, end)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
