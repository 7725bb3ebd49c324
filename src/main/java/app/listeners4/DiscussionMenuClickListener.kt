/*
 * Handles taps in a discussion's popup menu for DetailDiskusiKampusActivity. The itemBlokir entry
 * hands off to the activity's showReportDialog. The itemLaporkan entry builds and shows a report
 * dialog here: each reason option and the yes and no buttons get their own listener, built around
 * the dialog binding, the dialog or the activity. The dialog is created before any listener is
 * attached because the no and yes handlers are given the AlertDialog instance.
 */
package app.listeners4

import android.app.AlertDialog
import android.view.LayoutInflater
import android.view.MenuItem
import android.widget.PopupMenu
import app.gardevan.quiz.ClickHandler
import app.binding.ReportDialogBinding
import clicks.ClickDispatcher
import com.allevio.mobile.siswa.R
import com.allevio.mobile.siswa.ui.dratero.detaildiskusikampus.DetailDiskusiKampusActivity
import feedcomment.DismissListener as DialogDismissClickListener
import komentar.DialogHideClickListener
import komentar.DialogToggleClickListener
import ui.komentar.DialogToggleListener

class DiscussionMenuClickListener(
    private val activity: DetailDiskusiKampusActivity,
) : PopupMenu.OnMenuItemClickListener {

    override fun onMenuItemClick(
        item: MenuItem,
    ): Boolean {
        when (item.itemId) {
            R.id.itemBlokir -> {
                activity.showReportDialog()
            }
            R.id.itemLaporkan -> {
                val builder = AlertDialog.Builder(activity)

                val binding = ReportDialogBinding.inflate(LayoutInflater.from(activity))
                builder.setView(binding.rootCard)

                val alertDialog = builder.create()

                binding.tvTitle.text = "Laporkan"

                // Each reason option gets a different listener class, and each is given the
                // binding and an integer code.
                binding.rbSpam.setOnClickListener(
                    DialogToggleListener(
                        binding,
                        1
                    )
                )

                binding.rbAccount.setOnClickListener(
                    ClickDispatcher(
                        binding,
                        21,
                    )
                )

                binding.rbContent.setOnClickListener(
                    DialogHideClickListener(
                        binding,
                        1
                    )
                )

                binding.rbOther.setOnClickListener(
                    DialogToggleClickListener(
                        binding,
                        1
                    )
                )

                binding.btnNo.setOnClickListener(
                    DialogDismissClickListener(
                        alertDialog,
                        2
                    )
                )

                // The confirm handler is given the binding, the dialog and the activity together
                // with code 2.
                binding.btnYes.setOnClickListener(
                    ClickHandler(
                        binding, alertDialog, activity,
                        2
                    )
                )

                // Back presses and outside taps are ignored while this dialog is shown.
                alertDialog.setCancelable(false)

                alertDialog.show()
            }

        }

        // True is returned for every item, including ids that match neither branch, so any click
        // in the menu is reported as handled.
        return true
    }
}
