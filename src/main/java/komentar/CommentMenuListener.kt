/*
 * Handles taps on the comment options popup menu. The block item hands off to the activity's
 * blockUser. The report item builds a report dialog whose reason radio buttons and yes/no buttons
 * each get their own listener object. All of these listeners share one dialog binding, so they
 * control the reason field's visibility and the submission between them.
 */
package komentar

import android.app.AlertDialog
import android.view.LayoutInflater
import android.view.MenuItem
import android.widget.PopupMenu
import app.binding.ReportDialogBinding
import app.ui.clicks.ActionClickListener
import com.allevio.mobile.siswa.R
import com.allevio.mobile.siswa.ui.discussion.komentar.KomentarActivity
import app.click3.ReportDialogHideListener as ReportOptionClickListener
import app.click3.ReportDialogVisibilityListener as ReportReasonClickListener
import feedcomment.DismissListener as DialogDismissClickListener

class CommentMenuListener(private val activity: KomentarActivity) : PopupMenu.OnMenuItemClickListener {
    override fun onMenuItemClick(item: MenuItem): Boolean {
        when (item.itemId) {
            R.id.itemBlokir -> {
                activity.blockUser()
            }
            R.id.itemLaporkan -> {
                //bind
                val dialogBuilder = AlertDialog.Builder(activity)
                val dialogBind = ReportDialogBinding.inflate(LayoutInflater.from(activity))
                // The view has to be set before create(), because the dialog is built from the
                // builder's state at that moment.
                dialogBuilder.setView(dialogBind.rootCard)
                val dialog = dialogBuilder.create()
                dialogBind.tvTitle.text = activity.resources.getString(R.string.laporkan)
                // With type 0, both the spam and the account options hide the reason field.
                dialogBind.rbSpam.setOnClickListener(DialogHideClickListener(dialogBind, 0))
                dialogBind.rbAccount.setOnClickListener(DialogToggleClickListener(dialogBind, 0))
                dialogBind.rbContent.setOnClickListener(ReportOptionClickListener(dialogBind, 1))
                dialogBind.rbOther.setOnClickListener(ReportReasonClickListener(dialogBind, 2))
                dialogBind.btnNo.setOnClickListener(DialogDismissClickListener(dialog, 0))
                dialogBind.btnYes.setOnClickListener(ActionClickListener(dialogBind, dialog, activity, 3))
                // Back presses and outside taps do not dismiss the dialog, so closing it is left
                // to the button listeners.
                dialog.setCancelable(false)
                dialog.show()
            }
        }
        // Returns true for every item, including ids not matched above, so the click counts as
        // consumed.
        return true
    }
}
