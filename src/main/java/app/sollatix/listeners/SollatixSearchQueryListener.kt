/*
 * Reacts to each change of the Sollatix search text; a null value does nothing. Empty text hides
 * the progress bar, result caption and result layout, clears the keyword and resets the search
 * without loading. Non-empty text stores the keyword, shows progress and a caption that includes
 * the keyword, resets the search, then loads results for the activity's current index window and
 * filters. resultLayout is not made visible here.
 */
package app.sollatix.listeners

import android.view.View
import com.allevio.mobile.siswa.R
import com.allevio.mobile.siswa.ui.beasiswapintar.search.SollatixSearchActivity
import timber.log.Timber

class SollatixSearchQueryListener(val activity: SollatixSearchActivity) :
    Function1<String?, Unit> {
    override fun invoke(s: String?) {
        if (s != null) {
            if (s.isEmpty()) {
                activity.binding.progressBar.visibility = View.GONE
                activity.binding.searchResultText.visibility = View.GONE
                activity.binding.resultLayout.visibility = View.GONE
                Timber.d("empty")
                activity.keyword = ""
                // No request follows, so clearing the text only resets the search state.
                activity.resetSearch()
            } else {
                activity.keyword = s
                activity.binding.progressBar.visibility = View.VISIBLE
                activity.binding.searchResultText.visibility = View.VISIBLE
                // The keyword is passed as the format argument of dashboard_search_result.
                val text = activity.getString(R.string.dashboard_search_result, activity.keyword)
                activity.binding.searchResultText.text = text
                Timber.d("Search $s")
                // The search is reset before loading, so the request reads startIndex and endIndex
                // after resetSearch has run.
                activity.resetSearch()
                activity.filterPresenter.loadSollatix(
                    activity.startIndex,
                    activity.endIndex,
                    activity.keyword,
                    activity.primaryFilter,
                    activity.secondaryFilter,
                    activity.filterFlag
                )
            }
        }
    }
}
