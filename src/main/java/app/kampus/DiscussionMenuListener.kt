/*
 * Handles item clicks from the discussion popup menu that SwitchClickListener opens for a
 * KampusAdapter. The block item hands off to the adapter's showThankYouDialog. The report item
 * builds a non-cancelable dialog from ReportDialogBinding, sets its title, and wires each radio
 * option and both buttons to separate listeners that take either the binding or the dialog. Any
 * other item id does nothing, yet the click is still reported as handled.
 */
package app.kampus

import android.app.AlertDialog
import android.view.LayoutInflater
import android.view.MenuItem
import android.widget.PopupMenu

import app.binding.ReportDialogBinding
import app.click3.ReportDialogStateListener
import app.listeners2.ActionClickListener
import app.community.DialogDismissListener
import app.community.DialogHideListener
import app.community.DialogShowListener
import app.community.DialogToggleListener
import com.allevio.mobile.siswa.R

class DiscussionMenuListener(
    val owner: KampusAdapter
) : PopupMenu.OnMenuItemClickListener {
    override fun onMenuItemClick(item: MenuItem): Boolean {
        val itemId = item.itemId
        when (itemId) {
            R.id.itemBlokir -> {
                owner.showThankYouDialog()
            }
            R.id.itemLaporkan -> {
                val context = owner.context
                val builder = AlertDialog.Builder(context)
                val inflater = LayoutInflater.from(context)
                val binding = ReportDialogBinding.inflate(inflater)
                builder.setView(binding.rootCard)
                // The dialog is created before the listeners are wired because the no and yes
                // listeners take the dialog object itself; it only appears on screen when show is
                // called at the end.
                val dialog = builder.create()
                val res = context.getResources()
                val title = res.getString(R.string.laporkan)
                binding.tvTitle.setText(title)
                val spamClick = ReportDialogStateListener(binding, 2)
                binding.rbSpam.setOnClickListener(spamClick)
                val accountClick = DialogHideListener(binding, 2)
                binding.rbAccount.setOnClickListener(accountClick)
                val contentClick = DialogToggleListener(binding, 3)
                binding.rbContent.setOnClickListener(contentClick)
                val otherClick = DialogShowListener(binding, 3)
                binding.rbOther.setOnClickListener(otherClick)
                val noClick = DialogDismissListener(dialog, 1)
                binding.btnNo.setOnClickListener(noClick)
                val actionClick = ActionClickListener(binding, dialog, owner, 3)
                binding.btnYes.setOnClickListener(actionClick)
                // Non-cancelable, so back presses and taps outside the card do not close the
                // dialog.
                dialog.setCancelable(false)
                dialog.show()
            }
        }
        // Returning true for every id, matched or not, tells PopupMenu the click was consumed.
        return true
    }
}
