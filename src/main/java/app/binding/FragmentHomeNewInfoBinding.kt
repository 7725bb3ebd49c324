package app.binding

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView

/** Binding of fragment_home_new_info (the home page's promo banners), built by HomeInfoFragment. */
class FragmentHomeNewInfoBinding(val root: ConstraintLayout, val rvInfo: RecyclerView)
