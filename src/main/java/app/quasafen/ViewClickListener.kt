package app.quasafen

import android.view.View
import android.app.AlertDialog
import app.cyvoza.GardeVanAdapter
import com.allevio.mobile.siswa.data.model.GardeVanPreview
import com.allevio.mobile.siswa.ui.gardevan.aplivecover.GardeVanCoverActivity
import com.allevio.mobile.siswa.ui.register.verifikasi.VerifikasiActivity

/**
 * Click listener shared by several screens: [kind] selects the action, [target] and [payload] are
 * what it works on. Only the kinds the built call sites pass have a branch.
 */
class ViewClickListener(val kind: Int, val target: Any, val payload: Any) : View.OnClickListener {

    override fun onClick(view: View) {
        when (kind) {
            1 -> { // an AP Live card opens its cover screen
                val adapter = target as GardeVanAdapter
                val preview = payload as GardeVanPreview
                GardeVanCoverActivity.Starter.start(adapter.context, preview.gardevanId)
            }
            4 -> { // phone verification from the feed dialog
                val dialog = target as AlertDialog
                val fragment = payload as app.feed.FeedFragment
                dialog.cancel()
                VerifikasiActivity.start(fragment.requireActivity(), "smsAp")
            }
            6 -> { // phone verification from the feed dialog
                val dialog = target as AlertDialog
                val fragment = payload as app.feed2.FeedFragment
                dialog.cancel()
                VerifikasiActivity.start(fragment.requireActivity(), "smsAp")
            }
        }
    }
}
