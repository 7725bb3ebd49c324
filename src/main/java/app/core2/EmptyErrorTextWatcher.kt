package app.core2

import android.text.Editable
import android.text.TextWatcher
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatEditText

/**
 * Customized listener to continuously remove the error if there is text added or removed, and
 * displays an error if there is no text
 *
 * @property editText is the [AppCompatEditText] where the change is triggered being displaye onto
 * @property listView is the view that contains the label of the text field
 * @see FocusClearErrorListener for the corresponding text watcher companion class
 */
class EmptyErrorTextWatcher(
    private val editText: AppCompatEditText,
    private val listView: LinearLayout
) : TextWatcher {
    override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
        // This section is intentionally left blank
    }

    override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
        // This section is intentionally left blank
    }

    /**
     * Checked after every edit, so the error clears with the first character and comes back when
     * the field is emptied again.
     */
    override fun afterTextChanged(p0: Editable?) {
        editText.showEmptyError(listView)
    }
}
