package app.core2

import android.view.View
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatEditText

/**
 * Customized listener to detect changes in the focus of a certain text field, and displays an error
 * if there is nothing entered initially
 * Regardless of the focus change, the error should be cleared if there are texts entered
 *
 * @property editText is the [AppCompatEditText] where either the focus or view is changing
 * @property view is the view that contains the label of the text field
 * @see EmptyErrorTextWatcher for the corresponding text watcher companion class
 */
class FocusClearErrorListener(
    private val editText: AppCompatEditText,
    private val view: LinearLayout
) : View.OnFocusChangeListener {
    /**
     * Runs on both gaining and losing focus; the error depends only on the text, so an empty field
     * is flagged as soon as it is focused.
     */
    override fun onFocusChange(p0: View?, p1: Boolean) {
        editText.showEmptyError(view)
    }
}
