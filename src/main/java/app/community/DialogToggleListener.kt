/*
 * Sets visibility in a ReportDialogBinding on click: mode 0 makes lyAlasan invisible, modes 1 to 3
 * set edtAlasan to GONE, and any other mode makes edtAlasan visible.
 */
package app.community

import android.view.View
import app.binding.ReportDialogBinding

class DialogToggleListener(
    val binding: ReportDialogBinding,
    val mode: Int,
) : View.OnClickListener {

    override fun onClick(view: View?) {
        when(mode){
            0 -> binding.lyAlasan.visibility = View.INVISIBLE
            1 -> binding.edtAlasan.visibility = View.GONE
            2 -> binding.edtAlasan.visibility = View.GONE
            3 -> binding.edtAlasan.visibility = View.GONE
            else -> binding.edtAlasan.visibility = View.VISIBLE
        }
    }

}
