/*
 * Stateless helpers in a companion object, callable from Java as statics. One builds an HTTP Basic
 * Authorization header from a user name and password. The other two need a Context to read
 * resources: one maps a calendar type label to a colour, the other picks the filled or outline
 * favourite icon.
 */
package app.util2

import android.content.Context
import android.graphics.drawable.Drawable
import com.allevio.mobile.siswa.R
import compat.ContextCompatHelper
import okio.ByteString
import java.io.UnsupportedEncodingException

class CommonUtils {

    companion object {
        @JvmStatic
        fun buildBasicAuthHeader(username: String, password: String): String {
            try {
                // The "user:password" text is encoded as ISO-8859-1 bytes and then Base64-encoded,
                // so "a" and "b" become "a:b" and then "Basic YTpi".
                return "Basic " + ByteString.of(*(username + ":" + password).toByteArray(charset("ISO-8859-1"))).base64()
            } catch (unused: UnsupportedEncodingException) {
                // Every JVM must support ISO-8859-1, so reaching this branch is treated as
                // impossible rather than passed on to the caller.
                throw AssertionError()
            }
        }

        @JvmStatic
        fun getEventColor(context: Context, calendarType: String): Int {
            // The label is matched against localized string resources, so it must be the same text
            // in the current locale; any label that matches none of the three gets the transparent
            // colour.
            return if (calendarType == context.resources.getString(R.string.event_aku_pintar)) ContextCompatHelper.getColor(context, R.color.dark_blue) else if (calendarType == context.resources.getString(R.string.agenda_saya)) ContextCompatHelper.getColor(context, R.color.yellow_orange) else if (calendarType == context.resources.getString(R.string.kalender_nasional)) ContextCompatHelper.getColor(context, R.color.green_59C95D) else ContextCompatHelper.getColor(context, R.color.transparent)
        }

        @JvmStatic
        fun getFavoriteIcon(context: Context, active: Boolean): Drawable? {
            return if (active) ContextCompatHelper.DrawableLoader.getDrawable(context, R.drawable.ic_fav_active) else ContextCompatHelper.DrawableLoader.getDrawable(context, R.drawable.ic_fav)
        }
    }
}
