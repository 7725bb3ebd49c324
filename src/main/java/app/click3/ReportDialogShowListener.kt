package app.click3

import android.view.View
import app.binding.ReportDialogBinding

/**
 * Only kind 1 shows edtAlasan; 0 and any other value hide it. ForumMenuListener passes 1 for the
 * "other" reason.
 */
class ReportDialogShowListener : View.OnClickListener {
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
                binding.edtAlasan.visibility = View.VISIBLE
            }
            else -> {
                binding.edtAlasan.visibility = View.GONE
            }
        }
    }
}
