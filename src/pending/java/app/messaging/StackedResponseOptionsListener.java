/*
 * Option listener for a stacked options view. It sets the chosen option as the adapter's
 * selectedOption and redraws only the first row equal to it. It then forwards the option to
 * state.listener.
 */
package app.messaging;

import zendesk.classic.messaging.m_2.h_2;
import zendesk.classic.messaging.ui.StackedResponseOptionsView;

public final class StackedResponseOptionsListener implements OptionSelectListener {

    public final StackedResponseOptionsView view;

    public final ResponseOptionsState state;

    public StackedResponseOptionsListener(final StackedResponseOptionsView view, final ResponseOptionsState state) {
        this.view = view;
        this.state = state;
    }

    @Override
    public void onOptionSelected(h_2 option) {
        /* Notify UI change */
        final ResponseOptionsAdapter adapter = view.a;
        adapter.selectedOption = option;
        // Stops at the first equals match. If none matches, no row is redrawn, but selectedOption
        // stays set.
        for (int i = 0; i < adapter.getItemCount(); i++) {
            if (adapter.getItem(i).equals(option)) {
                adapter.notifyItemChanged(i);
                break;
            }
        }
        /* Propagate to external listener */
        state.listener.onOptionSelected(option);
    }
}
