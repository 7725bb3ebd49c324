package ui.simulasipinjaman

import android.os.Build
import android.view.KeyEvent
import android.view.Window
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.TextView

import com.allevio.mobile.siswa.customviews.CustomButton
import com.allevio.mobile.siswa.ui.veltevik.search.VelteVikSearchActivity

import r0.f0_2
import r0.f1_2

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
                    // pilih implementasi controller sesuai versi SDK
                    val controller: f1_2.e_2 = f0_2(v).let { windowInsetsController ->
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                            // On R and above, the controller wraps the window's own insets
                            // controller, and the window is also stored in its c field.
                            f1_2.d_2(wind.insetsController, windowInsetsController).also { it.c = wind }
                        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                            f1_2.c_2(wind, windowInsetsController)
                        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                            f1_2.b_2(wind, windowInsetsController)
                        } else {
                            f1_2.a_2(wind, windowInsetsController)
                        }
                    }
                    // After controller.a(), focus moves to the button, so the fee field no longer
                    // holds it.
                    controller.a()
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
