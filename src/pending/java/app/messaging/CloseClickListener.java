/*
 * Click handler that reads filterAdapter.actionListener at click time. If it is set, it is cast to
 * ui.d_2.a_2 and a() is called; a null listener makes the click do nothing.
 */
package app.messaging;

import android.view.View;

public final class CloseClickListener implements View.OnClickListener {
    public final FilterAdapter filterAdapter;

    public CloseClickListener(FilterAdapter filterAdapter) {
        this.filterAdapter = filterAdapter;
    }

    @Override
    public void onClick(View v) {
        final CellActionListener onDismissAction = filterAdapter.actionListener;
        if (onDismissAction != null) {
            ((zendesk.classic.messaging.ui.d_2.a_2) onDismissAction).a();
        }
    }
}
