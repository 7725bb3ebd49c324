package ru.nikartm.support;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * Stand-in for the image-support library's ImageBadgeView (no registry serves it): an image that
 * keeps a badge count. Only the members the app calls.
 */
public class ImageBadgeView extends AppCompatImageView {
    private int badgeValue;

    public ImageBadgeView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ImageBadgeView setBadgeValue(int badgeValue) {
        this.badgeValue = badgeValue;
        invalidate();
        return this;
    }

    public int getBadgeValue() {
        return badgeValue;
    }
}
