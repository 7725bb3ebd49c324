/*
 * Empty implementation of the text-view callback that ignores both arguments; EMPTY holds a shared
 * instance.
 */
package app.numbering

import android.widget.TextView

class EmptySpecialFeature(): (TextView, String) -> Unit {
    override fun invoke(
        textView: TextView,
        text: String,
    ) = Unit

    companion object {
        val EMPTY = EmptySpecialFeature()
    }
}
