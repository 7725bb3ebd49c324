/*
 * Option listener for a single-list options view. On selection it submits a one-item list holding
 * the chosen option to view.a. It then forwards the option to state.listener, which must be
 * non-null.
 */
package app.messaging;

import java.util.Collections;

import zendesk.classic.messaging.m_2.h_2;
import zendesk.classic.messaging.ui.ResponseOptionsView;

public final class ResponseOptionsListener implements OptionSelectListener {

    public final ResponseOptionsView view;

    public final ResponseOptionsState state;

    public ResponseOptionsListener(final ResponseOptionsView view, final ResponseOptionsState state) {
        this.view = view;
        this.state = state;
    }

    @Override
    public void onOptionSelected(h_2 option) {
        /* Notify UI change */
        view.a.submitList(Collections.singletonList(option));
        /* Propagate to external listener */
        state.listener.onOptionSelected(option);
    }
}
