/*
 * Text view that shows a numeric count and hides itself when there is nothing to show. Visibility
 * follows the value set through setValue, and the initial XML text is parsed into that value when
 * it is numeric.
 */
package com.allevio.mobile.siswa.customviews;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

public class BadgeTextView extends androidx.appcompat.widget.AppCompatTextView {

    public int value;

    public BadgeTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Blank XML text hides the badge. Numeric text goes through setValue, so "0" or a negative
        // number also hides it. Non-numeric text, including untrimmed text such as " 3", fails
        // parseInt, stays visible as written, and value stays 0.
        if (getText().toString().trim().isEmpty()) {
            this.setVisibility(View.GONE);
        } else {
            try {
                int integer = Integer.parseInt(getText().toString());
                setValue(integer);
            } catch (NumberFormatException e) {
            }
        }
    }

    public int getValue() {
        return value;
    }

    public void setValue(int value) {
        // The text is still updated when the badge is hidden. For example, setValue(0) leaves "0"
        // in a gone view, and setValue(5) shows "5".
        if (value <= 0) {
            this.setVisibility(GONE);
        } else {
            this.setVisibility(VISIBLE);
        }
        this.value = value;
        setText(String.valueOf(value));
    }
}
