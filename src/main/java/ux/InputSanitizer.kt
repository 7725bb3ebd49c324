package ux

import org.apache.commons.text.StringEscapeUtils

/** Text the portal keeps Java-escaped (notes, reasons, reviews), made readable for display. */
object InputSanitizer {
    @JvmStatic
    fun sanitize(text: String?): String = StringEscapeUtils.unescapeJava(text ?: "")

    /** The name CatatanKonselorActivity calls (its textutil.TextFormatter). */
    @JvmStatic
    fun format(text: String?): String = sanitize(text)
}
