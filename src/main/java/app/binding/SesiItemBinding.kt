package app.binding

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import com.allevio.mobile.siswa.R

/** A session row of a calendar (item_sesi): title, date, mode and its coloured dot. */
class SesiItemBinding(val root: View, val nameView: TextView, val dateView: TextView, val statusView: TextView, val dotView: ImageView) {
    companion object {
        @JvmStatic
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): SesiItemBinding {
            val view = inflater.inflate(R.layout.item_sesi, parent, attachToParent)
            return SesiItemBinding(view, view.findViewById(R.id.tvNama), view.findViewById(R.id.tvTanggal),
                view.findViewById(R.id.tvStatus), view.findViewById(R.id.ivDot))
        }
    }
}
