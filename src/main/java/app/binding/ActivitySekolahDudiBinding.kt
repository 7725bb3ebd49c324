/*
 * Wraps the activity_sekolah_dudi view and finds its container, settings icon, list, empty layout,
 * progress bar and button when constructed. Unlike the bindings that cast their root, the
 * constructor is public and accepts any View. A caller that already holds the layout can therefore
 * build the binding directly, while inflate is the shortcut that inflates with no parent.
 */
package app.binding

import android.view.LayoutInflater
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import androidx.recyclerview.widget.RecyclerView
import com.allevio.mobile.siswa.R

/** View binding of activity_sekolah_dudi: a toolbar, the paged list and its empty state. */
class ActivitySekolahDudiBinding(val root: View) {
    val container: View = root.findViewById(R.id.container)
    val ivSetting: ImageView = root.findViewById(R.id.ivSetting)
    val recyclerView: RecyclerView = root.findViewById(R.id.recyclerView)
    val emptyLayout: LinearLayout = root.findViewById(R.id.emptyLayout)
    val progress: ProgressBar = root.findViewById(R.id.progress)
    val button: Button = root.findViewById(R.id.button)

    companion object {
        @JvmStatic
        fun inflate(inflater: LayoutInflater) =
            ActivitySekolahDudiBinding(inflater.inflate(R.layout.activity_sekolah_dudi, null, false))
    }
}
