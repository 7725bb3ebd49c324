package app.binding

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import com.allevio.mobile.siswa.R

/**
 * Row binding; bindingType tells which layout filled the fields (9: a profile-completion step
 * row, item_progressive_registration, for ProgressiveDataAdapter).
 */
class DiskusiBeritaBinding(
    @JvmField val root: ViewGroup,
    @JvmField val ivCheckItemCekVerifikasi: View,
    @JvmField val ivGotoCekVerifikasi: View,
    @JvmField val numberItemCekVerifikasi: View,
    @JvmField val tvDeskripsiCekVerifikasi: View,
    @JvmField val tvSelesaiCekVerifikasi: View,
    @JvmField val bindingType: Int
) {
    /*
     * The school search's history row (bindingType 10, item_history_pencarian_sekolah, for
     * app.sekolah.SchoolHistoryAdapter): the row, its text and its delete icon, under the names
     * that adapter reads.
     */
    val rootLayout: View get() = root
    val itemContainer: View get() = root
    val titleText: View get() = tvDeskripsiCekVerifikasi
    val actionIcon: View get() = ivGotoCekVerifikasi
    /** The same row's views under the names app.campus.search.RiwayatAdapter reads. */
    val titleView: View get() = titleText
    val itemLayout: View get() = itemContainer
    val iconView: View get() = actionIcon

    companion object {
        fun inflate(inflater: LayoutInflater, parent: ViewGroup): DiskusiBeritaBinding {
            val row = inflater.inflate(R.layout.item_history_pencarian_sekolah, parent, false) as RelativeLayout
            val text = row.findViewById<TextView>(R.id.tvItemHistory)
            val icon = row.findViewById<ImageView>(R.id.ivDeleteHistory)
            return DiskusiBeritaBinding(row, icon, icon, text, text, text, 10)
        }
    }
}
