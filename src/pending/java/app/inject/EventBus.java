/*
 * Dispatches events to handlers, each on the executor it was registered with. Registration and
 * lookup are both keyed by um.b_2.class, so every handler receives every published event. While
 * pendingEvents is non-null, publish queues events there instead of dispatching them.
 */
package app.inject;

import java.util.ArrayDeque;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executor;

import zn.a_2;
import zn.b_2;
import zn.c_2;
import zn.d_2;

public final class EventBus implements d_2, c_2 {
  public final Executor executor;
  /**
   * Maps a key class to a ConcurrentHashMap of handler to executor. Registering the same handler
   * again replaces its executor.
   */
  public final HashMap subscribersByType = new HashMap<>();
  public ArrayDeque pendingEvents;

  public EventBus(Executor executor) {
    this.executor = executor;
  }

  @Override
  public final void a(Executor executor, b_2 handler) {
    synchronized (this) {
      // Throws NullPointerException for a null executor before anything is stored.
      executor.getClass();
      if (!subscribersByType.containsKey(um.b_2.class)) {
        subscribersByType.put(um.b_2.class, new ConcurrentHashMap<b_2<Object>, Executor>());
      }
      ConcurrentHashMap<b_2<Object>, Executor> subscribers = (ConcurrentHashMap<b_2<Object>, Executor>) subscribersByType.get(um.b_2.class);
      subscribers.put(handler, executor);
    }
  }

  @Override
  public final void b(com.google.firebase.messaging.s_2 handler) {
    // Registers the handler on the bus's own executor.
    a(this.executor, handler);
  }

  public final synchronized Set<Map.Entry<b_2<Object>, Executor>> getSubscribers(a_2<?> event) {
    // The event is only checked for null. Its type does not affect which handlers are returned.
    event.getClass();
    // Subscribers are looked up under the event type they were registered with.
    Class<um.b_2> parent_type = um.b_2.class;
    Map<b_2<Object>, Executor> subscribers = (Map<b_2<Object>, Executor>) subscribersByType.get(parent_type);
    if (subscribers == null) {
      return Collections.emptySet();
    }
    return subscribers.entrySet();
  }

  public final void publish(a_2<?> event) {
    event.getClass();
    // The queue check is made under the lock. Dispatch happens after the lock is released, so
    // handlers never run while the bus is locked.
    synchronized (this) {
      ArrayDeque<a_2<?>> pending = this.pendingEvents;
      if (pending != null) {
        pending.add(event);
        return;
      }
    }
    Iterator it = getSubscribers(event).iterator();
    while (it.hasNext()) {
      final Map.Entry next = (Map.Entry) it.next();
      ((Executor) next.getValue()).execute(new s1.o_2(3, next, event));
    }
  }
}
