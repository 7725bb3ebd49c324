/*
 * Holds what the feed screen needs to load data: user preferences, a client from ServiceLocator,
 * an ApiCaller on that client, and the view that receives results.
 */
package app.feed3

import android.content.Context
import app.base.MvpView
import com.allevio.mobile.siswa.data.model.Feed
import app.di.ServiceLocator
import app.ui.UserPreferenceManager
import remote.api.ApiCaller

class FeedPresenter(context: Context, val view: FeedView) {
    val store = UserPreferenceManager(context)
    val client = ServiceLocator.createClient()
    val loader = ApiCaller(client)

    interface FeedView : MvpView {
        fun showFeeds(listFeed: List<Feed>)
    }
}
