/*
 * Handles the popup menu of a discussion item. The report entry builds a non-cancelable report
 * dialog whose radio buttons and yes button all get listeners that share its binding. The block
 * entry hands off to the adapter's showReportDialog, which only shows a thank-you notice.
 */
package app.diskusi

import android.app.AlertDialog
import android.view.LayoutInflater
import android.view.MenuItem
import android.widget.PopupMenu
import app.binding.ReportDialogBinding
import app.click3.ReportDialogShowListener
import app.click3.ReportDialogStateListener
import app.clicks3.ClickHandler
import app.community.DialogHideListener
import app.community.DialogToggleListener
import com.allevio.mobile.siswa.R

class DiscussionReportMenuListener(private val adapter: KampusDiscussionAdapter) : PopupMenu.OnMenuItemClickListener {
    override fun onMenuItemClick(item: MenuItem): Boolean {
        when(item.itemId) {
            R.id.itemLaporkan -> {
                val builder: AlertDialog.Builder = AlertDialog.Builder(adapter.context)
                val dialogBinding: ReportDialogBinding =
                    ReportDialogBinding.inflate(LayoutInflater.from(adapter.context))
                builder.setView(dialogBinding.rootCard)

                //Bikin dialog dan atur propertynya
                val reportDialog = builder.create()

                //init dialog nya isi
                dialogBinding.tvTitle.text = "Laporkan"

                //event listener value
                dialogBinding.rbSpam.setOnClickListener(ReportDialogShowListener(dialogBinding, 2))
                dialogBinding.rbAccount.setOnClickListener(ReportDialogStateListener(dialogBinding, 3))
                dialogBinding.rbContent.setOnClickListener(DialogToggleListener(dialogBinding, 3))
                dialogBinding.rbOther.setOnClickListener(DialogHideListener(dialogBinding, 4))

                //on yes no listener
                dialogBinding.btnNo.setOnClickListener { reportDialog.dismiss() }
                // Unlike the no button, the yes button's listener receives the dialog, the binding
                // and the adapter together, along with the number 4.
                dialogBinding.btnYes.setOnClickListener(ClickHandler(dialogBinding, reportDialog, adapter, 4))


                // With cancelable off, back presses and touches outside do not close the dialog,
                // so it closes only through the listeners set on its own buttons.
                reportDialog.setCancelable(false)
                reportDialog.show()
                //end report dialog
            }
            R.id.itemBlokir -> {
                adapter.showReportDialog()
            }
        }
        // Returns true for every item, including ids that neither branch handles, so each click
        // counts as consumed.
        return true
    }
}
