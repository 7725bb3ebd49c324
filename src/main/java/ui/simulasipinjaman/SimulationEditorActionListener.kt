package ui.simulasipinjaman

import android.view.KeyEvent
import android.view.Window
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.TextView

import com.allevio.mobile.siswa.customviews.CustomButton
import com.allevio.mobile.siswa.ui.veltevik.search.VelteVikSearchActivity

import androidx.core.view.WindowInsetsCompat
import androidx.core.view.WindowInsetsControllerCompat

/**
 * Shared editor-action listener. When kind is 0, owner must be an EditFeeSheetFragment; for any
 * other kind it must be a VelteVikSearchActivity, or the cast throws ClassCastException.
 */
class SimulationEditorActionListener(
    private val owner: Any,
    private val kind: Int
) : TextView.OnEditorActionListener {

    override fun onEditorAction(
        v: TextView?,
        actionId: Int,
        event: KeyEvent?
    ): Boolean {
        when (kind) {

            // =====================================================================
            // ACTION 0 — EditFeeSheetFragment
            // =====================================================================
            0 -> {
                val fragment = owner as EditFeeSheetFragment

                // Only the Done action is consumed. Any other action returns false, so the default
                // IME handling still runs.
                if (actionId == EditorInfo.IME_ACTION_DONE) {
                    val wind: Window = fragment.requireActivity().window
                    val v = fragment.binding!!.root
                    // The compat controller picks the implementation for the SDK version itself.
                    val controller = WindowInsetsControllerCompat(wind, v)
                    // After the keyboard is hidden, focus moves to the button, so the fee field no
                    // longer holds it.
                    controller.hide(WindowInsetsCompat.Type.ime())
                    (fragment.binding!!.button as CustomButton).requestFocus()

                    return true
                }

                return false
            }

            // =====================================================================
            // ACTION lain — VelteVikSearchActivity
            // =====================================================================
            else -> {
                val activity = owner as VelteVikSearchActivity

                // Only the Search action runs a search, using the current text of offsetMatrix.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    activity.search((activity.binding.offsetMatrix as EditText).text.toString())
                    return true
                }

                return false
            }
        }
    }
}
