/*
 * After each text edit, computes a flag and passes it to inputBox.c. It then forwards the same
 * Editable to inputBox.f when one is set.
 */
package app.messaging;

import android.text.Editable;
import android.text.TextWatcher;

import zendesk.classic.messaging.ui.InputBox;

public final class InputBoxTextWatcher extends fz.d_2 {

    public final InputBox inputBox;

    public InputBoxTextWatcher(InputBox inputBox) {
        this.inputBox = inputBox;
    }

    @Override
    public void afterTextChanged(Editable editable) {
        // True when the sw.d_2.b check on the text passes or at least one attachment exists, so
        // attachments alone make the flag true even with empty text.
        final boolean isSendButtonEnabled = sw.d_2.b(editable.toString())
                || inputBox.c.getAttachmentsCount() > 0;

        inputBox.c(isSendButtonEnabled);

        final TextWatcher externalWatcher = inputBox.f;
        if (externalWatcher != null) {
            externalWatcher.afterTextChanged(editable);
        }
    }
}
