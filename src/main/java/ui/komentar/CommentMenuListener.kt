/*
 * Handles clicks on a comment's popup menu, with mode choosing the adapter type: 0 casts to
 * KomentarAdapter, any other value to AlphabeticAdapter, and a mismatched adapter makes the cast
 * throw. Blocking shows the adapter's confirmation dialog at once; reporting opens a
 * non-cancelable report dialog whose reason buttons show or hide lyAlasan and whose yes button
 * dismisses it and then shows that confirmation. Every item, handled or not, returns true, so the
 * menu click is always consumed.
 */
package ui.komentar

import android.app.AlertDialog
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.widget.PopupMenu
import androidx.recyclerview.widget.RecyclerView
import app.binding.ReportDialogBinding
import app.listeners4.DiscussionAdapter as AlphabeticAdapter
import com.allevio.mobile.siswa.R

class CommentMenuListener(
    private val adapter: RecyclerView.Adapter<*>,
    private val mode: Int
) : PopupMenu.OnMenuItemClickListener {

    override fun onMenuItemClick(item: MenuItem): Boolean {
        return when (mode) {
            0 -> {
                // Precondition for this branch: adapter is a KomentarAdapter, which is how
                // KomentarAdapter.showPopupMenu builds it.
                val komentarAdapter = adapter as KomentarAdapter
                when (item.itemId) {
                    R.id.itemBlokir -> {
                        // Blocking has no confirmation step; it goes straight to the thank-you
                        // dialog.
                        komentarAdapter.showThankYouDialog()
                        true
                    }
                    R.id.itemLaporkan -> {
                        val context = komentarAdapter.context
                        val builder = AlertDialog.Builder(context)
                        val dialogBinding = ReportDialogBinding.inflate(LayoutInflater.from(context))

                        builder.setView(dialogBinding.rootCard)
                        val alertDialog = builder.create()

                        val title = context.resources.getString(R.string.laporkan)
                        dialogBinding.tvTitle.text = title

                        // In this mode spam, account and other show lyAlasan, while content hides
                        // it (DialogVisibilityListener with 0 means GONE).
                        dialogBinding.rbSpam.setOnClickListener {
                            dialogBinding.lyAlasan.visibility = View.VISIBLE
                        }

                        dialogBinding.rbAccount.setOnClickListener {
                            dialogBinding.lyAlasan.visibility = View.VISIBLE
                        }

                        dialogBinding.rbContent.setOnClickListener(DialogVisibilityListener(dialogBinding, 0))

                        // DialogToggleListener with 0 means VISIBLE, the opposite of
                        // DialogVisibilityListener with the same mode.
                        dialogBinding.rbOther.setOnClickListener(DialogToggleListener(dialogBinding, 0))

                        dialogBinding.btnNo.setOnClickListener {
                            alertDialog.dismiss()
                        }

                        dialogBinding.btnYes.setOnClickListener {
                            // Dismisses before showing the thank-you dialog, so only one dialog is
                            // on screen.
                            alertDialog.dismiss()
                            komentarAdapter.showThankYouDialog()
                        }

                        // Not cancelable: back or an outside tap does not close it, only the no
                        // and yes buttons do.
                        alertDialog.setCancelable(false)
                        alertDialog.show()
                        true
                    }
                    else -> true
                }
            }
            else -> {
                val discussionAdapter = adapter as AlphabeticAdapter
                when (item.itemId) {
                    R.id.itemBlokir -> {
                        discussionAdapter.showReportSuccessDialog()
                        true
                    }
                    R.id.itemLaporkan -> {
                        val context = discussionAdapter.context
                        val builder = AlertDialog.Builder(context)
                        val dialogBinding = ReportDialogBinding.inflate(LayoutInflater.from(context))

                        builder.setView(dialogBinding.rootCard)
                        val alertDialog = builder.create()

                        // Unlike mode 0, the title is a literal rather than the string resource.
                        val title = "Laporkan"
                        dialogBinding.tvTitle.text = title

                        // Here only spam hides lyAlasan; account, content and other
                        // (DialogVisibilityListener with 1) show it.
                        dialogBinding.rbSpam.setOnClickListener {
                            dialogBinding.lyAlasan.visibility = View.GONE
                        }

                        dialogBinding.rbAccount.setOnClickListener {
                            dialogBinding.lyAlasan.visibility = View.VISIBLE
                        }

                        dialogBinding.rbContent.setOnClickListener {
                            dialogBinding.lyAlasan.visibility = View.VISIBLE
                        }

                        dialogBinding.rbOther.setOnClickListener(DialogVisibilityListener(dialogBinding, 1))

                        dialogBinding.btnNo.setOnClickListener {
                            alertDialog.dismiss()
                        }

                        dialogBinding.btnYes.setOnClickListener {
                            alertDialog.dismiss()
                            // Same order as mode 0: dismiss, then the adapter's success dialog.
                            discussionAdapter.showReportSuccessDialog()
                        }

                        alertDialog.setCancelable(false)
                        alertDialog.show()
                        true
                    }
                    else -> true
                }
            }
        }
    }
}
