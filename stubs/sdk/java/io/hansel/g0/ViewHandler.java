package io.hansel.g0;

import android.view.KeyEvent;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.TextView;

/**
 * Stand-in for the Hansel SDK's own view handler, which the app's shared listeners hand the SDK's
 * views to (the kinds the SDK registers). No campaign server exists here, so it has no views of
 * its own and each call is a plain no-op.
 */
public class ViewHandler {
    public static void onItemClick(ViewHandler handler, int position, ImageView[] views, View view) {
    }

    public static void onCheckedChanged(ViewHandler handler, CompoundButton button, boolean isChecked) {
    }

    public static boolean onEditorAction(ViewHandler handler, TextView view, int actionId, KeyEvent event) {
        return false;
    }
}
