/*
 * Bridges option selection to the event bus. Each onOptionSelected call sends eventBus a new
 * d_2.m_2 event holding the chosen option and t0_2.h of messagingState.a, read at selection time.
 */
package app.messaging;

import zendesk.classic.messaging.m_2.h_2;

public final class OptionSelectEventListener implements OptionSelectListener {
    public final bz.p_2 eventBus;
    public final zendesk.classic.messaging.e_2 messagingState;

    public OptionSelectEventListener(bz.p_2 eventBus,
                              zendesk.classic.messaging.e_2 messagingState,
                              zendesk.classic.messaging.m_2.i_2 state) {

        this.eventBus = eventBus;
        this.messagingState = messagingState;
    }

    @Override
    public void onOptionSelected(final h_2 option) {
        eventBus.onEvent(new zendesk.classic.messaging.d_2.m_2(option, androidx.appcompat.widget.t0_2.h(messagingState.a)));
    }
}
