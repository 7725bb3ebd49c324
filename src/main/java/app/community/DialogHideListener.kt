/*
 * Hides part of a ReportDialogBinding on click: mode 0 makes lyAlasan invisible, keeping its
 * space, while every other mode removes edtAlasan from the layout with GONE.
 */
package app.community

import android.view.View
import app.binding.ReportDialogBinding

class DialogHideListener(
    val binding: ReportDialogBinding,
    val mode: Int,
) : View.OnClickListener {

    override fun onClick(view: View?) {
        when(mode){
            0 -> binding.lyAlasan.visibility = View.INVISIBLE
            1 -> binding.edtAlasan.visibility = View.GONE
            2 -> binding.edtAlasan.visibility = View.GONE
            else -> binding.edtAlasan.visibility = View.GONE
        }
    }

}
