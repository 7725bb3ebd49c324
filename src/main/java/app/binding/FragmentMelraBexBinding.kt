package app.binding

import androidx.cardview.widget.CardView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView

/** View binding of fragment_home_new_belajar_pintar (the home page's subject section), built by MelraBexFragment; kind is the form's number (0). */
class FragmentMelraBexBinding(val root: CardView, val rvMapel: RecyclerView, val tvShowAll: TextView, val kind: Int)
