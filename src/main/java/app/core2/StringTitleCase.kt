/*
 * Splits on spaces and hyphens, title-cases each word and joins with spaces, so "foo-BAR baz"
 * becomes "Foo Bar Baz".
 */
package app.core2

fun String.toTitleCase(): String {
    val words = split(" ", "-")
    return words.joinToString(prefix = "", postfix = "", separator = " ", transform = TitleCaseWordFunction)
}
