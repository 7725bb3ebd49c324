package app.core2

import android.app.Activity
import android.content.Intent
import androidx.appcompat.app.AlertDialog
import app.reschedule.RescheduleAcceptPresenter
import app.reschedule.RescheduleAcceptResponseHandler
import com.allevio.mobile.siswa.R
import com.allevio.mobile.siswa.dallabex.ui.detailsesi.batalkonseling.BatalkanDallabexActivity

/** The two answers to a counsellor's proposed new schedule: accept it, or refuse it with a reason. */
object RescheduleDialogs {
    /** Asks to confirm, then accepts the new schedule of transaction [id] through [presenter]. */
    @JvmStatic
    fun showConfirmDialog(activity: Activity, id: Long, presenter: RescheduleAcceptPresenter) {
        AlertDialog.Builder(activity)
            .setTitle(R.string.konfirmasi_perubahan_jadwal)
            .setMessage(R.string.konfirmasi_perubahan_jadwal_desc)
            .setPositiveButton(R.string.ya) { _, _ ->
                presenter.callback.showProgressDialog()
                presenter.apiClient.callback = RescheduleAcceptResponseHandler(presenter)
                presenter.requestHelper.approveReschedule(id)
            }
            .setNegativeButton(R.string.tidak, null)
            .show()
    }

    /** Opens the refusal form for transaction [id]. */
    @JvmStatic
    fun showRejectDialog(activity: Activity, id: Long) {
        activity.startActivity(
            Intent(activity, BatalkanDallabexActivity::class.java)
                .putExtra("batalkonseling.TransactionId", id)
                .putExtra("batalkonseling.IsTolakReschedule", true)
        )
    }
}
