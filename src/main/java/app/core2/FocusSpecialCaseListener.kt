package app.core2

import android.view.View
import androidx.appcompat.widget.AppCompatEditText

/**
 * Customized listener to detect changes in the focus of a certain text field, and displays an error
 * if there is nothing entered initially
 * Regardless of the focus change, the error should be cleared if there are texts entered
 *
 * @property editText is the [AppCompatEditText] where either the focus or view is changing
 * @property view is the view that contains the label of the text field
 * @property specialCaseId is the [Int] ID of the special case edit text
 * @property specialCaseCallback is the [Function0] to be executed if the special case is triggered
 * @see EmptyErrorTextWatcher for the corresponding text watcher companion class
 */
class FocusSpecialCaseListener(
    private val editText: AppCompatEditText,
    private val view: View,
    private val specialCaseId: Int,
    private val specialCaseCallback: () -> Unit
) : View.OnFocusChangeListener {
    override fun onFocusChange(p0: View?, p1: Boolean) {
        // An empty field always gets the error. Otherwise the special-case field runs its callback
        // instead; any other field has its error cleared.
        if (editText.text.toString().isEmpty()) {
            editText.showEmptyError(view)
        } else {
            if (editText.id == specialCaseId) specialCaseCallback()
            else editText.showEmptyError(view)
        }
    }
}
