package app.core2

import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.appcompat.widget.AppCompatEditText

/**
 * Customized watcher to executed special case callbacks for [EmptyErrorTextWatcher] edit texts that
 * have certain special cases that should be judged differently
 *
 * @property editText is the [AppCompatEditText] where the change is triggered and being displayed
 * @property listView is the view that contains the label of the text field
 * @property specialCaseId is the integer ID of the edit text that has triggered the callback
 * @property specialCaseCallback is the callback [Function0] to be executed
 * @see EmptyErrorTextWatcher for the corresponding text watcher companion class
 */
class SpecialCaseTextWatcher(
    private val editText: AppCompatEditText,
    private val listView: View,
    private val specialCaseId: Int,
    private val specialCaseCallback: () -> Unit
) : TextWatcher {
    override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
        // This section is intentionally blank
    }

    override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
        // This section is intentionally blank
    }

    override fun afterTextChanged(p0: Editable?) {
        // Reads the field itself rather than the Editable argument, so a null argument has no
        // effect.
        val length = editText.text.toString().length
        if (length == 0) {
            editText.showEmptyError(listView)
        } else {
            // For the special-case field the callback replaces clearing the error, so an earlier
            // error stays until the callback handles it.
            if (editText.id == specialCaseId) specialCaseCallback()
            else editText.showEmptyError(listView)
        }
    }
}
