/*
 * Button whose appearance follows its enabled state and a named style. updateAlpha runs in the
 * constructor and after every setEnabled, so a disabled button always looks faded.
 */
package com.allevio.mobile.siswa.customviews;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatButton;

import com.allevio.mobile.siswa.R;
import androidx.core.content.ContextCompat;

import app.base.Dimensions;

public class CustomButton extends androidx.appcompat.widget.AppCompatButton {

    public CustomButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        updateAlpha();
    }

    public final void updateAlpha() {
        // Needs a background drawable, because getBackground() is dereferenced. When disabled, the
        // background alpha of 102 (40% of 255) is multiplied by the view alpha of 0.4, so the
        // background shows at about 16%.
        if (isEnabled()) {
            getBackground().setAlpha(255);
            setAlpha(1f);
        } else {
            getBackground().setAlpha(102);
            setAlpha(0.4f);
        }
    }

    public void setDrawableStart(int id) {
        // id is a drawable resource placed at the start edge, with a 4dp gap to the text. The
        // start and end padding become 8dp and the vertical padding becomes 0.
        setCompoundDrawablesRelativeWithIntrinsicBounds(id, 0, 0, 0);
        setCompoundDrawablePadding(Dimensions.dpToPx(4, getContext()));
        int padding = Dimensions.dpToPx(8, getContext());
        setPaddingRelative(padding, 0, padding, 0);
    }

    @Override
    public void setEnabled(boolean enabled) {
        // super runs first so that updateAlpha reads the new isEnabled() value.
        super.setEnabled(enabled);
        updateAlpha();
    }

    public void setStyle(String style) {
        // Only "filled" and "line" change anything; any other string leaves the look as it is. A
        // null style throws NullPointerException, as a switch on a null String does.
        switch (style) {
            case "filled":
                setBackgroundDrawable(ContextCompat.getDrawable(getContext(),R.drawable.style_filled_button));
                setTextColor(getResources().getColor(R.color.pure_white));
                break;
            case "line":
                setBackgroundDrawable(ContextCompat.getDrawable(getContext(),R.drawable.style_line_button));
                setTextColor(getResources().getColor(R.color.dark_blue));
                break;
        }

    }
}
