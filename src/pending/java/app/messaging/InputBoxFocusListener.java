/*
 * Swaps inputBox.a's background: the selected composer drawable when focus is gained, the inactive
 * one when it is lost. The box's look therefore follows focus in both directions.
 */
package app.messaging;

import android.view.View;

import com.allevio.mobile.siswa.R;

import zendesk.classic.messaging.ui.InputBox;

public final class InputBoxFocusListener implements View.OnFocusChangeListener {

    public final InputBox inputBox;

    public InputBoxFocusListener(InputBox inputBox) {
        this.inputBox = inputBox;
    }

    @Override
    public void onFocusChange(View view, boolean hasFocus) {
        if (hasFocus) {
            inputBox.a.setBackgroundResource(R.drawable.zui_background_composer_selected);
        } else {
            inputBox.a.setBackgroundResource(R.drawable.zui_background_composer_inactive);
        }
    }
}
