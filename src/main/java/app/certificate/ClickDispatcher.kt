/*
 * Routes one View click to screen-specific handling chosen by the integer type given to
 * ClickDispatcher's constructor, so a single listener class can serve many lists, dialogs and
 * activities. Each type from 0 to 18 has its own branch, and any other value falls through to the
 * final branch. Every branch first casts owner and item to the classes it expects, then either
 * changes views on that owner, forwards the clicked entry to a listener, or starts another
 * activity with extras taken from item. No state is kept between clicks; everything a branch needs
 * comes from owner, item and the clicked view.
 */
package app.certificate

import android.app.AlertDialog
import android.app.Dialog
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.view.View
import android.widget.ImageView
import android.widget.PopupMenu
import android.widget.TextView
import com.allevio.mobile.siswa.R
import com.allevio.mobile.siswa.data.model.GardeVanPreview
import com.allevio.mobile.siswa.data.model.QuasaFen
import com.allevio.mobile.siswa.data.model.History
import com.allevio.mobile.siswa.data.model.Referral
import com.allevio.mobile.siswa.data.model.SubsRecent
import com.allevio.mobile.siswa.data.model.melrabex.TerakhirDipelajari
import com.allevio.mobile.siswa.data.model.telmevan.Institusi
import com.allevio.mobile.siswa.data.model.mivebex.kemampuan.HasilKemampuan
import com.allevio.mobile.siswa.data.model.veltevik.Sekolah
import com.allevio.mobile.siswa.data.model.veltevik.kompetensi.Kompetensi
import com.allevio.mobile.siswa.ui.account.sertifikat.SertifikatActivity
import com.allevio.mobile.siswa.ui.gardevan.watchvideo.WatchVideoActivity
import com.allevio.mobile.siswa.ui.beasiswapintar.detail.SollatixMenuAdapter
import com.allevio.mobile.siswa.ui.melrabex.bacamateri.BacaMateriActivity
import com.allevio.mobile.siswa.ui.discussion.komentar.KomentarActivity
import com.allevio.mobile.siswa.ui.dratero.detailkampus.DetailKampusActivity
import com.allevio.mobile.siswa.ui.kelompok.KelompokAdapter as KelompokInvitationAdapter
import com.allevio.mobile.siswa.ui.telmevan.institusi.detail.InstitusiDetailActivity
import com.allevio.mobile.siswa.ui.mivebex.kemampuan.hasil.KemampuanHasilActivity
import com.allevio.mobile.siswa.ui.mivebex.kemampuan.hasil.ekskul.DetailKemampuanActivity
import com.allevio.mobile.siswa.ui.notification.referral.detail.ReferralDetailActivity
import com.allevio.mobile.siswa.ui.pendaftaran_kampus.dashboard.DashboardZenteTecActivity
import com.allevio.mobile.siswa.ui.progressive.datadiri.ProgressiveDataDiriActivity
import com.allevio.mobile.siswa.ui.register.verifikasi.VerifikasiActivity
import com.allevio.mobile.siswa.ui.veltevik.detailsekolah.SekolahDetailActivity
import com.allevio.mobile.siswa.ui.veltevik.search.VelteVikSearchActivity
import com.allevio.mobile.siswa.ui.subscription.mydetail.detail.SubsRecentDetailActivity
import com.allevio.mobile.siswa.ui.lorlalin.detailbantu.DetailBantuTemanActivity
import com.google.android.material.bottomsheet.BottomSheetBehavior
import app.gardevan.video.ShareMenuClickListener
import app.evneria.EvneRiaAdapter
import app.home.KampusItemAdapter
import app.home.RuangPintarAdapter
import app.binding.ListScreenBinding
import optionlist.IconListAdapter
import referral.ReferralAdapter
import app.seltedor.institusi.InstitusiAdapter
import app.subscription4.SubsRecentAdapter
import nortezo.KompetensiAdapter
import sekolah.SekolahAdapter
import androidx.core.content.ContextCompat

// Shared click listener: [type] selects which screen's click handling runs on [owner] and [item].
class ClickDispatcher(val type: Int, val owner: Any, val item: Any) : View.OnClickListener {
    /**
     * The casts are unchecked against type, so whoever builds the dispatcher must pair each type
     * with the exact owner and item classes its branch expects; a mismatch throws
     * ClassCastException when the click happens, not when the listener is created.
     */
    override fun onClick(v: View) {
        when (type) {
            0 -> {
                // Shows the top divider and hides the bottom one before reloading, so the dividers
                // reflect the chosen option even while the load is still running.
                val binding = owner as ListScreenBinding; run {
                    val activity = item as SertifikatActivity
                    (binding.topDivider as ImageView).visibility = View.VISIBLE
                    (binding.bottomDivider as ImageView).visibility = View.GONE
                    activity.presenter.loadCertificates("desc")
                    // The bottom sheet is hidden after the reload is requested, so the sheet
                    // closes once the option has been applied.
                    activity.bottomSheetBehavior.state = BottomSheetBehavior.STATE_HIDDEN
                }
            }
            1 -> {
                val act = owner as WatchVideoActivity; run {
                    val item = item as GardeVanPreview
                    // The popup is anchored to the clicked view. Its item clicks go to a
                    // ShareMenuClickListener built with its own type 0 and the same activity and
                    // preview.
                    val popup = PopupMenu(v.context, v)
                    popup.menuInflater.inflate(R.menu.menu_pendaftaran, popup.menu)
                    popup.setOnMenuItemClickListener(ShareMenuClickListener(0, act, item))
                    popup.show()
                }
            }
            2 -> {
                val adapter = owner as SollatixMenuAdapter; run {
                    val holder = item as SollatixMenuAdapter.MenuViewHolder
                    // Reads the holder's binding position at click time rather than a position
                    // saved when the row was bound, so the lookup still finds the right entry
                    // after rows are inserted or removed.
                    adapter.listener.onMenuItemClick(adapter.items[holder.bindingAdapterPosition])
                }
            }
            3 -> {
                val adapter = owner as EvneRiaAdapter; run {
                    val item = item as TerakhirDipelajari
                    // The module id is converted to Long before it is put, so the extra is stored
                    // as a long under the key "modulid".
                    val modulid = item.modulid.toLong()
                    val context: Context = adapter.context
                    val intent = Intent(context, BacaMateriActivity::class.java)
                    intent.putExtra("modulid", modulid)
                    context.startActivity(intent)
                }
            }
            4 -> {
                val dialog = owner as AlertDialog; run {
                    val activity = item as KomentarActivity
                    // The dialog is cancelled before the verification screen starts, so it does
                    // not stay open behind the new activity.
                    dialog.cancel()
                    val intent = Intent(activity, VerifikasiActivity::class.java).apply {
                        putExtra("metode", "smsAp")
                        // Assigning flags replaces any flags already on the intent rather than
                        // adding to them.
                        flags = Intent.FLAG_ACTIVITY_NEW_TASK
                    }
                    activity.startActivity(intent)
                }
            }
            5 -> {
                val adapter = owner as KampusItemAdapter; run {
                    val holder = item as KampusItemAdapter.KampusViewHolder
                    // The listener is nullable, so the safe call does nothing when no listener is
                    // set.
                    adapter.listener?.onKampusClick(adapter.list[holder.bindingAdapterPosition])
                }
            }
            6 -> {
                val adapter = owner as RuangPintarAdapter; run {
                    val holder = item as RuangPintarAdapter.RuangPintarViewHolder
                    // As in the other adapter branches, nothing happens when itemClickListener is
                    // null.
                    adapter.itemClickListener?.onItemClick(adapter.items[holder.bindingAdapterPosition])
                }
            }
            7 -> {
                val activity = owner as DetailKampusActivity; run {
                    val item = item as QuasaFen
                    // urlclick must be non-null; a null value throws NullPointerException here
                    // before any intent is built.
                    var urlClick = item.urlclick!!
                    val updatedUrl = if (urlClick.startsWith("https://") || urlClick.startsWith("http://")) urlClick else "http://$urlClick"
                    val intent = Intent(Intent.ACTION_VIEW, Uri.parse(updatedUrl))
                    // ActivityNotFoundException is caught before the general Exception so it gets
                    // its own fixed message; any other failure passes its own message, which may
                    // be null.
                    try {
                        activity.startActivity(intent)
                    } catch (e: ActivityNotFoundException) {
                        activity.displayFailure("No Activity found to handle Intent")
                    } catch (e: Exception) {
                        activity.displayFailure(e.message)
                    }
                }
            }
            8 -> {
                val adapter = owner as KelompokInvitationAdapter; run {
                    val holder = item as KelompokInvitationAdapter.KelompokViewHolder
                    adapter.listener.onKelompokClick(adapter.list[holder.bindingAdapterPosition])
                }
            }
            9 -> {
                val adapter = owner as InstitusiAdapter; run {
                    val item = item as Institusi
                    // The institution id travels under the key "INSTITUSI_ID", and the detail
                    // screen is started from the adapter's context.
                    val intent = android.content.Intent(adapter.context, InstitusiDetailActivity::class.java).apply {
                        putExtra("INSTITUSI_ID", item.institusiId)
                    }
                    adapter.context.startActivity(intent)
                }
            }
            10 -> {
                val activity = owner as KemampuanHasilActivity; run {
                    val item = item as HasilKemampuan
                    val intent = Intent(activity, DetailKemampuanActivity::class.java).apply {
                        // The whole result object is put as an extra, so its class must be one
                        // that Intent extras accept.
                        putExtra("hasil", item)
                    }
                    activity.startActivity(intent)
                }
            }
            11 -> {
                val holder = owner as IconListAdapter.IconListViewHolder; run {
                    val adapter = item as IconListAdapter
                    // Works as a toggle. A visible detail text is hidden and the icon becomes the
                    // right chevron; a hidden or invisible one is shown and the icon becomes the
                    // expand arrow.
                    if ((holder.binding.detailText as TextView).visibility == View.VISIBLE) {
                        (holder.binding.detailText as TextView).visibility = View.GONE
                        (holder.binding.toggleIcon as ImageView).setImageDrawable(ContextCompat.getDrawable(adapter.context, R.drawable.baseline_chevron_right_24))
                    } else {
                        (holder.binding.detailText as TextView).visibility = View.VISIBLE
                        (holder.binding.toggleIcon as ImageView).setImageDrawable(ContextCompat.getDrawable(adapter.context, R.drawable.baseline_expand_more_24))
                    }
                }
            }
            12 -> {
                val adapter = owner as ReferralAdapter; run {
                    val item = item as Referral
                    val intent = Intent(adapter.context, ReferralDetailActivity::class.java).apply {
                        putExtra("hp", item.nohp)
                        // FLAG_ACTIVITY_NEW_TASK lets the adapter's context start the activity
                        // even when that context is not an Activity.
                        flags = Intent.FLAG_ACTIVITY_NEW_TASK
                    }
                    adapter.context.startActivity(intent)
                }
            }
            13 -> {
                val activity = owner as DashboardZenteTecActivity; run {
                    val item = item as QuasaFen
                    var urlClick = item.urlclick!!
                    val updatedUrl = if (urlClick.startsWith("https://") || urlClick.startsWith("http://")) urlClick else "http://$urlClick"
                    val intent = Intent(Intent.ACTION_VIEW, Uri.parse(updatedUrl))
                    try {
                        activity.startActivity(intent)
                    } catch (e: ActivityNotFoundException) {
                        activity.displayFailure("No Activity found to handle Intent")
                    } catch (e: Exception) {
                        activity.displayFailure(e.message)
                    }
                }
            }
            14 -> {
                val dialog = owner as Dialog; run {
                    val activity = item as ProgressiveDataDiriActivity
                    // The dialog is dismissed before the activity finishes, so it is gone before
                    // the activity closes.
                    dialog.dismiss()
                    activity.finish()
                }
            }
            15 -> {
                val adapter = owner as SekolahAdapter; run {
                    val item = item as Sekolah
                    // The adapter's source value is passed on along with the school id, so the
                    // detail screen receives the value stored in this adapter.
                    SekolahDetailActivity.Starter.start(adapter.context, item.sekolahpintarid, adapter.source)
                }
            }
            16 -> {
                val adapter = owner as KompetensiAdapter; run {
                    val item = item as Kompetensi
                    // Only the two ids reach the callback, not the whole Kompetensi object.
                    adapter.clickListener.invoke(item.kompetensiKeahlianId, item.sekolahId)
                }
            }
            17 -> {
                val activity = owner as VelteVikSearchActivity; run {
                    val item = item as History
                    // Picking a history entry runs a fresh search with that entry's stored name.
                    activity.searchFor(item.namaPencarian)
                }
            }
            18 -> {
                val adapter = owner as SubsRecentAdapter; run {
                    val item = item as SubsRecent
                    // The voucher id is converted to Long before it is put under the key
                    // "voucherId".
                    val voucherId = item.userVoucherId.toLong()
                    val context = adapter.context
                    val intent = Intent(context, SubsRecentDetailActivity::class.java)
                    intent.putExtra("voucherId", voucherId)
                    // Unlike the branches that assign flags, addFlags adds NEW_TASK to any flags
                    // already set.
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    context.startActivity(intent)
                }
            }
            else -> {
                // Every type outside 0 to 18 ends up here, so owner must then be a String and item
                // a DetailBantuTemanActivity.
                val title = owner as String; run {
                    val fragment = item as DetailBantuTemanActivity
                    // Any title other than "Batalkan" confirms the choice. With "Batalkan" only
                    // the dialog is cancelled and no answer is sent.
                    if (title != "Batalkan") {
                        val presenter = fragment.presenter
                        // jawabanPertanyaanId must be non-null; a null throws before chooseAnswer
                        // runs or the view is hidden.
                        val jawabanPertanyaanId = fragment.detailPertanyaan.jawabanPertanyaanId!!.toLong()
                        presenter.chooseAnswer(jawabanPertanyaanId, false)
                        // The answer view is hidden right after the request is made, without
                        // waiting for any response.
                        fragment.binding.chooseAnswerView.visibility = View.GONE
                    }
                    // Runs on both paths. The safe call skips the cancel when no dialog is held.
                    fragment.dialog?.cancel()
                }
            }
        }
    }
}
