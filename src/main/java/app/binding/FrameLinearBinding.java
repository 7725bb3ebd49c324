/*
 * Pairs a FrameLayout with a LinearLayout that the caller has already found, exposing both as
 * final fields with no lookup or inflation of its own.
 */
package app.binding;

import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;

public final class FrameLinearBinding {
    @NonNull
    public final FrameLayout frameRoot;

    @NonNull
    public final LinearLayout linearRoot;

    public FrameLinearBinding(@NonNull FrameLayout frameRoot, @NonNull LinearLayout linearRoot) {
        this.frameRoot = frameRoot;
        this.linearRoot = linearRoot;
    }
}
