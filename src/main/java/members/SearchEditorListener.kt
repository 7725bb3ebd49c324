/*
 * Handles the keyboard action key for two search screens chosen by execId. With 0 the activity is
 * a KelompokAnggotaActivity, which reloads members on Enter or Done. Any other value means a
 * PencarianTop1000Activity, which on the Search action stores the keyword in its presenter, runs
 * the search and dismisses the keyboard. The activity is cast to the expected type, so a
 * mismatched execId throws ClassCastException.
 */
package members

import android.content.Context
import android.view.KeyEvent
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import app.base.NetworkAwareActivity
import com.allevio.mobile.siswa.customviews.FilledFormEditText
import com.allevio.mobile.siswa.ui.kelompok.anggota.KelompokAnggotaActivity
import com.allevio.mobile.siswa.ui.veltevik.top1000.pencarian.PencarianTop1000Activity
import com.allevio.mobile.siswa.ui.veltevik.top1000.pencarian.PencarianTop1000Presenter
import layoutbinding.PencarianTop1000Binding

class SearchEditorListener(val activity: NetworkAwareActivity, val execId: Int) :
    TextView.OnEditorActionListener {
    override fun onEditorAction(textView: TextView, i: Int, keyEvent: KeyEvent?): Boolean {
        when (execId) {
            0 -> {
                val membersActivity = activity as KelompokAnggotaActivity
                // This is evaluated as (Enter key event) or IME_ACTION_DONE, so Done triggers a
                // reload even when keyEvent is null.
                if (keyEvent != null && keyEvent.getKeyCode() == KeyEvent.KEYCODE_ENTER || i == EditorInfo.IME_ACTION_DONE) { //hard keyboard or not
                    membersActivity.reloadMembers()
                }
                // Always returns false, so the system still applies its default handling.
                return false
            }
            else -> {
                val searchActivity = activity as PencarianTop1000Activity
                if (i == EditorInfo.IME_ACTION_SEARCH) {
                    val binding: PencarianTop1000Binding = searchActivity.bind
                    val keyword: String =
                        (binding.etSearch as FilledFormEditText).getText().toString()
                    // An empty keyword skips the search but still hides the keyboard. The text is
                    // not trimmed, so spaces alone count as a keyword.
                    if (keyword.length > 0) {
                        val presenter: PencarianTop1000Presenter = searchActivity.presenter
                        // searchQuery is set before search() is called.
                        presenter.searchQuery = keyword
                        presenter.search()
                    }
                    val imm =
                        searchActivity.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager
                    imm?.hideSoftInputFromWindow((binding.root as ConstraintLayout).windowToken, 0)
                    (binding.etSearch as FilledFormEditText).clearFocus()
                    // Returns true to consume the Search action. Every other action returns false.
                    return true
                }
                return false
            }
        }
    }
}
