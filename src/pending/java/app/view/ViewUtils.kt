/*
 * Binds form field metadata to TextViews and checks connectivity: showFieldText hides a view whose
 * field has no label, while showRequiredField shows the field text for visible fields and appends
 * a colored asterisk to required ones.
 */
package app.view

import android.content.Context
import android.net.ConnectivityManager
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.view.View
import android.widget.TextView
import com.allevio.mobile.siswa.R
import compat.ContextCompatHelper
import form.FormComponent

object ViewUtils {
    /**
     * Exposes the same FieldViewBinder object under a second name.
     */
    val helper = FieldViewBinder

    object FieldViewBinder {
        fun isNetworkConnected(applicationContext: Context): Boolean {
            val systemService = applicationContext.getSystemService("connectivity")
            // Returns false when the service is not a ConnectivityManager or there is no active
            // network.
            return ((systemService as? ConnectivityManager)?.activeNetworkInfo?.isConnected
                ?: false)
        }

        fun showFieldText(view: TextView?, field: FormComponent) {
            val label = field.label
            if (label == "" || label == null || label.length == 0) {
                view?.visibility = View.GONE
                return
            }
            view?.setText(label)
            view?.visibility = View.VISIBLE
        }

        fun showRequiredField(view: TextView?, field: FormComponent, context: Context) {
            if (field.isVisible) {
                // A null view skips every update silently through the safe calls.
                view?.setText(field.text)
                view?.visibility = View.VISIBLE
                if (field.isRequired) {
                    // The asterisk is appended after setText, so it follows the text; the span
                    // covers both characters, including the leading space.
                    val spannableString = SpannableString(" *")
                    val color = ContextCompatHelper.getColor(context, R.color.colorRequiredField)
                    spannableString.setSpan(
                        ForegroundColorSpan(color),
                        0,
                        spannableString.length,
                        33
                    )
                    view?.append(spannableString)
                    return
                }
                return
            }
            view?.visibility = View.GONE
        }
    }
}
