/*
 * Callback the shown listeners and adapters invoke with the chosen h_2 option.
 */
package app.messaging;

import zendesk.classic.messaging.m_2.h_2;

public interface OptionSelectListener {
    void onOptionSelected(h_2 option);
}
