/*
 * Inflates snackbar_message without a parent and hands out its root row and the message text view.
 */
package binding

import android.view.LayoutInflater
import android.widget.LinearLayout
import android.widget.TextView
import com.allevio.mobile.siswa.R

/** Views of snackbar_message, the custom message row laid into a transparent Snackbar. */
class SnackbarMessageBinding private constructor(val rootLayout: LinearLayout, val messageText: TextView) {
    companion object {
        @JvmStatic
        fun inflate(inflater: LayoutInflater): SnackbarMessageBinding {
            val root = inflater.inflate(R.layout.snackbar_message, null, false) as LinearLayout
            // The text view is looked up inside the freshly inflated root, so it belongs to this
            // row only.
            return SnackbarMessageBinding(root, root.findViewById(R.id.tvSnackbarMessage))
        }
    }
}
