/*
 * Routes a click from DrateRoActivity by kind: 0 starts CariKampusActivity, and any other value
 * opens a fixed page in WebviewActivity, passing DrateRoActivity's class, then cancels the
 * activity's dialog if one exists.
 */
package dratero.ui

import android.content.Intent
import android.view.View
import com.allevio.mobile.siswa.ui.dratero.DrateRoActivity
import com.allevio.mobile.siswa.ui.dratero.carikampus.CariKampusActivity
import com.allevio.mobile.siswa.ui.webview.WebviewActivity

class CampusClickListener(val activity: DrateRoActivity, val kind: Int) : View.OnClickListener {
    override fun onClick(view: View) {
        when (kind) {
            0 -> activity.startActivity(Intent(activity, CariKampusActivity::class.java))
            else -> {
                WebviewActivity.open(activity, "https://campus-app.example/artificial-intelligence", "", DrateRoActivity::class.java)
                activity.dialog?.cancel()
            }
        }
    }
}
