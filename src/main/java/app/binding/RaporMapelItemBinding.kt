/*
 * Holds one report row's subject, duration and score texts; inflate looks them up by id in the
 * freshly inflated row and passes them to the constructor.
 */
package app.binding

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.allevio.mobile.siswa.R

/** Views of item_rapor_mapel, one subject group's row of a test report (RaporMapelAdapter). */
class RaporMapelItemBinding(
    @JvmField val root: View,
    @JvmField val tvMapel: TextView,
    @JvmField val tvDurasi: TextView,
    @JvmField val tvNilai: TextView
) {
    companion object {
        @JvmStatic
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?): RaporMapelItemBinding {
            // Attach is false, so the list adds the row, not the inflater. The parent only
            // supplies layout params and may be null.
            val root = inflater.inflate(R.layout.item_rapor_mapel, parent, false)
            return RaporMapelItemBinding(root, root.findViewById(R.id.tvMapel), root.findViewById(R.id.tvDurasi), root.findViewById(R.id.tvNilai))
        }
    }
}
