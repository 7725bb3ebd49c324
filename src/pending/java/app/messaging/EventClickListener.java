/*
 * Click handler that, on every click, sends eventBus.onEvent a new d_2.f_2 event holding the
 * stored eventItem and t0_2.h of messagingState.a. That state is read at click time, so it
 * reflects the latest state rather than the state at construction.
 */
package app.messaging;

import android.view.View;

public final class EventClickListener implements View.OnClickListener {
    public final bz.p_2 eventBus;
    public final zendesk.classic.messaging.e_2 messagingState;
    public final zendesk.classic.messaging.c_2.b_2 eventItem;

    public EventClickListener(bz.p_2 eventBus,
                       zendesk.classic.messaging.e_2 messagingState,
                       zendesk.classic.messaging.c_2.b_2 eventItem) {

        this.eventBus = eventBus;
        this.messagingState = messagingState;
        this.eventItem = eventItem;
    }

    @Override
    public void onClick(View v) {
        eventBus.onEvent(new zendesk.classic.messaging.d_2.f_2(eventItem, androidx.appcompat.widget.t0_2.h(messagingState.a)));
    }
}
