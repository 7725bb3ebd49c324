/*
 * Inflates activity_sekolah_prestasi_detail with no parent and, at construction, finds its header
 * title, action button, loading and content layouts and the achievement list.
 */
package app.binding

import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.allevio.mobile.siswa.R

/** View binding of activity_sekolah_prestasi_detail: a header, the loading and content layouts, the paged list. */
class ActivitySekolahPrestasiDetailBinding private constructor(val root: LinearLayout) {
    /**
     * Searches only inside the view found at R.id.layoutHeader, so tvHeaderTitle must sit within
     * that header, not elsewhere in the screen.
     */
    class LayoutHeader(view: View) {
        val tvHeaderTitle: TextView = view.findViewById(R.id.tvHeaderTitle)
    }

    val layoutHeader = LayoutHeader(root.findViewById(R.id.layoutHeader))
    val btnAction: View = root.findViewById(R.id.btnAction)
    /**
     * The loading and content layouts are held as separate fields, so their visibility can be
     * switched independently of each other.
     */
    val layoutLoadingLihatSemuaStackLayout: View = root.findViewById(R.id.layoutLoadingLihatSemuaStackLayout)
    val layoutIsiLihatSemuaStackLayout: View = root.findViewById(R.id.layoutIsiLihatSemuaStackLayout)
    val rvPrestasi: RecyclerView = root.findViewById(R.id.rvPrestasi)

    companion object {
        @JvmStatic
        fun inflate(inflater: LayoutInflater): ActivitySekolahPrestasiDetailBinding =
            ActivitySekolahPrestasiDetailBinding(inflater.inflate(R.layout.activity_sekolah_prestasi_detail, null, false) as LinearLayout)
    }
}
