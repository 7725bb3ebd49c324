package app.binding

import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout

/** View binding of item_new_fitur (one feature tile: icon and title, held as plain views). */
class ItemNewFiturBinding(val root: ConstraintLayout, val icon: View, val title: View)
