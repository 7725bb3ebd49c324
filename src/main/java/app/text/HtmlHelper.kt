package app.text

import android.text.Html
import android.text.Spanned

/** HTML text to a Spanned, with the legacy (N+) flag the framework asks for. */
object HtmlHelper {
    @JvmStatic
    fun fromHtml(source: String?): Spanned = Html.fromHtml(source ?: "", Html.FROM_HTML_MODE_LEGACY)
}
