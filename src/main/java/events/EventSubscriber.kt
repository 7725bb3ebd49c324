package events

/** Told of each event added to a queue. */
interface EventSubscriber {
    fun onItemAdded(data: EventItem)
}
