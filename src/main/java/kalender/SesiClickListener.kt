/*
 * Opens KalenderSesiActivity for the tapped session's pertemuanKelasId, using the binding root's
 * context, so the fragment's view must still exist when the tap arrives.
 */
package kalender

import app.sesi.KalenderSesiAdapter
import com.allevio.mobile.siswa.data.model.kelompok.KalenderSesi
import com.allevio.mobile.siswa.ui.kelompok.sesi.KalenderSesiActivity

class SesiClickListener(
    private val fragment: KalenderSesiFragment
) : KalenderSesiAdapter.OnSesiClickListener {

    override fun onSesiClick(s: KalenderSesi) {
        KalenderSesiActivity.start(fragment.binding!!.root.context, s.pertemuanKelasId)
    }
}
