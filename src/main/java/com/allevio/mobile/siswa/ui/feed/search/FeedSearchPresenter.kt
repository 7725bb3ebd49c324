package com.allevio.mobile.siswa.ui.feed.search

import app.api.ApiClient
import app.api.ApiRequests
import app.di.ServiceLocator
import app.ui.UserPreferenceManager
import callback.JsonCallback
import com.allevio.mobile.siswa.data.model.Feed
import com.google.gson.Gson
import app.feed.FeedListTypeToken

/**
 * The Info Pintar search: the query's count (countBlogEntriesByFilter, answered by
 * [FeedSearchCallback]) and then its entries a page at a time ([loadFeeds]).
 */
class FeedSearchPresenter(val view: FeedSearchActivity) {
    val repository: ApiClient = ServiceLocator.apiClient()
    val api = ApiRequests(repository)
    val preferences = UserPreferenceManager(view.applicationContext)

    /** Loads entries start to end of the query; the page is added below the ones shown. */
    fun loadFeeds(start: Int, end: Int, query: String) {
        repository.callback = object : JsonCallback() {
            override fun onSuccess(result: Any) {
                val feeds: List<Feed> = Gson().fromJson(result.toString(), FeedListTypeToken().type)
                view.showFeeds(feeds)
            }

            override fun onFailure(exception: Exception) {
                view.displayFailure("Gagal Load Feeds")
            }
        }
        try {
            api.getBlogEntriesByFilter(start, end, preferences.getUserId().toLong(), query)
        } catch (e: Exception) {
            view.displayFailure("Gagal Load Feeds")
        }
    }
}
