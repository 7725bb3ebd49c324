package events

/** One queued event and its data. */
class EventItem(val data: Any?)
