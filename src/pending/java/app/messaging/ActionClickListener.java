/*
 * Click handler that, on every click, sends eventBus.onEvent a new d_2.a_2 event holding the
 * stored actionItem and the result of t0_2.h applied to messagingState.a. That value is read at
 * click time, not at construction time.
 */
package app.messaging;

import android.view.View;

public final class ActionClickListener implements View.OnClickListener {
    public final bz.p_2 eventBus;
    public final zendesk.classic.messaging.e_2 messagingState;
    public final zendesk.classic.messaging.m_2.a_2 actionItem;

    public ActionClickListener(bz.p_2 eventBus, zendesk.classic.messaging.e_2 messagingState, zendesk.classic.messaging.m_2.a_2 actionItem) {
        this.eventBus = eventBus;
        this.messagingState = messagingState;
        this.actionItem = actionItem;
    }

    @Override
    public void onClick(View v) {
        eventBus.onEvent(new zendesk.classic.messaging.d_2.a_2(actionItem, androidx.appcompat.widget.t0_2.h(messagingState.a)));
    }
}
