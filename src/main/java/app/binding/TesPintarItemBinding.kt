package app.binding

import android.view.View

/** Binding of item_new_tes_pintar (one test name in the home test section), built by TesListAdapter. */
class TesPintarItemBinding(val source: View, val adapter: View)
