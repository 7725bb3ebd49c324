/*
 * Click listener that sets lyAlasan of a report dialog to VISIBLE for mode 0 and GONE for any
 * other mode.
 */
package ui.komentar

import android.view.View
import app.binding.ReportDialogBinding

class DialogToggleListener(
    private val dialogBinding: ReportDialogBinding,
    private val mode: Int // 0 -> VISIBLE, otherwise GONE
) : View.OnClickListener {

    override fun onClick(v: View?) {
        when (mode) {
            0 -> dialogBinding.lyAlasan.visibility = View.VISIBLE
            else -> dialogBinding.lyAlasan.visibility = View.GONE
        }
    }
}
