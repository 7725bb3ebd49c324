package app.binding

import androidx.recyclerview.widget.RecyclerView

/** Binding of fragment_home_feature (the home page's feature tiles), built by HomeFeatureFragment; the list is the root. */
class FragmentHomeFeatureBinding(val root: RecyclerView, val rvFitur: RecyclerView)
