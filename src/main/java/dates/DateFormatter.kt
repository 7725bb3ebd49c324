package dates

/** Relative time of a date in milliseconds ("5 menit lalu"), worded by a MessageList. */
object DateFormatter {
    fun format(millis: Long, list: MessageList): String {
        val minutes = (System.currentTimeMillis() - millis) / 60000
        return when {
            minutes < 1 -> list.messages[0]
            minutes < 60 -> String.format(list.messages[1], minutes)
            minutes < 1440 -> String.format(list.messages[2], minutes / 60)
            else -> String.format(list.messages[3], minutes / 1440)
        }
    }
}
