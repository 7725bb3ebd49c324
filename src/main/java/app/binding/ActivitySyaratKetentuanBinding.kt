/*
 * Inflates activity_syarat_ketentuan with no parent and collects its close view and four
 * RecyclerViews, one per section, into constructor properties.
 */
package app.binding

import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import androidx.recyclerview.widget.RecyclerView
import com.allevio.mobile.siswa.R

/** Views of activity_syarat_ketentuan, the campus registration's terms screen. */
class ActivitySyaratKetentuanBinding(
    val root: LinearLayout, val closeSyaratKetentuan: View, val rvSyaratKetentuan: RecyclerView,
    val rvKebijakanPrivasi: RecyclerView, val rvPenggunaanInformasi: RecyclerView,
    val rvPengungkapanInformasiPengguna: RecyclerView,
) {
    companion object {
        @JvmStatic
        fun inflate(inflater: LayoutInflater): ActivitySyaratKetentuanBinding {
            val v = inflater.inflate(R.layout.activity_syarat_ketentuan, null, false)
            // Arguments evaluate left to right, so the cast to LinearLayout happens before any
            // lookup. A different root type fails with ClassCastException before the lists are
            // searched.
            return ActivitySyaratKetentuanBinding(
                v as LinearLayout, v.findViewById(R.id.closeSyaratKetentuan), v.findViewById(R.id.rvSyaratKetentuan),
                v.findViewById(R.id.rvKebijakanPrivasi), v.findViewById(R.id.rvPenggunaanInformasi),
                v.findViewById(R.id.rvPengungkapanInformasiPengguna),
            )
        }
    }
}
