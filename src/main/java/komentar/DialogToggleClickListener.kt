/*
 * Click listener for report options that sets the reason field's visibility by type. Type 0 hides
 * it and any other value shows it.
 */
package komentar

import android.view.View
import app.binding.ReportDialogBinding

class DialogToggleClickListener(private val dialogBinding: ReportDialogBinding, private val type: Int) : View.OnClickListener {
    override fun onClick(v: View?) {
        when (type) {
            // comment screen
            0 -> dialogBinding.edtAlasan.visibility = View.GONE
            // campus discussion screen
            else -> dialogBinding.edtAlasan.visibility = View.VISIBLE
        }
    }
}
