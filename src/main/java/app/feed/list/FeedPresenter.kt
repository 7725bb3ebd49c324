/*
 * Loads the popular feed list for the signed-in user. loadFeeds first installs a FeedListCallback
 * on the client, then asks ApiCaller for the list by group id and user id, and the callback passes
 * the parsed feeds to the FeedView. An exception thrown while starting the request is only
 * printed, so the view gets no update.
 */
package app.feed.list

import android.content.Context
import app.base.MvpView
import app.ui.UserPreferenceManager
import com.allevio.mobile.siswa.data.model.Feed
import config.ApiConstants
import app.di.ServiceLocator
import remote.api.ApiCaller

class FeedPresenter(
    context: Context,
    val view: FeedView
) {

    private val userSession: UserPreferenceManager = UserPreferenceManager(context)
    private val client = ServiceLocator.getApiClient()
    private val requestExecutor = ApiCaller(client)

    fun loadFeeds() {
        client.callback = FeedListCallback(this)
        try {
            requestExecutor.getListInfoPintarTerpopulerSiswa(ApiConstants.GROUP_ID, userSession.userId.toLong())
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    interface FeedView : MvpView {
        fun showFeeds(data: List<Feed>)
    }

}
