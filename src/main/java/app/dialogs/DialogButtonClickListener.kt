package app.dialogs

import android.view.View
import com.allevio.mobile.siswa.ui.tespintar.tes.KerjaTesPintarActivity

/** KerjaTesPintarActivity's help dialog close button (kind 4, set by app.actions.ActionClickListener): closes the dialog. */
class DialogButtonClickListener(val target: Any, val kind: Int) : View.OnClickListener {
    override fun onClick(v: View?) {
        (target as KerjaTesPintarActivity).alertDialog?.dismiss()
    }
}
