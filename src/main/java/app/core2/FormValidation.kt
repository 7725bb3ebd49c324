package app.core2

import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.widget.AppCompatEditText
import com.google.android.material.textfield.TextInputLayout

/**
 * Function that loops through an indefinte number of text views, and return a [Boolean] value
 * depending on whether there is at least text view that is empty (true if empty)
 *
 * @see EmptyErrorTextWatcher Remember to add a listener to clear error messages
 */
fun View.validateFields(vararg views: AppCompatEditText): Boolean {
    // Only the first failing field takes focus; the loop never stops early, so every failing field
    // gets its error.
    var firstTime = true
    var isError = false
    views.forEach {
        val currentValueText = if (it.text.toString().isEmpty()) null else it.text.toString()
        // Each field must sit two levels inside a TextInputLayout, otherwise the cast throws.
        if (currentValueText == null || (it.parent.parent as TextInputLayout).isErrorEnabled) {
            it.showEmptyError(this)
            if (firstTime) {
                it.requestFocus()
                firstTime = false
            }
            isError = true
        }
    }
    return isError
}

/** A function that sets or clears the empty-field error of the [TextInputLayout] around this input field */
fun AppCompatEditText.showEmptyError(view: View) {
    val length = this.text.toString().length
    // Example: with a label TextView reading "Nama", an empty field shows "Nama tidak boleh
    // kosong"; any text sets an empty error and disables it.
    val isEmpty = (length == 0)
    (this.parent.parent as TextInputLayout).apply {
        setErrorEnabled(isEmpty)
        setError(
            if (isEmpty) {
                view.findViewById<TextView>(this@showEmptyError.labelFor).text.toString() + " tidak boleh kosong"
            } else ""
        )
    }
}

/**
 * Cek kalau ada validasi item yang kosong, return true kalau kosong
 * Untuk [TextInputLayout] walaupun text ada, harus pakai methode [AppCompatEditText.showEmptyError]
 */
fun hasEmptyField(vararg textFields: EditText): Boolean {
    // Whitespace-only text counts as empty here; no error is shown, only the result is returned.
    return textFields.any { it.text.toString().trim().isEmpty() }
}
