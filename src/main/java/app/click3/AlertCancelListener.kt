package app.click3

import android.app.AlertDialog
import android.view.View

/**
 * Every kind cancels the dialog. cancel runs any cancel listener before dismissing it.
 */
class AlertCancelListener : View.OnClickListener {
    private val dialog: AlertDialog
    private val mode : Int

    /**
     * Constructs a listener that cancels the given dialog.
     *
     * @param dialog Dialog to cancel on click.
     *
     * @param kind Selects which action a click runs.
     */
    constructor(dialog: AlertDialog, kind: Int) {
        this.dialog = dialog
        this.mode = kind
    }

    override fun onClick(view: View?) {
        when (mode) {
            0 -> dialog.cancel()
            1 -> dialog.cancel()

            else -> dialog.cancel()
        }
    }
}
