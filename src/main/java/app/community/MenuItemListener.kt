/*
 * Handles the block and report entries of a discussion item's popup menu by showing a
 * non-cancelable confirmation dialog built from ConfirmationViewBinding. In both branches,
 * messageView and titleView each get their own listener object holding the dialog. Only the
 * listener on titleView also receives the adapter.
 */
package app.community

import android.app.AlertDialog
import android.view.LayoutInflater
import android.view.MenuItem
import android.widget.PopupMenu
import app.binding.ConfirmationViewBinding
import app.click3.SolderenDialogClickListener
import app.click4.ClickDispatcher
import android.widget.TextView
import com.allevio.mobile.siswa.R
import com.allevio.mobile.siswa.data.model.Diskusi

class MenuItemListener(val adapter: DiscussionAdapter, val item: Diskusi) : PopupMenu.OnMenuItemClickListener {
    /**
     * The parameter item is the MenuItem; the Diskusi passed to the constructor is reached as
     * this.item.
     */
    override fun onMenuItemClick(item: MenuItem): Boolean {
        val id = item.itemId
        val context = adapter.context
        if (id == R.id.itemBlokir) {
            val itemName = this.item.fullname
            val builder = AlertDialog.Builder(context)
            val confirmationViewBinding = ConfirmationViewBinding.inflateConfirm(LayoutInflater.from(context))
            builder.setView(confirmationViewBinding.root)
            val alertDialog = builder.create()

            // Texts are assigned by resource, not by view name: cancelView holds the konfirmasi
            // heading, confirmView the question with the user's name, messageView the batal label
            // and titleView the ya_blokir label.
            confirmationViewBinding.run {
                (cancelView as TextView).text = context.resources.getString(R.string.konfirmasi)
                (confirmView as TextView).text = context.resources.getString(R.string.apakah_anda_memblokir_nama, itemName)
                (messageView as TextView).text = context.resources.getString(R.string.batal)
                messageView.isAllCaps = true
                titleView.text = context.resources.getString(R.string.ya_blokir)
                titleView.isAllCaps = true

                messageView.setOnClickListener(DialogDismissListener(alertDialog, 0))
                titleView.setOnClickListener(ActionClickListener(alertDialog, adapter, itemName, 0))

                // With setCancelable(false), back presses and outside taps do not close the
                // dialog, which leaves closing it to the listeners on its views.
                alertDialog.setCancelable(false)
                alertDialog.show()
            }


        } else if (id == R.id.itemLaporkan) {
            val builder = AlertDialog.Builder(context)
            val confirmationViewBinding = ConfirmationViewBinding.inflateConfirm(LayoutInflater.from(context))
            builder.setView(confirmationViewBinding.root)
            val alertDialog = builder.create()

            confirmationViewBinding.run {
                (cancelView as TextView).text = context.resources.getString(R.string.konfirmasi)
                (confirmView as TextView).text = context.resources.getString(R.string.apakah_sobat_melaporkan)
                (messageView as TextView).text = context.resources.getString(R.string.tidak)
                titleView.text = context.resources.getString(R.string.ya_laporkan)

                messageView.setOnClickListener(SolderenDialogClickListener(alertDialog, 1))
                // The confirm listener in this branch receives the dialog and the adapter.
                titleView.setOnClickListener(ClickDispatcher(1, alertDialog, adapter))

                alertDialog.setCancelable(false)
                alertDialog.show()
            }

        }

        // Returns true for every menu id, including ids that match neither branch, so the click
        // always counts as handled.
        return true
    }
}
