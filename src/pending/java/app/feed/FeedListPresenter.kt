package app.feed

import android.content.Context
import app.api.ApiClient
import app.api.ApiConstants
import app.base.MvpView
import app.ui.UserPreferenceManager
import com.allevio.mobile.siswa.data.model.Feed
import org.json.JSONArray
import remote.api.ApiCaller

class FeedListPresenter(context: Context?, val view: FeedListView) {
    val requestQueue: ApiClient = a0.w_2.B()
    val feedService: ApiCaller = ApiCaller(requestQueue)
    val userSession = UserPreferenceManager(context)
    interface FeedListView : MvpView {
        fun showFeeds(feeds: List<Feed>)
        fun showFeedCount(count: Int)
    }

    /**
     * Requests items start to end. The parsed list reaches showFeeds only when parsing yields
     * non-null; failures are only printed.
     */
    fun loadFeeds(start: Int, end: Int) {
        xy.a_2.a.a("start: %s end: %s", start, end)
        val handler = object : br.c_2() {
            override fun onFailure(exception: Exception) {
                exception.printStackTrace()
            }

            override fun onSuccess(result: Any) {
                val jsonArray = result as JSONArray
                val response = androidx.activity.result.d_2.f(jsonArray, "result").f(jsonArray.toString(),
                        FeedListTypeToken().type) as List<Feed>?
                if (response != null) {
                    view.showFeeds(response)
                }
            }
        }
        // The queue delivers to its current callback, so this is set before the request. A later
        // request on the same queue replaces it.
        requestQueue.callback = handler
        try {
            feedService.getFeeds(
                    ApiConstants.GROUP_ID, userSession.getUserId()
                    .toLong(), start, end)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
