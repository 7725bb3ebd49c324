/*
 * Lets subclasses implement just afterTextChanged: the other two TextWatcher callbacks are empty
 * and final, so they cannot be overridden.
 */
package app.ui.progress;

import android.text.TextWatcher;

public abstract class SimpleTextWatcher implements TextWatcher {
    @Override
    public final void beforeTextChanged(CharSequence s, int start, int count, int after) {}

    @Override
    public final void onTextChanged(CharSequence s, int start, int before, int count) {}
}
