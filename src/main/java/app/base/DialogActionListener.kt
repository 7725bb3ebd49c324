/*
 * A click listener that closes its dialog. Action 0 dismisses it, and every other code cancels it,
 * which also runs any cancel listener set on the dialog.
 */
package app.base

import android.app.AlertDialog
import android.view.View

class DialogActionListener(
    val dialog: AlertDialog,
    val action: Int
) : View.OnClickListener {

    override fun onClick(v: View?) {
        when (action) {
            0 -> dialog.dismiss()
            1 -> {
                dialog.cancel()
            }
            2 -> dialog.cancel()
            3 -> dialog.cancel()
            4 -> dialog.cancel()
            else -> dialog.cancel()
        }
    }
}
