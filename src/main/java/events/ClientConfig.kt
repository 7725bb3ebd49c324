package events

/** Settings of the analytics client. */
class ClientConfig
