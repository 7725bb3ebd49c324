package eventqueue

import events.EventItem
import events.EventSubscriber
import events.PlaceholderSubscriber

/** Events go to [delegate]; while it is the placeholder they are also kept in [pending]. */
class DeferredEventQueue {
    var delegate: EventSubscriber = PlaceholderSubscriber()
    val pending = ArrayList<EventItem>()
}
