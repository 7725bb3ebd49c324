/*
 * Turns a successful JSON array response into a list of feeds with Gson and hands it to the
 * presenter's view; failures are only printed.
 */
package app.feed3

import com.google.gson.Gson
import com.allevio.mobile.siswa.data.model.Feed
import callback.JsonCallback
import org.json.JSONArray

class FeedLoadCallback(val presenter: FeedPresenter) : JsonCallback() {
    override fun onSuccess(body: Any?) {

        // A body that is not a JSONArray makes this cast throw.
        val json = body as JSONArray
        // Parse the whole array as a list of feeds
        val listFeed = Gson().fromJson<List<Feed>>(json.toString(), FeedListType().type)
        if (listFeed != null) presenter.view.showFeeds(listFeed)
    }

    override fun onFailure(exception: Exception) {
        exception.printStackTrace()
    }
}
