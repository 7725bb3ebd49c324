package feedcomment

import android.app.Dialog
import android.view.View

/** The verification dialog's "later" button: closes the dialog. */
class DismissListener(private val dialog: Dialog, private val kind: Int) : View.OnClickListener {
    override fun onClick(v: View?) {
        dialog.dismiss()
    }
}
