package app.binding

import android.view.LayoutInflater
import android.widget.ScrollView
import com.allevio.mobile.siswa.R

/** Views of activity_detail_kampus, the campus detail; its root is the page's scroll view. */
class ActivityDetailKampusBinding(val root: ScrollView, val scrollView: ScrollView) {
    companion object {
        @JvmStatic
        fun inflate(inflater: LayoutInflater): ActivityDetailKampusBinding {
            val v = inflater.inflate(R.layout.activity_detail_kampus, null, false) as ScrollView
            return ActivityDetailKampusBinding(v, v)
        }
    }
}
