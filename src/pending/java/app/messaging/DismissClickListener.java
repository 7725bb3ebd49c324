/*
 * Click handler that reads presenter.actionListener at click time. If it is set, it is cast to
 * ui.d_2.a_2 and a() is called; a null listener makes the click do nothing.
 */
package app.messaging;

import android.view.View;

public final class DismissClickListener implements View.OnClickListener {
    public final SertifikatPresenter presenter;

    public DismissClickListener(SertifikatPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onClick(View v) {
        final CellActionListener onDismissAction = presenter.actionListener;
        if (onDismissAction != null) {
            ((zendesk.classic.messaging.ui.d_2.a_2) onDismissAction).a();
        }
    }
}
