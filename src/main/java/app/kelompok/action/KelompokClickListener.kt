/*
 * Handles a tap on a list row, using type to choose between two screens, with index naming the
 * row. Type 0 opens the detail of an announcement taken from the owning KelompokDetail2Activity.
 * Any other type ends the owning ListSoalTesActivity and returns index to its caller. The owner
 * must be the activity that matches the type, or the cast throws.
 */
package app.kelompok.action

import android.app.Activity
import android.content.Intent
import android.view.View
import app.base.NetworkAwareActivity
import com.allevio.mobile.siswa.data.model.kelompok.KalenderPengumuman
import com.allevio.mobile.siswa.ui.kelompok.detail.KelompokDetail2Activity
import com.allevio.mobile.siswa.ui.kelompok.pengumuman.detail.PengumumanDetailActivity
import com.allevio.mobile.siswa.ui.tespintar.tes.listsoal.ListSoalTesActivity

class KelompokClickListener(val owner: NetworkAwareActivity, val index: Int, val type: Int) :
    View.OnClickListener {

    override fun onClick(view: View?) {
        when (type) {
            0 -> {
                val activity = owner as KelompokDetail2Activity
                // index must be a valid position in pengumumanList, and that element must be a
                // KalenderPengumuman.
                val pengumuman = activity.pengumumanList[index] as KalenderPengumuman
                val intent = Intent(activity, PengumumanDetailActivity::class.java)
                intent.putExtra("pengumumanData", pengumuman)
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                activity.startActivity(intent)
            }

            else -> {
                // A cast used as a statement: it throws if owner is not a ListSoalTesActivity, and
                // otherwise smart-casts owner for the lines below.
                owner as ListSoalTesActivity
                val intent = Intent()
                // The caller reads the tapped position from the "indexLatihan" extra once this
                // activity finishes with RESULT_OK.
                intent.putExtra("indexLatihan", index)
                owner.setResult(Activity.RESULT_OK, intent)
                owner.finish()
            }

        }

    }
}
