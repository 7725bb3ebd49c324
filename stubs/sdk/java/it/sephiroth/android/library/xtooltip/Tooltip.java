/*
 * Builder collects the settings and create() wraps them. show() puts the text in a PopupWindow and
 * dismisses it after showDuration ms when that is above zero.
 */
package it.sephiroth.android.library.xtooltip;

import android.content.Context;
import android.graphics.Point;
import android.view.View;
import android.widget.PopupWindow;
import android.widget.TextView;

/**
 * Stand-in for xtooltip's Tooltip (it.sephiroth.android.library.xtooltip; no registry serves it):
 * a text bubble shown below its anchor for showDuration ms. Only the members the app calls.
 */
public class Tooltip {
    public enum Gravity { LEFT, RIGHT, TOP, BOTTOM, CENTER }

    private final Builder builder;
    private PopupWindow popup;

    Tooltip(Builder builder) {
        this.builder = builder;
    }

    public boolean isShowing() {
        return popup != null && popup.isShowing();
    }

    /**
     * Unlike xtooltip, this stub ignores gravity, fitToScreen, arrow, overlay, maxWidth, follow
     * and activateDelay, and always drops the bubble below parent rather than below the builder's
     * anchor.
     */
    public void show(View parent, Gravity gravity, boolean fitToScreen) {
        if (isShowing()) return;
        TextView text = new TextView(builder.context);
        text.setText(builder.text);
        text.setBackgroundColor(0xCC000000);
        if (builder.styleId != 0) text.setTextAppearance(builder.styleId);
        popup = new PopupWindow(text, -2, -2);
        popup.showAsDropDown(parent, builder.point.x, builder.point.y);
        if (builder.showDuration > 0) parent.postDelayed(this::dismiss, builder.showDuration);
    }

    public void dismiss() {
        if (popup != null) popup.dismiss();
    }

    public static class Builder {
        final Context context;
        View anchor;
        Point point = new Point(0, 0);
        boolean follow;
        CharSequence text;
        int styleId;
        int maxWidth;
        boolean arrow = true;
        boolean overlay = true;
        long showDuration;
        long activateDelay;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder anchor(View view, int xoff, int yoff, boolean follow) {
            this.anchor = view;
            this.point = new Point(xoff, yoff);
            this.follow = follow;
            return this;
        }

        public Builder text(CharSequence text) { this.text = text; return this; }
        public Builder styleId(int defStyleAttr, int defStyleRes) { this.styleId = defStyleRes; return this; }
        public Builder maxWidth(int maxWidth) { this.maxWidth = maxWidth; return this; }
        public Builder arrow(boolean arrow) { this.arrow = arrow; return this; }
        public Builder overlay(boolean overlay) { this.overlay = overlay; return this; }
        public Builder showDuration(long ms) { this.showDuration = ms; return this; }
        public Builder activateDelay(long ms) { this.activateDelay = ms; return this; }

        public Tooltip create() {
            return new Tooltip(this);
        }
    }
}
