/*
 * Handles taps on the fragment's Konselor rows. When the module is installed, a row tap opens the
 * counselor's detail screen; otherwise it hands the module to the dashboard activity. A like tap
 * sends a like/unlike request and flips the row's like flag locally without waiting for the reply.
 */
package app.home

import android.content.Intent
import logging.AppLogger
import com.allevio.mobile.siswa.data.model.dallabex.Konselor
import com.allevio.mobile.siswa.ui.dashboard.DashboardActivity

class KonselorClickHandler(private val fragment: DallabexFragment) : KonselorAdapter.KonselorActionListener {
    override fun onItemClick(konselor: Konselor) {
        AppLogger.debug("click: " + konselor.valmevelUserId)

        // The cast throws if the fragment is detached or is hosted by another activity type.
        val activity = fragment.activity as DashboardActivity

        if (activity.moduleManager.installedModules.contains(fragment.moduleDallabex)) {
            val intent = Intent()
            // The activity is named by a string, so it is resolved at runtime within the installed
            // package.
            intent.setClassName(
                "com.allevio.mobile.siswa",
                "com.allevio.mobile.siswa.dallabex.ui.detailkonselor.DetailKonselorActivity"
            )
            intent.putExtra("valmevelUserId", konselor.valmevelUserId)
            intent.putExtra("source_key", "New Dashboard")
            intent.putExtra("voucher_code", "")
            fragment.activity?.startActivity(intent)
        } else {
            (fragment.activity as DashboardActivity).onModuleClicked(fragment.moduleDallabex)
        }
    }

    override fun onLikeClick(position: Int, konselor: Konselor) {
        AppLogger.debug("favorite: " + konselor.valmevelUserId)

        val id = konselor.konselorId
        if (id != null) {
            val konselorId = id.toLong()
            val presenter = fragment.presenter
            val preferenceManager = presenter.preferenceManager
            // The callback is set on the shared client before the request, so the reply goes to
            // LikeKonselorCallback.
            presenter.apiClient.callback = LikeKonselorCallback(presenter)
            try {
                presenter.dallabexApi.likeUnlikeValmevel(
                    preferenceManager.getUserId().toLong(),
                    preferenceManager.getUserId().toLong(),
                    konselorId
                )
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        val favorite = konselor.isLike
        // The flag is flipped at once, whatever the request's outcome: with isLike true at
        // position 2, row 2 becomes false and is rebound. A null flag or an out-of-range position
        // changes nothing.
        if (favorite != null && position in fragment.konselorList.indices) {
            fragment.konselorList[position].isLike = !favorite
            fragment.adapter.notifyItemChanged(position)
        }
    }
}
