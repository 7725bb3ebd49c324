/*
 * Lowercases a word with Locale.ROOT, then title-cases its first character; an empty word stays
 * empty.
 */
package app.core2

import java.util.Locale

internal object TitleCaseWordFunction : (String) -> String {
    override fun invoke(word: String): String {
        return word.lowercase(Locale.ROOT).replaceFirstChar { it.titlecaseChar() }
    }
}
