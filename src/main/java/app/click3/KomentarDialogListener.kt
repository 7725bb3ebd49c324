package app.click3

import android.view.View
import app.binding.ReportDialogBinding

/**
 * kind has no effect: every value hides edtAlasan, including the 0 that ForumMenuListener passes
 * for spam.
 */
class KomentarDialogListener : View.OnClickListener {
    private val binding: ReportDialogBinding
    private val mode : Int

    /**
     * Constructs a listener that hides the reason field of the report dialog.
     *
     * @param binding Binding of the report dialog.
     *
     * @param kind Selects which action a click runs.
     */
    constructor(binding: ReportDialogBinding, kind: Int) {
        this.binding = binding
        this.mode = kind
    }

    override fun onClick(view: View?) {
        when (mode) {
            0 -> binding.edtAlasan.visibility = View.GONE

            else -> binding.edtAlasan.visibility = View.GONE
        }
    }
}
