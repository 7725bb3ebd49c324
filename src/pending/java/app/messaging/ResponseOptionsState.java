/*
 * Immutable bundle of one options view's option list, selection listener and avatar layout values.
 * The constructor accepts only an OptionSelectEventListener for the listener.
 */
package app.messaging;

import java.util.List;

import zendesk.classic.messaging.m_2.h_2;

public final class ResponseOptionsState {
    public final List<h_2> options;

    public final OptionSelectListener listener;

    public final AvatarLayoutParams avatarParams;

    public ResponseOptionsState(final List<h_2> options, final OptionSelectEventListener listener, final AvatarLayoutParams avatarParams) {
        this.options = options;
        this.listener = listener;
        this.avatarParams = avatarParams;
    }
}
