/*
 * Inflates activity_rekomendasi and looks up its swipe-refresh container and list once, when the
 * binding is built. The constructor is private, so inflate is the only way in. The root must be a
 * LinearLayout, or the cast throws.
 */
package databinding

import android.view.LayoutInflater
import android.widget.LinearLayout
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.allevio.mobile.siswa.R

/** View binding of activity_rekomendasi: a toolbar and the refreshable recommended-school list. */
class ActivityRekomendasiBinding private constructor(val root: LinearLayout) {
    val swipeRefreshLayout: SwipeRefreshLayout = root.findViewById(R.id.swipeRefreshLayout)
    val recyclerView: RecyclerView = root.findViewById(R.id.recyclerView)

    companion object {
        @JvmStatic
        fun inflate(inflater: LayoutInflater): ActivityRekomendasiBinding =
            ActivityRekomendasiBinding(inflater.inflate(R.layout.activity_rekomendasi, null, false) as LinearLayout)
    }
}
