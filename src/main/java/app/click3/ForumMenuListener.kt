/*
 * Reacts to a reply's popup menu with the same report dialog as the discussion screen, built on
 * the adapter's context. The Blokir entry calls the adapter's showReportDialog, while Laporkan
 * builds the dialog here.
 */
package app.click3

import android.app.AlertDialog
import android.view.LayoutInflater
import android.view.MenuItem
import android.widget.PopupMenu
import app.binding.ReportDialogBinding
import com.allevio.mobile.siswa.R
import com.allevio.mobile.siswa.ui.beasiswapintar.discussion.ReplyAdapter

class ForumMenuListener : PopupMenu.OnMenuItemClickListener {
    private val fragment: ReplyAdapter

    /**
     * Handles the popup menu of a reply: blocking, or reporting through a dialog.
     *
     * @param fragment Adapter whose context hosts the report dialog.
     */
    constructor(fragment: ReplyAdapter) {
        this.fragment = fragment
    }

    override fun onMenuItemClick(item2: MenuItem): Boolean {
        when (item2.itemId) {
            R.id.itemBlokir -> fragment.showReportDialog()
            R.id.itemLaporkan -> {
                val dialog = AlertDialog.Builder(fragment.context)
                val dialogView = ReportDialogBinding.inflate(LayoutInflater.from(fragment.context))
                dialog.setView(dialogView.rootCard)
                val alertDialog: AlertDialog = dialog.create()

                dialogView.tvTitle.text = "Laporkan"
                // The modes differ from the discussion menu but the outcome is the same: spam,
                // account and content hide edtAlasan, and only other shows it.
                dialogView.rbSpam.setOnClickListener(KomentarDialogListener(dialogView, 0))
                dialogView.rbAccount.setOnClickListener(ReportDialogVisibilityListener(dialogView, 1))
                dialogView.rbContent.setOnClickListener(ReportDialogHideListener(dialogView, 1))
                dialogView.rbOther.setOnClickListener(ReportDialogShowListener(dialogView, 1))
                // AlertCancelListener cancels the dialog in every mode.
                dialogView.btnNo.setOnClickListener(AlertCancelListener(alertDialog, 0))
                dialogView.btnYes.setOnClickListener(DispatchClickListener(dialogView, alertDialog, fragment, 0))
                alertDialog.setCancelable(false)
                alertDialog.show()
            }
            else -> {}
        }
        // Returns true for every id, including those that the empty else ignores.
        return true
    }
}
