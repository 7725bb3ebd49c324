/*
 * Handles a search query from SearchAllActivity. A null query is ignored. An empty query hides the
 * whole result area, including the searching label, header, list and footer. Any other text shows
 * the result area with a searching message formatted with the query. It then sets a new
 * SearchAllPresenterCallback on the presenter's requestManager before calling searchGlobal. After
 * that it records a global search analytics event holding the keyword.
 */
package app.searchall

import app.analytics.AnalyticsTracker
import android.view.View
import config.ApiConstants
import com.allevio.mobile.siswa.R
import com.allevio.mobile.siswa.ui.dashboard.home.searchall.SearchAllActivity
import com.allevio.mobile.siswa.ui.dashboard.home.searchall.SearchAllPresenterCallback
import logging.AppLogger

class SearchQueryHandler(
    val activity: SearchAllActivity
) : (String?) -> Unit {

    override fun invoke(query: String?) {
        query?.let {
            if (it.isEmpty()) {
                // All five views are hidden so that clearing the query leaves no earlier results
                // on screen.
                activity.binding.layoutSearchResult.visibility = View.GONE
                activity.binding.tvSearching.visibility = View.GONE
                activity.binding.resultHeader.visibility = View.GONE
                activity.binding.resultList.visibility = View.GONE
                activity.binding.resultFooter.visibility = View.GONE
                AppLogger.d("empty")
            } else {
                activity.binding.layoutSearchResult.visibility = View.VISIBLE
                activity.binding.tvSearching.visibility = View.VISIBLE
                val searchText = activity.getString(R.string.dashboard_searching, it)
                activity.binding.tvSearching.text = searchText
                val presenter = activity.presenter
                AppLogger.d("Request Search All")
                // The callback is set before the request, so it is in place when searchGlobal
                // runs.
                presenter.requestManager.callback = SearchAllPresenterCallback(presenter)
                // An exception from searchGlobal is only logged, and the analytics event below is
                // still sent.
                try {
                    presenter.apiService.searchGlobal(ApiConstants.TOKEN, it)
                } catch (e: Exception) {
                    AppLogger.e("getSearchAllData: %s", e.message)
                }
                AnalyticsTracker.provider.getInstance(activity.application).trackEventWithPayload("global search", hashMapOf<String, Any>("keyword" to it))
            }
        }
    }

}
