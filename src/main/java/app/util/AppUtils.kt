/*
 * Static helpers, exposed to Java through @JvmStatic, for formatting and measuring timestamps
 * (mostly with Indonesian wording and locale), splitting and recasing names, null-aware comparison
 * and checks, a cubic easing curve and packing characters into bytes. The methods share no state.
 * formatTimeRange and formatDateShort both go through formatDate, and isDateAfterToday parses both
 * of its dates through parseDateToMillis. Helpers that work from "now" read the device clock and
 * default time zone at each call, so their results depend on when and where they run.
 */
package app.util

import android.content.ContentResolver
import android.net.Uri
import android.provider.MediaStore
import com.github.marlonlom.utilities.timeago.TimeAgo
import com.github.marlonlom.utilities.timeago.TimeAgoMessages
import java.io.File
import java.io.IOException
import java.nio.charset.Charset
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import java.util.concurrent.TimeUnit
import javax.xml.datatype.DatatypeConfigurationException
import javax.xml.datatype.DatatypeFactory

open class AppUtils {

    companion object {
        @JvmStatic
        fun equalsNullSafe(a: Any?, b: Any?): Boolean {
            // Identity is checked first, so two nulls are equal; a null against a non-null is
            // false, and otherwise the result is a's equals.
            if (a === b) return true
            if (a == null) return false
            return a == b
        }

        @JvmStatic
        fun currentTimeGmtMillis(): Long {
            val timeZone = TimeZone.getTimeZone("GMT")

            val currentTime = Calendar.getInstance(TimeZone.getDefault()).time.time

            // GMT has no offset, so the sum equals the current epoch milliseconds.
            return currentTime + timeZone.getOffset(currentTime)
        }

        @JvmStatic
        fun startOfTodayMillis(): Long {
            val calendar = Calendar.getInstance()

            calendar.set(
                calendar.get(Calendar.YEAR),
                calendar.get(Calendar.MONTH),
                calendar.get(Calendar.DAY_OF_MONTH),
                0, 0, 0
            )

            // set() leaves the millisecond field taken from now in place, so dividing and
            // multiplying by 1000 drops it; e.g. 1700000000123 becomes 1700000000000.
            return (calendar.timeInMillis / 1000L) * 1000L
        }

        @JvmStatic
        fun formatDate(timestamp: Long?, pattern: String): String {
            // Zero and negative values are treated like null, and non-positive timestamps are
            // formatted in the device's default time zone.
            return if (timestamp == null || timestamp <= 0) {
                "NULL" // Return NULL if timestamp is null or less than or equal to 0
            } else {
                // The Indonesian locale only matters for name fields such as MMMM or EEEE in the
                // pattern.
                val formatter = SimpleDateFormat(pattern, Locale("in", "ID"))
                formatter.format(timestamp)
            }
        }

        @JvmStatic
        fun daysOfMonthMillis(timestamp: Long?): LongArray {
            // Initialize Calendar instance
            val calendar = Calendar.getInstance()

            // A null timestamp throws here; zero or negative keeps the calendar on the current
            // month.
            if (timestamp!! > 0) {
                val date = Date(timestamp)

                // Set the time zone to the device's time zone to represent the user's local time
                val format = SimpleDateFormat("yyyy/MM/dd HH:mm:ss")
                format.timeZone = TimeZone.getDefault()

                val dateString = format.format(date)

                // The text round-trip in the default zone lands the calendar on the same local
                // second, and only its year and month are used below.
                calendar.time = Date(dateString)
            }

            // Get the maximum number of days in the current month
            val daysInMonth = calendar.getActualMaximum(Calendar.DAY_OF_MONTH)

            // Initialize a LongArray to hold the timestamps
            val daysInMonthMillis = LongArray(daysInMonth)

            // Loop through each day of the month
            for (day in 1..daysInMonth) {
                // Set the calendar to the current day
                calendar.set(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), day, 0, 0, 0)

                // Convert milliseconds to seconds and back to milliseconds to truncate to seconds

                daysInMonthMillis[day - 1] = (calendar.timeInMillis / 1000L) * 1000L
            }

            // Index 0 is the 1st of the month at local midnight; e.g. any timestamp in February
            // 2024 yields 29 entries.
            return daysInMonthMillis
        }

        @JvmStatic
        fun formatTimeRange(startTimestamp: Long?, endTimestamp: Long?): String {
            // Each end is formatted on its own, so a null end gives "08:00 - NULL".
            val startTime = formatDate(startTimestamp, "HH:mm")
            val endTime = formatDate(endTimestamp, "HH:mm")

            return "$startTime - $endTime"
        }

        @JvmStatic
        fun formatDateShort(timestamp: Long): String {
            // Zero or negative input yields "NULL" through formatDate.
            return formatDate(timestamp, "dd/MM/yy")
        }

        @JvmStatic
        fun formatDateJakarta(timestamp: Long?, pattern: String): String {
            // Unlike formatDate, only null gives "NULL"; 0 is formatted as 1 January 1970, 07:00
            // Jakarta time.
            if (timestamp == null) {
                return "NULL"
            }

            val formatter = SimpleDateFormat(pattern, Locale("in", "ID"))

            formatter.timeZone = TimeZone.getTimeZone("Asia/Jakarta")

            return formatter.format(timestamp)
        }

        @JvmStatic
        fun parseDateToMillis(dateString: String): Long {
            // The formatter stays lenient, so out-of-range fields roll over; e.g. "32-1-2024
            // GMT+00:00" parses as 1 February.
            val formatter = SimpleDateFormat("dd-MM-yyyy z")

            try {
                val millis = formatter.parse(dateString).time

                return millis

            } catch (e: ParseException) {
                e.printStackTrace()
            }

            // Unparseable text is logged and yields 0, the epoch itself.
            return 0
        }

        /**
         * Day, month (zero-based) and year are compared with today's date, both read as GMT.
         */
        @JvmStatic
        fun isDateAfterToday(day: Int, month: Int, year: Int): Boolean {
            // month + 1 turns the zero-based month into the pattern's one-based month. The same
            // day as today compares equal and gives false, and a side that fails to parse becomes
            // 0.
            return parseDateToMillis("$day-${month + 1}-$year GMT+00:00") >
                parseDateToMillis(SimpleDateFormat("dd-MM-yyyy", Locale.getDefault()).format(Date()) + " GMT+00:00")
        }

        @JvmStatic
        fun timeAgoIndonesian(timestamp: String): String {
            val locale = Locale.forLanguageTag("id")

            // The Builder reads the library's "com.github.marlonlom.utilities.timeago.messages" bundle.
            val messages = TimeAgoMessages.Builder().withLocale(locale).build()

            // Non-numeric text throws NumberFormatException from toLong.
            val ago = TimeAgo.using(timestamp.toLong(), messages)

            return ago.substring(0, 1).uppercase(Locale.getDefault()) + ago.substring(1)
        }

        @JvmStatic
        @Throws(IOException::class)
        fun writeStringToFile(file: File, str: String, encoding: Charset) {
            // The stream replaces any existing content, and use closes it even when write throws.
            val outputStream = file.outputStream()

            outputStream.use {
                outputStream.write(str.toByteArray(encoding))
            }
        }

        @JvmStatic
        fun describeDurationUntil(timestamp: Long?): String {
            return try {
                // The argument is read as a length in milliseconds, not as a point in time; e.g.
                // 90000000 ms is 1 day 1 hour and yields "1 hari lagi". A null argument throws
                // NullPointerException, which the catch below does not handle.
                val duration = DatatypeFactory
                    .newInstance()
                    .newDurationDayTime(timestamp!!)

                // Only the largest non-zero unit is shown, and below one hour the minutes are
                // shown even when they are 0.
                when {
                    duration.days > 0 -> {
                        "${duration.days} hari lagi"
                    }
                    duration.hours > 0 -> {
                        "${duration.hours} jam lagi"
                    }
                    else -> {
                        "${duration.minutes} menit lagi"
                    }
                }
            } catch (e: DatatypeConfigurationException) {
                e.printStackTrace()

                ""
            }
        }

        @JvmStatic
        fun describeTimeRemaining(timestamp: Long?): String {
            val now = Date().time
            // Long division truncates toward zero, so anything less than a second ahead, or in the
            // past, ends in "Waktu habis".
            val seconds = (timestamp!! - now) / 1000L
            val minutes = seconds / 60L
            val hours = minutes / 60L
            val days = hours / 24L

            // Each unit is the whole total in that unit, and only the largest one is shown; e.g.
            // 90 minutes ahead gives "1 jam lagi".
            return when {
                days > 0L -> "$days hari lagi"
                hours > 0L -> "$hours jam lagi"
                minutes > 0L -> "$minutes menit lagi"
                seconds > 0L -> "$seconds detik lagi"
                else -> "Waktu habis"
            }
        }

        @JvmStatic
        fun formatDurationDetailed(durationInMillis: Long): String {
            val days = TimeUnit.MILLISECONDS.toDays(durationInMillis).toInt()
            val hours = TimeUnit.MILLISECONDS.toHours(durationInMillis).toInt()
            // hours counts total hours, so subtracting hours * 60 leaves the minutes within the
            // hour; seconds are reduced the same way.
            val minutes = TimeUnit.MILLISECONDS.toMinutes(durationInMillis).toInt() - hours * 60
            val seconds = TimeUnit.MILLISECONDS.toSeconds(durationInMillis).toInt() - minutes * 60 - hours * 3600

            // Any duration of a day or more shows whole days only, so hours is below 24 past this
            // point.
            if (days > 0) {
                return "$days Hari"
            }

            var result = if (hours > 0) {
                String.format("%02d", hours) + " Jam "
            } else {
                ""
            }

            if (minutes > 0) {
                result += String.format("%02d", minutes) + " Menit "
            }

            // Zero units are skipped and earlier parts keep their trailing space; e.g. 3725000 ms
            // gives "01 Jam 02 Menit 05 Detik", 3600000 ms gives "01 Jam ", and anything under a
            // second gives an empty string.
            return if (seconds > 0) result + String.format("%02d", seconds) + " Detik" else result
        }

        @JvmStatic
        fun formatDurationClock(durationInMillis: Long): String {
            val days = TimeUnit.MILLISECONDS.toDays(durationInMillis).toInt()
            val hours = TimeUnit.MILLISECONDS.toHours(durationInMillis).toInt()
            val minutes = TimeUnit.MILLISECONDS.toMinutes(durationInMillis).toInt() - hours * 60
            val seconds = TimeUnit.MILLISECONDS.toSeconds(durationInMillis).toInt() - minutes * 60 - hours * 3600

            // Uses the same split as formatDurationDetailed; e.g. 3725000 ms gives "01:02:05" and
            // 125000 ms gives "02:05". Under an hour, minutes stay below 60.
            return when {
                days > 0 -> "$days Hari"
                hours > 0 -> {
                    val formattedHours = String.format("%02d", hours)
                    val formattedMinutes = String.format("%02d", minutes)
                    val formattedSeconds = String.format("%02d", seconds)

                    "$formattedHours:$formattedMinutes:$formattedSeconds"
                }
                else -> {
                    val formattedMinutes = String.format("%02d", minutes)
                    val formattedSeconds = String.format("%02d", seconds)

                    "$formattedMinutes:$formattedSeconds"
                }
            }
        }

        @JvmStatic
        fun formatDurationShortId(durationInMillis: Long): String {
            val hour = TimeUnit.MILLISECONDS.toHours(durationInMillis).toInt()
            val minute = TimeUnit.MILLISECONDS.toMinutes(durationInMillis).toInt()
            val second = TimeUnit.MILLISECONDS.toSeconds(durationInMillis).toInt()

            // Totals are used, not remainders, and only the largest unit is kept; e.g. 5400000 ms
            // gives "1 Jam ". Zero, negative or sub-second input is shown as raw milliseconds,
            // e.g. "-500 Milidetik".
            return when {
                hour >= 1 -> "$hour Jam "
                minute >= 1 -> "$minute Menit "
                second >= 1 -> "$second Detik "
                else -> "$durationInMillis Milidetik"
            }
        }

        /**
         * Returns everything before the last word for "first", otherwise the last word.
         */
        @JvmStatic
        fun splitName(name: String, part: String): String {
            var result = name
            // Splitting on single spaces and dropping only trailing empty pieces means doubled or
            // leading spaces leave empty words that are rejoined with spaces.
            val words = name.split(" ").dropLastWhile { it.isEmpty() }.toTypedArray()
            var first: String
            // "Alpha Beta Gamma" gives "Alpha Beta" for "first" and "Gamma" for any other part,
            // while a single word is returned whole for either part.
            if (words.size > 1) {
                first = words[0]
                var last = name
                for (i in 1 until words.size) {
                    if (i == words.size - 1) {
                        last = words[i]
                    } else {
                        first = first + " " + words[i]
                    }
                }
                result = last
            } else {
                first = name
            }
            if (part == "first") {
                return first
            }
            return result
        }

        @JvmStatic
        fun String.interleave(second: String): String {
            val diff = this.length - second.length

            // The receiver must be the same length as second or exactly one longer; e.g.
            // "ace".interleave("bd") gives "abcde".
            if (diff < 0 || diff > 1) {
                throw IllegalArgumentException("Invalid input received")
            }

            return buildString(this.length + second.length) {
                for (i in this@interleave.indices) {
                    append(this@interleave[i])
                    if (second.length > i) {
                        append(second[i])
                    }
                }
            }
        }

        @JvmStatic
        fun isMediaContentUri(uri: Uri?): Boolean {
            // True only for content URIs whose authority is the MediaStore authority.
            return uri != null && ContentResolver.SCHEME_CONTENT == uri.scheme && MediaStore.AUTHORITY == uri.authority
        }

        @JvmStatic
        fun checkProvidedNotNull(value: Any?) {
            if (value == null) {
                throw NullPointerException("Cannot return null from a non-@Nullable @Provides method")
            }
        }

        @JvmStatic
        @Throws(IOException::class)
        fun StringBuilder.appendValue(value: Any?, valueTransform: ((Any?) -> CharSequence)?) {
            when {
                // A supplied transform overrides every type rule. A null value goes through the
                // CharSequence overload, which StringBuilder writes as "null".
                valueTransform != null -> append(valueTransform(value))
                value == null || value is CharSequence -> append(value as CharSequence?)
                value is Char -> append(value)
                else -> append(value.toString())
            }
        }

        @JvmStatic
        fun Any?.appendObjectSummary(sb: StringBuilder) {
            // Writes the class name, '{' and the identity hash in hex, e.g. "Foo{1b6d3586"; no
            // closing brace is written here.
            if (this == null) {
                sb.append("null")
                return
            }

            // Anonymous classes have an empty simple name, so the binary name after the last dot
            // is used; e.g. "com.x.Outer$1" becomes "Outer$1".
            val className = javaClass.simpleName.ifEmpty {
                // Handle anonymous classes
                javaClass.name
                    .let { fullName ->
                        val lastDotIndex = fullName.lastIndexOf('.')

                        if (lastDotIndex > 0) {
                            fullName.substring(lastDotIndex + 1)
                        } else {
                            fullName
                        }
                    }
            }

            sb.append(className)
            sb.append('{')
            sb.append(Integer.toHexString(System.identityHashCode(this)))
        }

        @JvmStatic
        fun String?.toTitleCase(): String {
            // Null becomes an empty string, and the trims drop leading and trailing spaces and
            // control characters.
            val nameWords = (this?.trim { it <= ' ' } ?: "").split(" ")

            var newName = ""

            for (name in nameWords) {
                // Locale.US keeps casing independent of the device language, and one-letter words
                // are left as they are. Empty words from doubled spaces still get a space, so
                // "hELLO  wORLD" becomes "Hello  World".
                newName += if (name.length > 1) {
                    name.substring(0, 1).uppercase(Locale.US) + name.substring(1).lowercase(
                        Locale.US
                    )
                } else {
                    name
                }

                newName += " "
            }

            return newName.trim { it <= ' ' }
        }

        @JvmStatic
        fun checkNotNull(value: Any?, message: String) {
            if (value == null) {
                throw NullPointerException(message)
            }
        }

        @JvmStatic
        fun <A : Comparable<A>> compareNullable(value1: A?, value2: A?): Int {
            // Nulls sort first: null against a non-null is -1, and two nulls are the same
            // reference and give 0.
            return when {
                value1 === value2 -> 0
                value1 == null -> -1
                value2 == null -> 1
                else -> value1.compareTo(value2)
            }
        }

        @JvmStatic
        fun easeInOutCubic(currentTime: Float, changeInValue: Float, duration: Float): Float {
            var time = currentTime

            // Scaling by half the duration makes time run from 0 to 2, so the first half
            // accelerates and the second decelerates. With change 100 and duration 10, t=2.5 gives
            // 6.25, t=5 gives 50 and t=10 gives 100, and a zero duration produces non-finite
            // output.
            time /= duration / 2f

            if (time < 1) {
                return changeInValue / 2 * time * time * time + 0f
            }

            time -= 2

            return changeInValue / 2 * (time * time * time + 2) + 0f
        }

        /**
         * Packs up to four 6-bit values into up to three bytes.
         */
        @JvmStatic
        fun encodeToCodewords(sb: StringBuilder): String {
            val length = sb.length
            if (length == 0) {
                throw IllegalStateException("StringBuilder must not be empty")
            }
            val c1 = sb[0]
            val c2 = if (length >= 2) sb[1] else '\u0000'
            val c3 = if (length >= 3) sb[2] else '\u0000'
            val c4 = if (length >= 4) sb[3] else '\u0000'
            // Each char is assumed to fit in 6 bits, since larger codes overlap their neighbour's
            // bits; e.g. codes 1, 2, 3 and 4 give 0x420C4, which splits into chars 0x04, 0x20 and
            // 0xC4.
            val value = (c1.code shl 18) + (c2.code shl 12) + (c3.code shl 6) + c4.code
            val cw1 = (value shr 16 and 0xff).toChar()
            val cw2 = (value shr 8 and 0xff).toChar()
            val cw3 = (value and 0xff).toChar()
            val result = StringBuilder(3)
            // Output length is the input length capped at three, and characters after the fourth
            // are never read.
            result.append(cw1)
            if (length >= 2) {
                result.append(cw2)
            }
            if (length >= 3) {
                result.append(cw3)
            }
            return result.toString()
        }

    }

}
