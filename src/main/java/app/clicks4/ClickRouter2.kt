package app.clicks4

import android.content.Intent
import android.view.View
import app.aldador.AldaDorJurusanFragment
import app.veldemex.InstagramShareFragment
import com.allevio.mobile.siswa.ui.biodata.BiodataFormActivity
import com.allevio.mobile.siswa.ui.melrabex.bacamateri.BacaMateriActivity
import com.allevio.mobile.siswa.ui.mivebex.solderen.bahasa.BahasaSolderenActivity

/**
 * A when(kind) click listener that no file of the first commit holds, written from the four call
 * sites that construct it: 12 BacaMateriActivity's next page, 15 the Yes of BiodataFormActivity's
 * confirmation (app.clicks4.ClickDispatcher2 kind 15), 16 the semester book's community page
 * (its Komunitas Pintar button), 17 the book's study-track page (its test button).
 */
class ClickRouter2(private val target: Any, private val kind: Int) : View.OnClickListener {
    override fun onClick(v: View?) {
        when (kind) {
            12 -> {
                val activity = target as BacaMateriActivity
                // The next button shows only before the last page (showCurrentMateri).
                activity.indexMateri++
                activity.showCurrentMateri()
            }
            15 -> {
                val activity = target as BiodataFormActivity
                activity.dialog?.dismiss()
                activity.finish()
            }
            16 -> (target as InstagramShareFragment).openKpDashboard()
            17 -> {
                val fragment = target as AldaDorJurusanFragment
                // The interest test starts with its language choice.
                fragment.startActivity(Intent(fragment.requireActivity(), BahasaSolderenActivity::class.java))
            }
        }
    }
}
