package app.binding

import android.widget.TextView
import androidx.cardview.widget.CardView

/**
 * Binding of the global search's result cards (item_search_all_belajar: subject and material;
 * item_search_all_jurusan: university count and major), built by the app.searchall adapters.
 */
class SearchAllItemBinding(val root: CardView, val cardView: CardView, val tvSubtitle: TextView, val tvTitle: TextView) {
    /** The callers' layout number (6 the learning card, 8 the major card), as they pass it. */
    var kind = 0

    constructor(root: CardView, cardView: CardView, tvSubtitle: TextView, tvTitle: TextView, kind: Int) :
        this(root, cardView, tvSubtitle, tvTitle) { this.kind = kind }
}
