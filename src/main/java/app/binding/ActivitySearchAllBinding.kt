/*
 * Inflates activity_search_all with no parent and, at construction, finds the back button, search
 * field, searching label and the result header, lists and footer. Callers then use typed fields
 * instead of repeated lookups. Because inflation passes no parent, the caller must attach root
 * itself.
 */
package app.binding

import android.view.LayoutInflater
import android.view.View
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.allevio.mobile.siswa.R

/** View binding of activity_search_all: the search field, the "searching" label and the result header, lists and footer. */
class ActivitySearchAllBinding private constructor(val root: LinearLayout) {
    val ivBack: View = root.findViewById(R.id.ivBack)
    val etSearch: EditText = root.findViewById(R.id.etSearch)
    val layoutSearchResult: View = root.findViewById(R.id.layoutSearchResult)
    val tvSearching: TextView = root.findViewById(R.id.tvSearching)
    val resultHeader: View = root.findViewById(R.id.resultHeader)
    val resultList: View = root.findViewById(R.id.resultList)
    /**
     * rvBelajar and rvJurusan are distinct RecyclerViews, so each needs its own adapter and layout
     * manager.
     */
    val rvBelajar: RecyclerView = root.findViewById(R.id.rvBelajar)
    val rvJurusan: RecyclerView = root.findViewById(R.id.rvJurusan)
    val resultFooter: View = root.findViewById(R.id.resultFooter)

    companion object {
        // @JvmStatic exposes inflate as a static method for Java callers.
        @JvmStatic
        fun inflate(inflater: LayoutInflater): ActivitySearchAllBinding =
            ActivitySearchAllBinding(inflater.inflate(R.layout.activity_search_all, null, false) as LinearLayout)
    }
}
