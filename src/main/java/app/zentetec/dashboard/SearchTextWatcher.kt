/*
 * Starts a search on each text change in the search field. Text of three or more characters runs a
 * forced-refresh search with that text. Shorter text, while a search is active, falls back to the
 * filter-only query or to the unfiltered list.
 */
package app.zentetec.dashboard

import android.text.Editable
import android.text.TextWatcher
import com.allevio.mobile.siswa.ui.pendaftaran_kampus.dashboard.DashboardZenteTecActivity

class SearchTextWatcher(val activity: DashboardZenteTecActivity): TextWatcher {

    override fun afterTextChanged(s: Editable?) {

    }
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) { }
    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        if (s.toString().length >= 3) {
            activity.viewModel.getVelveVexPendaftarBySearchAndFilter(s.toString(), forceRefresh = true)
        } else {
            // When no search is active, short text does nothing, so typing the first two
            // characters sends no request.
            if (activity.viewModel.isSearching) {
                // With any active filter, an empty search string keeps the filter applied;
                // otherwise the plain list reloads. For example, deleting "abc" to "ab" with no
                // filter reloads the full list.
                if (activity.viewModel.activeFilter.totalSize() > 0) {
                    activity.viewModel.getVelveVexPendaftarBySearchAndFilter("", forceRefresh = true)
                } else {
                    activity.viewModel.getVelveVexPendaftar(forceRefresh = true)
                }
            }
        }
    }
}
