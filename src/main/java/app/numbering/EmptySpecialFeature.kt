package app.numbering

import android.widget.TextView

class EmptySpecialFeature(): (TextView, String) -> Unit {
    override fun invoke(
        p1: TextView,
        p2: String,
    ) = Unit

    companion object {
        val EMPTY = EmptySpecialFeature()
    }
}
