/*
 * Reacts to search text changes on the bookmark screen by storing the query, showing or hiding the
 * result banner, and reloading the list from the activity's current start and end. A null text is
 * ignored. Empty text clears the query and hides the banner.
 */
package app.sollatix.bookmark

import android.view.View
import logging.AppLogger
import com.allevio.mobile.siswa.R
import com.allevio.mobile.siswa.ui.beasiswapintar.bookmark.SollatixBookmarkActivity

class SearchQueryHandler(private val activity: SollatixBookmarkActivity) : (String?) -> Unit {
    override fun invoke(text: String?) {
        text?.let { newText ->
            if (newText.isEmpty()) {
                activity.binding.resultLayout.visibility = View.GONE
                activity.binding.resultText.visibility = View.GONE
                activity.query = ""
                activity.resetList()
                activity.presenter.load(activity.start, activity.end, activity.query)
            } else {
                activity.query = newText
                activity.binding.resultLayout.visibility = View.VISIBLE
                activity.binding.resultText.visibility = View.VISIBLE
                // The banner text is the dashboard_search_result string formatted with the query.
                val result = activity.getString(R.string.dashboard_search_result, activity.query)
                activity.binding.resultText.text = result
                activity.resetList()
                activity.presenter.load(activity.start, activity.end, activity.query)
                AppLogger.log("Search " + activity.query)
            }
        }
    }
}
