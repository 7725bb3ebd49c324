/*
 * Handles the keyboard action key on the activity's search field. Every action first hides the
 * soft keyboard, then a search action is consumed and shows an info message when the query has
 * fewer than three characters.
 */
package app.zentetec.dashboard

import android.view.KeyEvent
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import android.widget.TextView.OnEditorActionListener
import com.allevio.mobile.siswa.ui.pendaftaran_kampus.dashboard.DashboardZenteTecActivity
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat

class SearchEditorActionListener(val activity: DashboardZenteTecActivity):
    OnEditorActionListener {

    override fun onEditorAction(view: TextView?, id: Int, event: KeyEvent?): Boolean {
        ViewCompat.getWindowInsetsController(activity.bind.searchField)?.hide(WindowInsetsCompat.Type.ime())

        // Only the search action returns true, which stops the editor's default handling; other
        // action ids return false. The query is not submitted here, because the text watcher
        // starts searches as the user types.
        if (id == EditorInfo.IME_ACTION_SEARCH) {
            if (view?.text?.toString()?.length!! < 3) {
                activity.displayInfo("Minimal kata pencarian 3 huruf")
            }

            return true
        }

        return false

    }
}
