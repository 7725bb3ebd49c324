package ru.nikartm.support;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * Stand-in for the image badge view library (no registry artifact): an image view whose badge
 * count is only kept, with the members the app calls.
 */
public class ImageBadgeView extends AppCompatImageView {
    private int badgeValue;

    public ImageBadgeView(Context context) {
        super(context);
    }

    public ImageBadgeView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ImageBadgeView setBadgeValue(int value) {
        badgeValue = value;
        return this;
    }

    public int getBadgeValue() {
        return badgeValue;
    }
}
