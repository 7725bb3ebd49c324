/*
 * Dependency-injection factory that builds a new ui.d_2 on each get(). It passes seven values, one
 * per provider field, in declaration order.
 */
package app.messaging;

public final class MessagingViewModel_Factory implements uw.b_2 {
  public final bx.a_2<CellPropsFactory> sessionProvider;

  public final bx.a_2<cz.c_2> cacheProvider;

  public final bx.a_2<bz.p_2> storeProvider;

  public final bx.a_2<zendesk.classic.messaging.e_2> eventBusProvider;

  public final bx.a_2<JsonRpcSession> jsonRpcSessionProvider;

  public final bx.a_2<StateFactory> handlerProvider;

  public final bx.a_2<Boolean> enabledProvider;

  public MessagingViewModel_Factory(bx.a_2<CellPropsFactory> sessionProvider,
      bx.a_2<cz.c_2> cacheProvider, bx.a_2<bz.p_2> storeProvider,
      bx.a_2<zendesk.classic.messaging.e_2> eventBusProvider,
      bx.a_2<JsonRpcSession> jsonRpcSessionProvider, bx.a_2<Boolean> enabledProvider) {
    this.sessionProvider = sessionProvider;
    this.cacheProvider = cacheProvider;
    this.storeProvider = storeProvider;
    this.eventBusProvider = eventBusProvider;
    this.jsonRpcSessionProvider = jsonRpcSessionProvider;
    // handlerProvider is not a constructor argument; it is always the shared
    // SollatixItemListener.InstanceHolder.INSTANCE. That is why the constructor takes six
    // providers while get() passes seven values.
    this.handlerProvider = SollatixItemListener.InstanceHolder.INSTANCE;
    this.enabledProvider = enabledProvider;
  }

  @Override
  public zendesk.classic.messaging.ui.d_2 get() {
    return new zendesk.classic.messaging.ui.d_2(sessionProvider.get(), cacheProvider.get(), storeProvider.get(), eventBusProvider.get(), jsonRpcSessionProvider.get(), handlerProvider.get(), enabledProvider.get());
  }
}
