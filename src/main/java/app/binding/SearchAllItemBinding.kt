package app.binding

import android.widget.TextView
import androidx.cardview.widget.CardView

/**
 * Binding of the global search's result cards (item_search_all_belajar: subject and material;
 * item_search_all_jurusan: university count and major), built by the app.searchall adapters.
 */
class SearchAllItemBinding(val root: CardView, val cardView: CardView, val tvSubtitle: TextView, val tvTitle: TextView)
