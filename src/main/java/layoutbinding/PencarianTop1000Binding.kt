/*
 * Inflates activity_pencarian_top1000 and hands its views over as one object, so the screen looks
 * each view up only once.
 */
package layoutbinding

import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.allevio.mobile.siswa.R
import com.allevio.mobile.siswa.customviews.FilledFormEditText

/**
 * View binding of activity_pencarian_top1000. The search field is reached as [etSearch] (a plain
 * view, cast by its editor listener) and as [searchField].
 */
class PencarianTop1000Binding(
    val root: View,
    val ivBackPencarianTop1000: ImageView,
    val etSearch: View,
    val searchField: FilledFormEditText,
    val rvSelectedFilterPencarianTop1000: RecyclerView,
    val rvPencarianTop1000: RecyclerView
) {
    companion object {
        @JvmStatic
        fun inflate(inflater: LayoutInflater): PencarianTop1000Binding {
            // The layout is inflated with no parent, so it takes no layout params until the caller
            // attaches the root. The cast fails if the layout's root is not a ConstraintLayout.
            val root = inflater.inflate(R.layout.activity_pencarian_top1000, null, false) as ConstraintLayout
            val search = root.findViewById<FilledFormEditText>(R.id.etSearch)
            // The same search view fills both etSearch and searchField, so a change made through
            // one is seen through the other.
            return PencarianTop1000Binding(
                root, root.findViewById(R.id.ivBackPencarianTop1000), search, search,
                root.findViewById(R.id.rvSelectedFilterPencarianTop1000), root.findViewById(R.id.rvPencarianTop1000)
            )
        }
    }
}
