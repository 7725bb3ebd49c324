/*
 * Inflates dialog_confirmation with no parent, casts its root to CardView, and at construction
 * finds the message text and the yes and no buttons.
 */
package app.binding

import android.view.LayoutInflater
import android.widget.TextView
import androidx.appcompat.widget.AppCompatButton
import androidx.cardview.widget.CardView
import com.allevio.mobile.siswa.R

/** View binding of dialog_confirmation: a message with yes and no. */
class ConfirmationDialogBinding private constructor(val cvRoot: CardView) {
    /**
     * The root is exposed as cvRoot rather than root, so code written against the other bindings'
     * root property will not compile here.
     */
    val tvMessage: TextView = cvRoot.findViewById(R.id.tvMessage)
    val btnYes: AppCompatButton = cvRoot.findViewById(R.id.btnYes)
    val btnNo: AppCompatButton = cvRoot.findViewById(R.id.btnNo)

    companion object {
        @JvmStatic
        fun inflate(inflater: LayoutInflater): ConfirmationDialogBinding =
            ConfirmationDialogBinding(inflater.inflate(R.layout.dialog_confirmation, null, false) as CardView)
    }
}
