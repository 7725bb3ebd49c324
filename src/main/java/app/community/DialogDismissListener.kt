/*
 * Cancels the given dialog on click; every mode value, 0 or otherwise, does the same.
 */
package app.community

import android.app.Dialog
import android.view.View

class DialogDismissListener(
    val dialog: Dialog,
    val mode: Int,
) : View.OnClickListener {

    override fun onClick(view: View) {
        when(mode){
            0 -> dialog.cancel()
            else -> {
                dialog.cancel()
            }
        }
    }

}
