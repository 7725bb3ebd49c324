package dates

/**
 * The words of a relative time: messages[0] "just now", then the units for minutes, hours and
 * days ago, each a format taking the count.
 */
class MessageList(val messages: Array<String>)
