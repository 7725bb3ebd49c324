/*
 * Click listener for report options that hides the reason text field. The type 0 branch and every
 * other type both set the field to GONE.
 */
package komentar

import android.view.View
import app.binding.ReportDialogBinding

class DialogHideClickListener(private val dialogBinding: ReportDialogBinding, private val type: Int) : View.OnClickListener {
    override fun onClick(v: View?) {
        when (type) {
            // comment screen
            0 -> dialogBinding.edtAlasan.visibility = View.GONE
            // campus discussion screen
            else -> dialogBinding.edtAlasan.visibility = View.GONE
        }
    }
}
