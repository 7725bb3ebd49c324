/*
 * Dependency-injection factory for ui.c_2. Each get() queries all six providers again, so nothing
 * is cached. Their values go to the c_2 constructor in this order: event bus, messaging state,
 * belvedere intent, storage, attachments and settings. Swapping two of them would hand a value to
 * the wrong parameter.
 */
package app.messaging;

public final class ChatViewModel_Factory implements uw.b_2 {
  public final bx.a_2<bz.p_2> eventBusProvider;

  public final bx.a_2<zendesk.classic.messaging.e_2> messagingStateProvider;

  public final bx.a_2<zendesk.belvedere.c_2> belvedereIntentProvider;

  public final bx.a_2<az.a_2> storageProvider;

  public final bx.a_2<bz.d_2> attachmentsProvider;

  public final bx.a_2<bz.f_2> settingsProvider;

  public ChatViewModel_Factory(bx.a_2<bz.p_2> eventBusProvider,
      bx.a_2<zendesk.classic.messaging.e_2> messagingStateProvider, bx.a_2<zendesk.belvedere.c_2> belvedereIntentProvider,
      bx.a_2<az.a_2> storageProvider, bx.a_2<bz.d_2> attachmentsProvider,
      bx.a_2<bz.f_2> settingsProvider) {
    this.eventBusProvider = eventBusProvider;
    this.messagingStateProvider = messagingStateProvider;
    this.belvedereIntentProvider = belvedereIntentProvider;
    this.storageProvider = storageProvider;
    this.attachmentsProvider = attachmentsProvider;
    this.settingsProvider = settingsProvider;
  }

  @Override
  public zendesk.classic.messaging.ui.c_2 get() {
    return new zendesk.classic.messaging.ui.c_2(eventBusProvider.get(), messagingStateProvider.get(), belvedereIntentProvider.get(), storageProvider.get(), attachmentsProvider.get(), settingsProvider.get());
  }
}
