/*
 * Searches campus registrations from the search bar once the text reaches 3 characters, and
 * returns to the full list when it gets shorter.
 */
package app.pelvenix

import android.text.Editable
import android.text.TextWatcher
import com.allevio.mobile.siswa.ui.pendaftaran_kampus.pendaftaran_kampus_saya.ZenteTecSayaActivity

/**
 * TextWatcher for the campus registration search bar.
 */
class SearchTextWatcher(
    val activity: ZenteTecSayaActivity
) : TextWatcher {

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

    /**
     * With "ab" no search runs. With "abc" searchCampusRegistrations runs on every further change.
     */
    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        val charCount = s.toString().length
        when {
            charCount >= 3 -> {
                activity.viewModel.searchCampusRegistrations(s.toString())
            }
            else -> {
                if (activity.viewModel.isSearching) {
                    // The full list is refetched only while the view model reports a search is
                    // active.
                    activity.viewModel.fetchCampusRegistrations(true)
                }
            }
        }
    }

    override fun afterTextChanged(s: Editable?) {}
}
