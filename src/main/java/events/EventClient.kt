package events

/** The analytics client that session and custom events are handed to. */
interface EventClient
