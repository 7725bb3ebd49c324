package events

/** Stands in until a real subscriber is attached; the queue keeps the events meanwhile. */
class PlaceholderSubscriber : EventSubscriber {
    override fun onItemAdded(data: EventItem) {
    }
}
