/*
 * Fetches feed pages for a FeedView and parses them with Gson. The init block takes the shared
 * ApiClient from ServiceLocator and wraps it in ApiCaller. userPrefs supplies the user id for each
 * request. loadFeeds shows a progress dialog, puts its own handler on requestManager and then
 * sends the request. The dialog is dismissed on success, on failure and when the call throws.
 */
package app.feed2

import app.di.ServiceLocator
import android.content.Context
import app.api.ApiClient
import app.base.MvpView
import app.ui.UserPreferenceManager
import callback.JsonCallback
import com.allevio.mobile.siswa.data.model.Feed
import com.google.gson.Gson
import config.ApiConstants
import org.json.JSONArray
import remote.api.ApiCaller
import logging.AppLogger

class FeedPresenter(context: Context, val view: FeedView) {

    /**
     * Utilities
     */
    val userPrefs: UserPreferenceManager

    /**
     * Request utilities
     */
    val requestManager: ApiClient
    val requestExecutor: ApiCaller

    fun loadFeeds(start: Int, end: Int) {
        view.showProgressDialog()
        AppLogger.debug("start: %s end: %s", start, end)
        // This replaces whatever callback the fragment set for the count request, so the page
        // response reaches this handler.
        requestManager.callback =
            object : JsonCallback() {
                override fun onSuccess(result: Any) {
                    val response = result as JSONArray
                    // The dialog is dismissed before parsing, and the fragment also uses this call
                    // to clear its loadingPage flag.
                    view.dismissProgressDialog()
                    val type = FeedListTypeToken().type
                    // The JSONArray is turned back into text and parsed with FeedListTypeToken.
                    // Gson gives null for null JSON, which the check below skips.
                    val feeds = Gson().fromJson<List<Feed>>(response.toString(), type)
                    if (feeds != null) {
                        view.showFeeds(feeds)
                    }
                }

                override fun onFailure(e: Exception) {
                    view.dismissProgressDialog()
                    e.printStackTrace()
                }
            }
        // A missing user id or a call error is logged here, the dialog is dismissed, and no page is requested.
        try {
            requestExecutor.getListInfoPintarSemuaSiswa(
                ApiConstants.SEKOLAH_ID,
                userPrefs.userId()!!.toLong(),
                start,
                end
            )
        } catch (e: Exception) {
            view.dismissProgressDialog()
            e.printStackTrace()
        }
    }

    /**
     * View
     */
    interface FeedView : MvpView {
        fun showFeeds(feeds: List<Feed>)
        fun showFeedCount(count: Int)
    }

    /**
     * The init block runs after the property declarations, and it sets all three vals before
     * loadFeeds can be called.
     */
    init {
        userPrefs = UserPreferenceManager(context)
        requestManager = ServiceLocator.apiClient()
        requestExecutor = ApiCaller(requestManager)
    }
}
