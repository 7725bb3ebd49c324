package app.click3

import android.view.View
import app.binding.ReportDialogBinding

/**
 * kind has no effect: every value hides edtAlasan. The menus pass 0 for account and 1 for content.
 */
class ReportDialogHideListener : View.OnClickListener {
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
            else -> {
                binding.edtAlasan.visibility = View.GONE
            }
        }
    }
}
