package app.click

import android.content.Intent
import android.view.View
import app.home.RuangPintarFragment
import com.allevio.mobile.siswa.ui.ruangpintar.ObriFenActivity

/**
 * Click listener whose [kind] selects the action on [target]. Only the kind the built call sites
 * pass has a branch.
 */
class ForwardingClickListener(val target: Any, val kind: Int) : View.OnClickListener {

    override fun onClick(view: View) {
        when (kind) {
            24 -> { // the home's Ruang Pintar "Lihat semua" opens the Ruang Pintar screen
                val fragment = target as RuangPintarFragment
                fragment.startActivity(Intent(fragment.activity, ObriFenActivity::class.java))
            }
        }
    }
}
