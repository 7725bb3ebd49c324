/*
 * Sets the visibility of the report dialog's reason views on click, with the change fixed by kind
 * at construction.
 */
package app.click3

import android.view.View
import app.binding.ReportDialogBinding

class ReportDialogStateListener : View.OnClickListener {
    private val binding: ReportDialogBinding
    private val kind: Int

    /**
     * @param binding Binding of the report dialog.
     *
     * @param kind Selects which visibility change a click makes.
     */
    constructor(binding: ReportDialogBinding, kind: Int) {
        this.binding = binding
        this.kind = kind
    }

    override fun onClick(view: View?) {
        // Only kind 0 shows edtAlasan. Kind 1 hides lyAlasan with INVISIBLE, which keeps its space
        // in the layout. Kind 2 and any other value remove edtAlasan with GONE.
        when (kind) {
            0 -> {
                binding.edtAlasan.visibility = View.VISIBLE
            }
            1 -> {
                binding.lyAlasan.visibility = View.INVISIBLE
            }
            2 -> {
                binding.edtAlasan.visibility = View.GONE
            }
            else -> {
                binding.edtAlasan.visibility = View.GONE
            }
        }
    }
}
