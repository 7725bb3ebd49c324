/*
 * Click listener with the reverse mapping of DialogToggleListener: mode 0 hides lyAlasan, any
 * other mode shows it.
 */
package ui.komentar

import android.view.View
import app.binding.ReportDialogBinding

class DialogVisibilityListener(
    private val dialogBinding: ReportDialogBinding,
    private val mode: Int // 0 -> GONE, otherwise VISIBLE
) : View.OnClickListener {

    override fun onClick(v: View?) {
        when (mode) {
            0 -> dialogBinding.lyAlasan.visibility = View.GONE
            else -> dialogBinding.lyAlasan.visibility = View.VISIBLE
        }
    }
}
