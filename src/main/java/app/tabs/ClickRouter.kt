/*
 * Routes a click by its action code, and casts the target to the type that code expects. Code 0
 * presses back on DetailTryoutActivity, 1 opens ListTesPintarActivity from TesPintarFragment, 2
 * opens ListMataPelajaranActivity from TesSelesaiActivity and 3 finishes ListSoalTesActivity. Any
 * other code cancels a Dialog.
 */
package app.tabs

import android.content.Intent
import android.view.View
import com.allevio.mobile.siswa.ui.melrabex.listmatapelajaran.ListMataPelajaranActivity
import com.allevio.mobile.siswa.ui.tespintar.detail.DetailTryoutActivity
import com.allevio.mobile.siswa.ui.tespintar.listtespintar.ListTesPintarActivity
import com.allevio.mobile.siswa.ui.tespintar.selesai.TesSelesaiActivity
import com.allevio.mobile.siswa.ui.tespintar.tes.listsoal.ListSoalTesActivity
import android.app.Dialog
import app.home.TesPintarFragment

class ClickRouter(val target: View.OnCreateContextMenuListener, val action: Int) : View.OnClickListener {
    override fun onClick(v: View?) {
        when (action) {
            // If the target's type does not match its code, the cast throws ClassCastException
            // when the click happens.
            0 -> (target as DetailTryoutActivity).onBackPressed()
            1 -> {
                target as TesPintarFragment
                target.startActivity(Intent(target.getActivity(), ListTesPintarActivity::class.java))
            }
            2 -> {
                target as TesSelesaiActivity
                target.startActivity(Intent(target, ListMataPelajaranActivity::class.java))
            }
            3 -> {
                target as ListSoalTesActivity
                target.finish()
            }
            else -> {
                (target as Dialog).cancel()
            }
        }
    }
}
