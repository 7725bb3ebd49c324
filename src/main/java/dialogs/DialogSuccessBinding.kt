/*
 * Inflates the success dialog's layout with no parent and keeps its root and OK button.
 */
package dialogs

import android.view.LayoutInflater
import android.view.View
import androidx.appcompat.widget.AppCompatButton
import androidx.cardview.widget.CardView
import com.allevio.mobile.siswa.R

/** The success dialog (dialog_success): its card and OK button. */
class DialogSuccessBinding private constructor(val root: View) {
    /**
     * Looked up once, at construction, and exposed as a plain View.
     */
    val btnOk: View = root.findViewById<AppCompatButton>(R.id.btnOk)

    companion object {
        // The root must be a CardView, or the cast throws.
        @JvmStatic
        fun inflate(inflater: LayoutInflater) =
            DialogSuccessBinding(inflater.inflate(R.layout.dialog_success, null, false) as CardView)
    }
}
