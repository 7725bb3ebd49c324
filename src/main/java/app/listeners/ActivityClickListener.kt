package app.listeners

import android.content.Intent
import android.view.View
import com.allevio.mobile.siswa.ui.dratero.detailkampus.DetailKampusActivity
import com.allevio.mobile.siswa.ui.pendaftaran_kampus.detail.DetailPendaftarKampusActivity

/** Shared click listener; [kind] selects which screen's click is handled on [target]. */
class ActivityClickListener(val target: Any, val kind: Int) : View.OnClickListener {

    override fun onClick(v: View) {
        when (kind) {
            17 -> {
                // DetailPendaftarKampusActivity's "see more in Kampus Pintar" link: the campus's page.
                val activity = target as DetailPendaftarKampusActivity
                activity.startActivity(
                    Intent(activity, DetailKampusActivity::class.java)
                        .putExtra(DetailKampusActivity.UNIVERSITY_ID, activity.universityId.toString())
                )
            }
        }
    }
}
