/*
 * Form field with a fixed inner padding, text size and color, and with a background that switches
 * between focused and unfocused drawables. An optional label view is hidden whenever focus
 * changes. makeReadOnly turns off text entry, focus and long-press.
 */
package com.allevio.mobile.siswa.customviews;

import android.content.Context;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.text.InputType;
import android.util.AttributeSet;
import android.util.Log;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.core.content.ContextCompat;

import com.allevio.mobile.siswa.R;

import app.base.Dimensions;

public class FilledFormEditText extends androidx.appcompat.widget.AppCompatEditText {
    public FilledFormEditText(Context context, AttributeSet attrs) {
        super(context, attrs);

        // Sets 16dp horizontal and 12dp vertical padding. This overrides any padding given in XML.
        int horizontalPadding = Dimensions.dpToPx(16, getContext());
        int verticalPadding = Dimensions.dpToPx(12, getContext());
        setPadding(horizontalPadding, verticalPadding, horizontalPadding, verticalPadding);

        // The text is centered vertically only when getMinHeight() reports -1.
        if (getMinHeight() == -1) {
            setGravity(Gravity.CENTER_VERTICAL);
        }

        Log.d("FilledFormEditText", "initMinHegiht: " + getMinHeight());

        setBackground(ContextCompat.getDrawable(getContext(),R.drawable.custom_form_unfocused));
        setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        setTextColor(getResources().getColor(R.color.dark_grey));
    }

    @Override
    public void setError(CharSequence error) {
        super.setError(error);
    }

    @Override
    public final void onFocusChanged(boolean focused, int direction, Rect previouslyFocusedRect) {
        super.onFocusChanged(focused, direction, previouslyFocusedRect);

        // The label is hidden on both gaining and losing focus. It may be null, and nothing in
        // this class shows it again.
        if (label != null) label.setVisibility(View.GONE);

        Context context = getContext();
        Drawable drawable;
        if (focused)
            drawable = ContextCompat.getDrawable(context,R.drawable.custom_form_focused);
        else
            drawable = ContextCompat.getDrawable(context,R.drawable.custom_form_unfocused);

        setBackground(drawable);
    }

    /**
     * Set from outside. It is null until then, which onFocusChanged allows for.
     */
    public TextView label;

    public final void makeReadOnly() {
        // TYPE_NULL stops keyboard input. Turning off focus means onFocusChanged no longer swaps
        // the background.
        setInputType(InputType.TYPE_NULL);
        setFocusable(false);
        setLongClickable(false);
    }
}
