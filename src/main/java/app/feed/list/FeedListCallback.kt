package app.feed.list

import callback.JsonCallback
import com.google.gson.Gson
import com.allevio.mobile.siswa.data.model.Feed
import org.json.JSONArray

class FeedListCallback(private val presenter: FeedPresenter) : JsonCallback() {

    override fun onSuccess(data: Any) {
        // The data must be a JSONArray, or the cast throws ClassCastException. A null parse result
        // leaves the view untouched.
        val jsonArray = data as JSONArray
        val listType = FeedListType().type
        // Parses the JSON array into a list of feeds
        val feeds: List<Feed>? = Gson().fromJson(jsonArray.toString(), listType)
        if (feeds != null) {
            presenter.view.showFeeds(feeds)
        }
    }

    override fun onFailure(e: Exception) {
        e.printStackTrace()
        // An empty list stops the refresh spinner; the failure is told beside it.
        presenter.view.showFeeds(emptyList())
        presenter.view.displayFailure(e.message)
    }
}
