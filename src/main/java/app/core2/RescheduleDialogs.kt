/*
 * Builds two confirmation dialogs from the same TrendingInfoBinding layout: time holds the
 * heading, subtitle the question, image acts as a grey cancel button and title as the confirm
 * button. The confirm dialog passes the click to ConfirmRescheduleClickListener, which calls the
 * API through the presenter; the reject dialog passes it to RejectRescheduleClickListener, which
 * opens another screen.
 */
package app.core2

import androidx.appcompat.app.AlertDialog
import app.base.NetworkAwareActivity
import app.binding.TrendingInfoBinding
import android.view.View
import android.widget.TextView
import compat.ContextCompatHelper
import app.reschedule.RescheduleAcceptPresenter
import com.allevio.mobile.siswa.R

fun NetworkAwareActivity.showConfirmDialog(consultationId: Long, presenter: RescheduleAcceptPresenter) {
    val view = TrendingInfoBinding.inflateCentered(this.layoutInflater)
    // The dialog is created before the listeners are wired so each listener can be given the
    // dialog to dismiss.
    val dialog = AlertDialog.Builder(this)
        .setView(view.root as View)
        .create()

    (view.time as TextView).text = getText(R.string.konfirmasi)
    (view.subtitle as TextView).text = getText(R.string.konfirmasi_menerima_perubahan_reschedule_dallabex)
    (view.image as TextView).apply {
        setTextColor(ContextCompatHelper.getColor(this@showConfirmDialog, R.color.silver_grey))
        // Cancel only dismisses the dialog; nothing else happens.
        setOnClickListener { dialog.dismiss() }
    }
    (view.title as View).setOnClickListener(ConfirmRescheduleClickListener(dialog, presenter, consultationId))

    // Shown only after both buttons have listeners.
    dialog.show()
}

/**
 * Same layout as the confirm dialog, but confirming opens BatalkanDallabexActivity for this
 * transaction instead of calling the API.
 */
fun NetworkAwareActivity.showRejectDialog(transactionId: Long) {
    val view = TrendingInfoBinding.inflateCentered(this.layoutInflater)
    val dialog = AlertDialog.Builder(this)
        .setView(view.root as View)
        .create()

    (view.time as TextView).text = getText(R.string.konfirmasi)
    (view.subtitle as TextView).text = getText(R.string.konfirmasi_menolak_reschedule_dallabex)
    (view.image as TextView).apply {
        setTextColor(ContextCompatHelper.getColor(this@showRejectDialog, R.color.silver_grey))
        setOnClickListener { dialog.dismiss() }
    }
    (view.title as View).setOnClickListener(RejectRescheduleClickListener(dialog, this, transactionId))

    dialog.show()
}
