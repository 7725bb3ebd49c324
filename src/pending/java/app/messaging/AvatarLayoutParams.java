/*
 * Immutable layout values for a message row: the options view's visibility, the avatar's
 * visibility and the row's bottom margin. applyTo sets all three in one call.
 */
package app.messaging;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import zendesk.classic.messaging.ui.AvatarView;

public final class AvatarLayoutParams {
    public final int visibility;

    public final int bottomMargin;

    public final int avatarVisibility;

    public AvatarLayoutParams(final int visibility, final int bottomMargin, final int avatarVisibility) {
        this.visibility = visibility;
        this.bottomMargin = bottomMargin;
        this.avatarVisibility = avatarVisibility;
    }

    public void applyTo(final View layout, final View optionsLayout, AvatarView avatarLayout) {
        // optionsLayout and avatarLayout may be null and are then skipped. layout must not be
        // null, and its params must be RecyclerView.LayoutParams or the cast throws.
        if (optionsLayout != null) {
            optionsLayout.setVisibility(visibility);
        }
        if (avatarLayout != null) {
            avatarLayout.setVisibility(avatarVisibility);
        }
        final RecyclerView.LayoutParams layoutParams = (RecyclerView.LayoutParams) layout.getLayoutParams();
        layoutParams.bottomMargin = bottomMargin;
        // Changing the margin field alone does not start a new layout pass, so one is requested
        // here.
        layout.requestLayout();
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }

        if (o == null || this.getClass() != o.getClass()) {
            return false;
        }

        final AvatarLayoutParams that = (AvatarLayoutParams) o;

        if (visibility != that.visibility) {
            return false;
        }

        return bottomMargin == that.bottomMargin;
    }

    @Override
    public int hashCode() {
        // Standard 31-multiplier hash: visibility 8 with margin 4 gives 31*8+4 = 252.
        int result = visibility;
        result = 31 * result + bottomMargin;
        return result;
    }
}
