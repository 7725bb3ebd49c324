/*
 * Handles editor actions from two hosts, chosen by kind. Kind 0 ends input on the FeeInputFragment
 * field and hands focus to its button, while other kinds run a keyword search on a
 * SeltedorSearchActivity. Returning true consumes the action, and false leaves it to the default
 * handling.
 */
package ui.simulasipinjaman

import android.view.KeyEvent
import android.view.inputmethod.EditorInfo
import android.widget.TextView

import com.allevio.mobile.siswa.customviews.CustomButton
import com.allevio.mobile.siswa.customviews.FilledFormEditText
import com.allevio.mobile.siswa.ui.telmevan.search.SeltedorSearchActivity

import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat

/**
 * When kind is 0, owner must be a FeeInputFragment; any other kind needs a SeltedorSearchActivity,
 * or the cast throws.
 */
class SearchEditorActionListener(
    private val owner: Any,
    private val kind: Int
) : TextView.OnEditorActionListener {

    override fun onEditorAction(
        v: TextView,
        actionId: Int,
        event: KeyEvent?
    ): Boolean {
        when (kind) {

            // =====================================================================
            // ACTION 0 — FeeInputFragment
            // =====================================================================
            0 -> {
                val fragment = owner as FeeInputFragment

                // IME_ACTION_UNSPECIFIED equals IME_NULL, the id a hardware Enter key sends, so
                // Enter also ends input here.
                if (actionId == EditorInfo.IME_ACTION_UNSPECIFIED || actionId == EditorInfo.IME_ACTION_DONE) {
                    // Hides the keyboard if the root has an insets controller. It then clears the
                    // field's focus, which runs FeeFocusListener's reformatting branch, before
                    // focusing the button.
                    ViewCompat.getWindowInsetsController(fragment.binding!!.getRootView())?.hide(WindowInsetsCompat.Type.ime())
                    (fragment.binding!!.secondChild as FilledFormEditText).clearFocus()
                    (fragment.binding!!.firstChild as CustomButton).requestFocus() // Pindah ke tombol hitung
                    return true
                }

                return false
            }

            // =====================================================================
            // ACTION lain — SeltedorSearchActivity
            // =====================================================================
            else -> {
                val activity = owner as SeltedorSearchActivity

                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    // The keyword is stored on the activity before search() runs.
                    activity.keyword = v.text.toString()
                    activity.search()
                    return true
                }

                return false
            }
        }
    }
}
