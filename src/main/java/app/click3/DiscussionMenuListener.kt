/*
 * Reacts to the discussion popup menu. One entry blocks the user through the activity, and the
 * other builds and shows a report dialog. Each of the dialog's four reason radio buttons gets a
 * listener that sets the reason field's visibility. With the modes used here, only the Other
 * button shows the field; the rest hide it.
 */
package app.click3

import android.app.AlertDialog
import android.view.LayoutInflater
import android.view.MenuItem
import android.widget.PopupMenu
import app.binding.ReportDialogBinding
import app.click2.MultiActionClickListener
import com.allevio.mobile.siswa.R
import com.allevio.mobile.siswa.ui.beasiswapintar.discussion.SollatixDiscussionActivity

/**
 * Handles the discussion's popup menu: blocking, or reporting through a dialog.
 *
 * @param activity Discussion screen that hosts the menu.
 */
class DiscussionMenuListener(private val activity: SollatixDiscussionActivity) :
    PopupMenu.OnMenuItemClickListener {

    override fun onMenuItemClick(item2: MenuItem): Boolean {
        when (item2.itemId) {

            R.id.itemBlokir -> activity.blockUser()
            R.id.itemLaporkan -> {
                val dialog = AlertDialog.Builder(activity)
                val dialogView = ReportDialogBinding.inflate(LayoutInflater.from(activity))
                dialog.setView(dialogView.rootCard)
                // create() runs before the listeners below are built because the No and Yes
                // listeners both hold this AlertDialog instance.
                val alertDialog = dialog.create()

                dialogView.tvTitle.text = "Laporkan"
                // In mode 0 the Visibility, Hide and Show listeners all set edtAlasan to GONE,
                // while the State listener in mode 0 sets it to VISIBLE.
                dialogView.rbSpam.setOnClickListener(
                    ReportDialogVisibilityListener(
                        dialogView,
                        0
                    )
                )
                dialogView.rbAccount.setOnClickListener(
                    ReportDialogHideListener(
                        dialogView,
                        0
                    )
                )
                dialogView.rbContent.setOnClickListener(
                    ReportDialogShowListener(
                        dialogView,
                        0
                    )
                )
                dialogView.rbOther.setOnClickListener(
                    ReportDialogStateListener(
                        dialogView,
                        0
                    )
                )
                dialogView.btnNo.setOnClickListener(FeedDialogClickListener(alertDialog, 0))
                dialogView.btnYes.setOnClickListener(
                    MultiActionClickListener(
                        dialogView,
                        alertDialog,
                        activity,
                        1
                    )
                )
                // The dialog is not cancelable, so a back press or a tap outside it does not
                // dismiss it.
                alertDialog.setCancelable(false)
                alertDialog.show()
            }
        }
        // Returns true for every item, including ids that neither branch handles, which marks the
        // click as consumed.
        return true
    }
}
