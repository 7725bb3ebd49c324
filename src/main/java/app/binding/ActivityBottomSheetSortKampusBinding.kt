/*
 * Inflates the sort bottom sheet's layout with no parent and wraps the result. The binding exposes
 * only that root view.
 */
package app.binding

import android.view.LayoutInflater
import android.widget.LinearLayout
import com.allevio.mobile.siswa.R

/** Views of activity_bottom_sheet_sort_kampus (velvevex.BottomSheetSortKampusActivity). */
class ActivityBottomSheetSortKampusBinding(
    val root: LinearLayout,
) {
    companion object {
        @JvmStatic
        fun inflate(inflater: LayoutInflater): ActivityBottomSheetSortKampusBinding {
            // The cast assumes the layout's top element is a LinearLayout; any other root type
            // throws ClassCastException here.
            val view = inflater.inflate(R.layout.activity_bottom_sheet_sort_kampus, null, false) as LinearLayout
            return ActivityBottomSheetSortKampusBinding(view)
        }
    }
}
