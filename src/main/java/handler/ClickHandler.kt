package handler

import android.content.Intent
import android.view.View
import com.allevio.mobile.siswa.ui.veltevik.search.filter.VelteVikFilterActivity

/**
 * Click listener shared by screens; kind selects the action run on screen. Only the kind its one
 * caller passes is here.
 */
class ClickHandler(private val screen: Any?, private val kind: Int) : View.OnClickListener {

    override fun onClick(view: View?) {
        when (kind) {
            25 -> { // VelteVikFilterActivity apply
                val activity = screen as VelteVikFilterActivity
                // Every option goes back, the picked ones marked, under the key and code the see-all round trip uses.
                val resultIntent = Intent()
                resultIntent.putExtra("com.allevio.mobile.siswa.ui.veltevik.filter.Filter", activity.filter)
                activity.setResult(VelteVikFilterActivity.REQUEST_FILTER, resultIntent)
                activity.finish()
            }
        }
    }
}
