/*
 * Holds one button view; the constructor receives the layout's LinearLayout root but stores only
 * the button.
 */
package app.binding;

import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatButton;

public final class ButtonBinding {
    public final AppCompatButton button;

    public ButtonBinding(LinearLayout linearLayout, AppCompatButton appCompatButton) {
        this.button = appCompatButton;
    }
}
