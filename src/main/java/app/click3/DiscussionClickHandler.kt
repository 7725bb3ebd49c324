/*
 * Runs one of several click actions chosen by kind, which is fixed at construction. Most branches
 * open another screen from an adapter's or activity's context, some cancel a dialog first, and the
 * last one toggles a filter checkbox. target and argument are typed Any, and each branch casts
 * them to the pair of types it expects, so a kind paired with the wrong objects throws
 * ClassCastException on click. Kinds 0 to 8 have their own branches, and any other value falls to
 * the filter toggle. The handler keeps no state of its own; all reads and writes go through the
 * cast objects.
 */
package app.click3

import android.app.AlertDialog
import android.app.Dialog
import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import android.view.View
import androidx.activity.result.ActivityResultLauncher
import androidx.appcompat.widget.AppCompatCheckBox
import androidx.recyclerview.widget.RecyclerView
import app.discussion.MenuAdapter
import app.filter.FilterListAdapter
import filter.FilterItem
import app.seltedor.list.SeltedorAdapter
import logging.AppLogger
import com.allevio.mobile.siswa.data.model.Comment
import com.allevio.mobile.siswa.data.model.Menu
import com.allevio.mobile.siswa.data.model.melrabex.Materi
import com.allevio.mobile.siswa.data.model.dallabex.Sesi
import com.allevio.mobile.siswa.data.model.telmevan.Seltedor
import com.allevio.mobile.siswa.ui.beasiswapintar.discussion.SollatixDiscussionActivity
import com.allevio.mobile.siswa.ui.beasiswapintar.discussion.DiskusiReplyActivity
import com.allevio.mobile.siswa.ui.melrabex.bacamateri.BacaMateriActivity
import com.allevio.mobile.siswa.ui.discussion.search.DiskusiSearchActivity
import com.allevio.mobile.siswa.ui.feed.detail.DetailFeedActivity
import com.allevio.mobile.siswa.ui.general.metode_pembayaran.PembayaranMetodeActivity
import com.allevio.mobile.siswa.ui.kelompok.detail.KelompokDetailActivity
import com.allevio.mobile.siswa.ui.telmevan.seltedor.detail.SeltedorDetailActivity
import com.allevio.mobile.siswa.ui.telmevan.payment.konfirmasi.PembayaranKonfirmasiActivity
import com.allevio.mobile.siswa.ui.mivebex.solderen.tes.SolderenTesActivity
import com.allevio.mobile.siswa.ui.register.verifikasi.VerifikasiActivity
import com.allevio.mobile.siswa.ui.searchfilter.FilterSemuaActivity
import counseling.SesiAdapter
import materi.MateriAdapter

// Several click actions in one listener; [kind] picks the action for [target] and [argument].
class DiscussionClickHandler(private val kind: Int, private val target: Any, private val argument: Any) :
    View.OnClickListener {

    override fun onClick(view: View?) {
        when (kind) {
            0 -> {
                // Kind 0: target is the tapped comment and argument is the discussion activity
                // that starts the reply screen.
                val item = target as Comment
                val discussion = argument as SollatixDiscussionActivity

                // This text only goes to the log; for a totalreply of 3 it reads "3 Komentar".
                val count = item.totalreply.toString() + " Komentar"
                AppLogger.d(count)

                val replies = item.replies
                val diskusiId = item.discussionentryid

                val intent = Intent(discussion, DiskusiReplyActivity::class.java)

                // The keys reply_extra, diskusi_extra and sollatix_extra carry the comment's
                // replies, its entry id and the discussion id in one bundle.
                val replyBundle = Bundle()
                // Transmit the replies list
                replyBundle.putParcelableArrayList("reply_extra", replies)
                replyBundle.putLong("diskusi_extra", diskusiId)
                // sollatix_extra comes from the hosting activity, not from the comment.
                replyBundle.putLong("sollatix_extra", discussion.sollatixId)
                intent.putExtras(replyBundle)

                discussion.startActivity(intent)
            }
            1 -> {
                val adapter = target as MateriAdapter
                val modul = argument as Materi.ModulArray

                val modulId = modul.modulid
                val context = adapter.context
                val intent = Intent(context, BacaMateriActivity::class.java).apply {
                    // modulid is converted with toLong, so the extra is stored as a Long.
                    putExtra("modulid", modulId.toLong())
                }
                context.startActivity(intent)
            }
            2 -> {
                val adapter = target as MenuAdapter
                val item = argument as Menu
                DiskusiSearchActivity.start(adapter.context, item.type, item.name)
            }
            3 -> {
                // Kind 3: the alert is cancelled first, then the verification screen opens from
                // the feed detail activity.
                val alert = target as AlertDialog
                val detailFeedActivity = argument as DetailFeedActivity
                alert.cancel()
                val verifikasiActivity = Intent(
                    detailFeedActivity,
                    VerifikasiActivity::class.java
                )
                verifikasiActivity.putExtra("metode", "smsAp");
                // Assigning flags replaces any flags already on the intent with
                // FLAG_ACTIVITY_NEW_TASK alone.
                verifikasiActivity.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                detailFeedActivity.startActivity(verifikasiActivity)
            }
            4 -> {
                // Kind 4: the dialog closes before the leave request, and the group id comes from
                // the activity rather than from the click.
                val dialog = target as AlertDialog
                val activity = argument as KelompokDetailActivity
                dialog.cancel()
                val presenter = activity.keluarPresenter
                presenter.leaveGroup(activity.kelompokId)
            }
            5 -> {
                // Kind 5: opens the detail screen for the tapped item, passing both its seltedorId
                // and its institusiId.
                val mAdapter = target as SeltedorAdapter
                val seltedor = argument as Seltedor
                val context = mAdapter.context
                val seltedorId = seltedor.seltedorId
                val institusiId = seltedor.institusiId
                SeltedorDetailActivity.start(context, seltedorId, institusiId)
            }
            6 -> {
                // Kind 6: the picker is opened through the activity's result launcher, so its
                // result returns to that launcher's callback.
                val activity = target as PembayaranKonfirmasiActivity
                @Suppress("UNCHECKED_CAST")
                val resultLauncher = argument as ActivityResultLauncher<Intent>
                // The !! throws NullPointerException when no payment method has been selected yet,
                // before any screen opens.
                val paymentMethod = activity.selectedPaymentMethod!!
                val intent = Intent(activity, PembayaranMetodeActivity::class.java)
                // Casting to Parcelable selects the Parcelable overload of putExtra; the cast
                // throws if the selected method is not Parcelable.
                intent.putExtra("payment_method_key", paymentMethod as Parcelable)
                resultLauncher.launch(intent, null)
            }
            7 -> {
                // Kind 7: the dialog is cancelled before the test activity moves on.
                val dialog = target as Dialog
                val activity = argument as SolderenTesActivity
                dialog.cancel()
                activity.navigateToStep()
            }
            8 -> {
                // Kind 8: the item is read from the adapter's list at the holder's current
                // position, not at a position captured at bind time.
                val mAdapter = target as SesiAdapter
                val holder = argument as SesiAdapter.SesiViewHolder
                val listener = mAdapter.onItemClickCallback
                val position = holder.bindingAdapterPosition
                // bindingAdapterPosition is NO_POSITION (-1) while the holder is not bound to an
                // item, and returning here avoids reading list[-1].
                if (position == RecyclerView.NO_POSITION) return
                val levelEducationEntity = mAdapter.list[position]
                // The callback always receives the fixed action string "Join".
                listener.onItemClicked(levelEducationEntity as Sesi, "Join")
            }

            else -> {
                // Default branch: target is the filter item and argument is its checkbox row. The
                // host activity is taken from the row's context, so the row must live in
                // FilterSemuaActivity or the cast throws.
                val item = target as FilterItem
                val holder = argument as FilterListAdapter.CheckboxViewHolder
                // The selection flips first, and the checkbox is then set from the new value, so
                // the view and the model agree.
                item.isSelected = !item.isSelected
                (holder.binding.checkBox as AppCompatCheckBox).isChecked = item.isSelected
                val context = holder.itemView.context
                val activity = context as FilterSemuaActivity
                val position = activity.filters!!.indexOf(item)
                // Writes the toggled item back at its own index in the activity's full filter
                // list.
                activity.filters!![position] = item
                if (item.isSelected) {
                    // Selected items are appended at the end. With two already selected, the new
                    // one lands at index 2, giving notifyItemInserted(2) and
                    // notifyItemRangeChanged(2, 3).
                    activity.selectedFilters!!.add(item)
                    activity.selectedAdapter!!.notifyItemInserted(activity.selectedFilters!!.size - 1)
                    activity.selectedAdapter!!.notifyItemRangeChanged(activity.selectedFilters!!.size - 1, activity.selectedFilters!!.size)
                } else {
                    val removedPosition = activity.selectedFilters!!.indexOf(item)
                    activity.selectedAdapter!!.notifyItemRemoved(removedPosition)
                    activity.selectedAdapter!!.notifyItemRangeChanged(removedPosition, activity.selectedFilters!!.size)
                    activity.selectedFilters!!.remove(item)
                }
                // This runs on both paths, so the full-list adapter gets the list again whether
                // the item was selected or cleared.
                activity.filterAdapter!!.items = activity.filters as List<FilterItem>
            }
        }
    }
}
