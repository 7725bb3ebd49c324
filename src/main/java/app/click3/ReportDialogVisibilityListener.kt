package app.click3

import android.view.View
import app.binding.ReportDialogBinding

/**
 * Kinds 0 and 1 hide the reason field edtAlasan, and any other kind shows it. The menus pass 0 for
 * spam and 1 for account.
 */
class ReportDialogVisibilityListener : View.OnClickListener {
    private val binding: ReportDialogBinding
    private val mode: Int

    /**
     * @param binding Binding of the report dialog.
     *
     * @param kind Selects which visibility change a click makes.
     */
    constructor(binding: ReportDialogBinding, kind: Int) {
        this.binding = binding
        this.mode = kind
    }

    override fun onClick(view: View?) {
        when (mode) {
            0 -> {
                binding.edtAlasan.visibility = View.GONE
            }
            1 -> {
                binding.edtAlasan.visibility = View.GONE
            }
            else -> {
                binding.edtAlasan.visibility = View.VISIBLE
            }
        }
    }
}
