package app.binding

import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout

/** View binding of item_new_fitur (one feature tile: icon and title, held as plain views); kind is the caller's layout number (2). */
class ZipEntryScanner(val results: ConstraintLayout, val icon: View, val title: View, val kind: Int)
