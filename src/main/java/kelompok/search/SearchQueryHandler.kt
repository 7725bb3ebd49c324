/*
 * Reacts to a change in the search query on the group search screen. A null query does nothing,
 * and an empty one hides the result views and clears the list. Any other text shows a searching
 * label, stores the keyword and asks the presenter for the first results.
 */
package kelompok.search

import android.view.View
import com.allevio.mobile.siswa.R
import com.allevio.mobile.siswa.ui.kelompok.search.KelompokSearchActivity
import logging.AppLogger

class SearchQueryHandler(private val activity: KelompokSearchActivity) : Function1<String?, Unit> {

    override fun invoke(query: String?) {
        if (query != null) {
            if (query.length == 0) {
                activity.binding.rtJurusan.visibility = View.GONE
                activity.binding.tvNama.visibility = View.GONE
                activity.binding.llContainer.visibility = View.GONE
                activity.binding.tvJumlahUniversitas.visibility = View.GONE
                // Clearing the list leaves its size at 0, which KelompokScrollListener treats as
                // nothing to load more of.
                activity.kelompokList.clear()
                AppLogger.writer.info("empty")
            } else {
                activity.binding.rtJurusan.visibility = View.VISIBLE
                activity.binding.tvNama.visibility = View.VISIBLE
                val text = activity.getString(R.string.dashboard_searching, query)
                activity.binding.tvNama.text = text
                activity.keyword = query
                // A new search starts at 0 with 10, matching the page-size check in
                // KelompokScrollListener.
                activity.presenter.load(0, 10, query)
            }
        }
    }
}
