/*
 * Handles the keyboard Done action on a search field for one of two screens, chosen by mode: 0
 * casts the target to CariJurusanDashboardActivity, and any other value casts it to
 * CariKomunitasActivity. On Done it updates that screen's search state and starts a search. Every
 * other action returns false, so the system's default handling still runs.
 */
package app.jurusan.dashboard

import android.view.KeyEvent
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.TextView
import app.analytics.AnalyticsTracker
import app.base.NetworkAwareActivity
import com.allevio.mobile.siswa.ui.dratero.carijurusandashboard.CariJurusanDashboardActivity
import com.allevio.mobile.siswa.ui.komunitas.carikomunitas.CariKomunitasActivity

class SearchEditorActionListener(val target: NetworkAwareActivity, val mode: Int) : TextView.OnEditorActionListener {
    /**
     * The target's real class must match mode, or the cast throws a ClassCastException on the
     * first editor action.
     */
    override fun onEditorAction(view: TextView, actionId: Int, event: KeyEvent?): Boolean = when(mode) {
        0 -> {
            with(target as CariJurusanDashboardActivity) {
                when (actionId) {
                    EditorInfo.IME_ACTION_DONE -> {
                        val tracker = AnalyticsTracker.getInstance(application)
                        val keyword = (binding.searchInput as EditText).text.toString()
                        // Reports the "major search" event with the typed keyword
                        tracker.trackEventWithPayload("major search", hashMapOf<String, Any>("keyword" to keyword))
                        // Set before performSearch is called; an empty field, for example text "",
                        // gives true.
                        isKeywordEmpty = (binding.searchInput as EditText).text.toString() == ""
                        performSearch()
                        true
                    }
                    else -> false
                }
            }
        }
        else -> {
            with(target as CariKomunitasActivity) {
                when (actionId) {
                    EditorInfo.IME_ACTION_DONE -> {
                        binding.searchResultLabel.visibility = View.VISIBLE
                        binding.searchResultLabel.text = "Hasil Pencarian ${binding.searchInput.text}"
                        // Set before searchFromBegin runs; the label reads, for example, "Hasil
                        // Pencarian kimia" for the input kimia.
                        isSearching = true
                        searchFromBegin()
                        true
                    }
                    else -> false
                }
            }
        }
    }
}
