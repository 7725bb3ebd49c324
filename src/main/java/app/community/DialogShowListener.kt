/*
 * Changes visibility in a ReportDialogBinding on click: mode 0 shows lyAlasan, modes 1 and 2 set
 * edtAlasan to GONE, and any other mode shows edtAlasan.
 */
package app.community

import android.view.View
import app.binding.ReportDialogBinding

class DialogShowListener(
    val binding: ReportDialogBinding,
    val mode: Int,
) : View.OnClickListener {

    override fun onClick(view: View?) {
        when(mode){
            0 -> binding.lyAlasan.visibility = View.VISIBLE
            1 -> binding.edtAlasan.visibility = View.GONE
            2 -> binding.edtAlasan.visibility = View.GONE
            else -> binding.edtAlasan.visibility = View.VISIBLE
        }
    }

}
