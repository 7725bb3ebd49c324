/*
 * Routes one View click to a handler picked by the integer kind given at construction: kinds 0 to
 * 28 each have their own branch, and any other value runs the last one. The target is cast to the
 * class that branch expects, so a target paired with the wrong kind fails with ClassCastException
 * on click. Most branches start another screen with extras, close or cancel something, or call one
 * method on the target. No state is kept between clicks beyond the two constructor fields. The
 * clicked view is read only by kinds 9 and 23.
 */
package app.clicks4

import android.app.AlertDialog
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Parcelable
import android.view.View
import android.widget.EditText
import android.widget.PopupMenu
import android.widget.TextView
import androidx.appcompat.widget.AppCompatButton
import androidx.cardview.widget.CardView
import app.base.NetworkAwareActivity
import views.ViewFinder as ViewLookup
import app.buku.ui.BukuBelajarMapelFragment
import app.aldador.AldaDorHasilFragment
import app.teldavik.minat.BukuPresenter
import calendar.MonthCalendarFragment
import com.allevio.mobile.siswa.R
import com.allevio.mobile.siswa.ui.account.editprofil.EditProfilActivity
import com.allevio.mobile.siswa.ui.account.fitur.FiturActivity
import com.allevio.mobile.siswa.ui.account.hapusakun.request.step2.HapusAkunStep2Activity
import com.allevio.mobile.siswa.ui.account.pengaturan.akun.ChangeAccountActivity
import com.allevio.mobile.siswa.ui.account.seltetec.SelteTecActivity
import com.allevio.mobile.siswa.ui.account.rapor.belajar.aktivitas.latihandikerjakan.LatihanDikerjakanActivity
import com.allevio.mobile.siswa.ui.account.rapor.belajar.riwayatlatihan.latihan.RaporLatihanActivity
import com.allevio.mobile.siswa.ui.gardevan.filteraplive.FilterGardeVanActivity
import com.allevio.mobile.siswa.ui.gardevan.watchvideo.WatchVideoActivity
import com.allevio.mobile.siswa.ui.bravitec.BraviTecActivity
import com.allevio.mobile.siswa.ui.bravitec.lihatsemuavideo.LihatSemuaVideoActivity
import com.allevio.mobile.siswa.ui.beasiswapintar.detail.SollatixDetailActivity
import com.allevio.mobile.siswa.ui.beasiswapintar.discussion.SollatixDiscussionActivity
import com.allevio.mobile.siswa.ui.melrabex.bacamateri.BacaMateriActivity
import com.allevio.mobile.siswa.ui.melrabex.latihan.cover.CoverTesActivity
import com.allevio.mobile.siswa.ui.melrabex.latihan.solnotia.SolnoTiaActivity
import com.allevio.mobile.siswa.ui.biodata.BiodataFormActivity
import com.allevio.mobile.siswa.ui.danapintar.danapintar.DanaPintarActivity
import com.allevio.mobile.siswa.ui.danapintar.formpengajuan.FormPengajuanActivity
import com.allevio.mobile.siswa.ui.discussion.komentar.KomentarActivity
import com.allevio.mobile.siswa.ui.feed.detail.DetailFeedActivity
import com.allevio.mobile.siswa.ui.feed.search.FeedSearchActivity
import com.allevio.mobile.siswa.ui.general.metode_pembayaran.PembayaranMetodeActivity
import com.allevio.mobile.siswa.ui.kalender.KalenderActivity
import com.allevio.mobile.siswa.ui.dratero.DrateRoActivity
import com.allevio.mobile.siswa.ui.dratero.carijurusan.CariJurusanActivity
import com.allevio.mobile.siswa.ui.mivebex.MinatMenuActivity
import app.core2.hasEmptyField
import app.core2.ImageUtils
import app.feed3.FeedFragment
import dratero.ui.DrateRoBottomSheet
import ui.komentar.CommentMenuListener
import ui.komentar.KomentarAdapter
import logging.AppLogger
import dorveno.DorveNoFragment
import texts.TextResources
import app.util3.deselectAll

/**
 * Click listener shared by many screens; [kind] selects which handler runs on [target].
 */
class ClickDispatcher2(
    val target: Any,
    val kind: Int
) : View.OnClickListener {

    /**
     * Each branch reads target afresh, so one listener instance can be attached to several views
     * and give the same result on each.
     */
    override fun onClick(v: View) {
        when (kind) {
            0 -> {
                val fragment = target as AccountFragment
                // A new BukuPresenter is built on every click from the fragment's activity and the
                // fragment itself, then asked to load.
                BukuPresenter(
                    fragment.requireActivity(),
                    fragment
                ).loadBukuSmt()
            }
            1 -> {
                val activity = target as EditProfilActivity
                // The school value is logged before it is read again for the extra, so the log
                // shows what will be sent.
                AppLogger.log("gotoSelectKelas: " + activity.asalSekolah)
                val i = Intent(activity, SelteTecActivity::class.java)
                val jenisSekolah = activity.asalSekolah
                i.putExtra("asal_sekolah_key", jenisSekolah)
                // Request code 1 tags the result that SelteTecActivity returns to
                // EditProfilActivity, which can then tell it apart from other results.
                activity.startActivityForResult(i, 1)
            }
            2 -> {
                val activity = target as FiturActivity
                // The order matters: the pending install is cancelled first, then the progress
                // indicator for the named feature is switched off, and only then are the buttons
                // refreshed so they match the cancelled state.
                activity.manager.cancelInstall(activity.pendingFeatureId)
                val moduleKonPin = activity.getDallabexFeatureName()
                activity.updateProgressIndicator(moduleKonPin, false)
                activity.refreshFeatureButtons()
            }
            3 -> {
                val activity = target as HapusAkunStep2Activity
                activity.finish()
            }
            4 -> {
                val activity = target as ChangeAccountActivity
                // binding is force-unwrapped, so a click that comes before the binding is set
                // throws NullPointerException.
                val ivPassword = activity.binding!!.ivPassword
                activity.togglePasswordVisibility(ivPassword)
            }
            5 -> {
                val rb = target as DorveNoFragment
                // The intent is built with hostContext, which may be null, but the start call
                // unwraps it, so a detached fragment throws at that point.
                val intent = Intent(rb.hostContext, LatihanDikerjakanActivity::class.java)
                // The screen is opened with a window of 7 under the days key.
                intent.putExtra("days", 7)
                rb.hostContext!!.startActivity(intent)
            }
            6 -> {
                val activity = target as FilterGardeVanActivity
                // Both selection lists are cleared and both adapters notified before
                // onFilterSelected runs, so the lists redraw unchecked and the filter is applied
                // to the empty selection.
                activity.selectedFilterManager.jenjangList.deselectAll()
                activity.selectedFilterManager.mapelList.deselectAll()
                activity.jenjangAdapter.notifyDataSetChanged()
                activity.mataPelajaranAdapter.notifyDataSetChanged()
                activity.onFilterSelected()
            }
            7 -> {
                val activity = target as WatchVideoActivity
                activity.retry()
            }
            8 -> {
                val activity = target as BraviTecActivity
                val intent = Intent(activity, LihatSemuaVideoActivity::class.java)
                // The video type is passed as the fixed label Terpopuler, so this button always
                // opens that list.
                intent.putExtra("tipe_video", "Terpopuler")
                activity.startActivity(intent)
            }
            9 -> {
                // The clicked view is forwarded along with the activity, unlike most branches,
                // which ignore it.
                NetworkAwareActivity.onOpenWirelessSettingsClick(target as NetworkAwareActivity, v)
            }
            10 -> {
                val activity = target as SollatixDetailActivity
                activity.loadDetail()
            }
            11 -> {
                val activity = target as SollatixDiscussionActivity
                val binding = activity.binding
                // A comment is posted only when hasEmptyField reports false for the input. On an
                // empty field nothing happens, not even a reload.
                if (!hasEmptyField(binding.etKomentar as EditText)) {
                    activity.presenter.postComment(
                        (binding.etKomentar as EditText).text.toString(),
                        activity.komentarParentId,
                        activity.lokasi,
                        activity.lokasiId,
                        activity.lokasiIndex,
                        activity.referenceType
                    )
                    (binding.etKomentar as EditText).setText(null)
                    // The field is cleared and the detail reloaded right after postComment
                    // returns, without waiting for any result from the presenter.
                    activity.loadDetail()
                }
            }
            12 -> {
                val activity = target as BacaMateriActivity
                val intent = Intent(activity.applicationContext, KomentarActivity::class.java)
                // Title and reference id both come from the item at indexMateri, so materiList
                // must be non-null and that index in range, or the click throws.
                intent.putExtra("title", activity.materiList!![activity.indexMateri].namakonten)
                intent.putExtra("referenceId", activity.materiList!![activity.indexMateri].soalid.toLong())
                intent.putExtra("referenceType", "SOAL")
                intent.putExtra("lokasi", "MODUL")
                intent.putExtra("lokasiId", activity.modulId!!)
                intent.putExtra("lokasiIndex", activity.indexMateri)
                // The activity is started from the application context, which Android allows only
                // with FLAG_ACTIVITY_NEW_TASK, so this flag is required here.
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                activity.applicationContext.startActivity(intent)
            }
            13 -> {
                val activity = target as CoverTesActivity
                // modulArray is force-unwrapped and its package id widened to Long before being
                // sent as paketId.
                val paketId = activity.modulArray!!.kerjaPaketLatihan.kerjapaketlatihanid.toLong()
                val intent = Intent(activity, RaporLatihanActivity::class.java)
                intent.putExtra("paketId", paketId)
                // setFlags replaces any flags already on the intent rather than adding to them.
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                activity.startActivity(intent)
            }
            14 -> {
                val activity = target as SolnoTiaActivity
                activity.handleBackPressed()
            }
            15 -> {
                val context = target as BiodataFormActivity
                val builder = AlertDialog.Builder(context)
                val dialogView = context.layoutInflater.inflate(R.layout.dialog_confirm_test, null, false)
                // Bind the dialog views; missingId tracks the view that failed to bind
                var missingId = R.id.btnNo
                // Each child is looked up only after the one before it was found, so missingId
                // always names the first view that is absent.
                val btnNo = ViewLookup.findChildViewById(R.id.btnNo, dialogView) as AppCompatButton?
                if (btnNo != null) {
                    missingId = R.id.btnYes
                    val btnYes = ViewLookup.findChildViewById(R.id.btnYes, dialogView) as AppCompatButton?
                    if (btnYes != null) {
                        missingId = R.id.tvMessage
                        val tvMessage = ViewLookup.findChildViewById(R.id.tvMessage, dialogView) as TextView?
                        if (tvMessage != null) {
                            missingId = R.id.tvTitle
                            val tvTitle = ViewLookup.findChildViewById(R.id.tvTitle, dialogView) as TextView?
                            if (tvTitle != null) {
                                // The cast requires the dialog layout's root to be a CardView, or
                                // it throws ClassCastException.
                                builder.setView(dialogView as CardView)
                                tvTitle.text = "Konfirmasi"
                                tvMessage.text =
                                    TextResources.get("Apakah sudah yakin biodata diri Anda terisi dengan benar?")
                                btnNo.text = "Periksa kembali"
                                btnYes.text = "Ya, saya yakin"
                                // No closes via kind 18 of SwitchClickListener and Yes goes to
                                // kind 15 of ClickRouter2, both bound to this same activity.
                                btnNo.setOnClickListener(SwitchClickListener(context, 18))
                                btnYes.setOnClickListener(ClickRouter2(context, 15))
                                // The dialog is created and stored only while the activity is
                                // alive, so a late click on a finishing screen shows nothing.
                                if (!context.isDestroyed && !context.isFinishing) {
                                    val dialog = builder.create()
                                    context.dialog = dialog
                                    dialog?.show()
                                }
                                // Returning here skips the throw below, which runs only when some
                                // view lookup failed.
                                return
                            }
                        }
                    }
                }
                // The message names the missing view's resource, for example the Yes button when
                // only the No button was found.
                throw NullPointerException(
                    "Missing required view with ID: " + dialogView.resources.getResourceName(missingId)
                )
            }
            16 -> {
                val fragment = target as BukuBelajarMapelFragment
                // The captured image of ivShare is turned into a Uri and sent as an image, and the
                // read-permission flag lets the receiving app open that Uri.
                val intent = Intent("com.instagram.share.ADD_TO_STORY").setDataAndType(ImageUtils.toUri(
                        fragment.activity, ImageUtils.captureView(fragment.binding!!.ivShare)
                    ), "image/*").setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
                // If no installed app handles the action, startActivity throws
                // ActivityNotFoundException, which is caught and shown to the user as a failure
                // message.
                try {
                    fragment.startActivity(intent)
                } catch (e: ActivityNotFoundException) {
                    fragment.displayFailure("Aplikasi tidak ditemukan")
                }
            }
            17 -> {
                val fragment = target as AldaDorHasilFragment
                // requireActivity throws IllegalStateException if the fragment is not attached.
                val context: Context = fragment.requireActivity()
                context.startActivity(Intent(context, MinatMenuActivity::class.java))
            }
            18 -> {
                val activity = target as DanaPintarActivity
                // The safe call makes this a no-op when no dialog is stored.
                activity.dialog?.cancel()
            }
            19 -> {
                val activity = target as FormPengajuanActivity
                // Here the dialog is force-unwrapped, so it must already exist before this button
                // is clicked.
                activity.dialog!!.cancel()
                val i = Intent(activity, EditProfilActivity::class.java)
                activity.startActivity(i)
            }
            20 -> {
                val dialog = target as AlertDialog
                // The target here is the dialog itself, so the listener needs no reference to its
                // owning screen.
                dialog.cancel()
            }
            21 -> {
                val feedFragment = target as FeedFragment
                val intent = Intent(feedFragment.context, FeedSearchActivity::class.java)
                feedFragment.startActivity(intent)
            }
            22 -> {
                val activity = target as DetailFeedActivity
                activity.binding.scrollView.scrollTo(0, 0)
            }
            23 -> {
                val adapter = target as KomentarAdapter
                val ctx = adapter.context
                val holder = v
                // The popup is anchored to the clicked view, so it opens next to the comment that
                // was tapped.
                val popup = PopupMenu(ctx, holder)
                popup.menuInflater.inflate(R.menu.menu_diskusi, popup.menu)
                // Menu choices go to CommentMenuListener kind 0 with the adapter.
                popup.setOnMenuItemClickListener(CommentMenuListener(adapter, 0))
                popup.show()
            }
            24 -> {
                val activity = target as FeedSearchActivity
                activity.onBackPressed()
            }
            25 -> {
                val activity = target as PembayaranMetodeActivity
                val intent = Intent()
                intent.putExtra("payment_method_key", activity.paymentMethod as Parcelable)
                val koinSaldo = activity.binding.tvSaldo.text.toString()
                var value = -1
                try {
                    // The regex class strips the characters R, p, space, comma and dot. For
                    // example, Rp 1.500,00 loses ,00 to give Rp 1.500, then becomes 1500. Text
                    // that still fails to parse leaves value at -1.
                    value = koinSaldo.replace(",00", "").replace("[Rp ,.]".toRegex(), "").toInt()
                } catch (e: NumberFormatException) {
                }
                intent.putExtra("result_koin_saldo", value)
                // The chosen payment method and the parsed balance are returned with result code
                // 22 before the screen finishes.
                activity.setResult(22, intent)
                activity.finish()
            }
            26 -> {
                val fragment = target as MonthCalendarFragment
                // A null activity skips the update, but a non-null activity that is not a
                // KalenderActivity makes the cast throw.
                val activity = fragment.activity as KalenderActivity?
                if (activity != null) {
                    val sheetBehavior = activity.bottomSheetBehavior
                    // The bottom sheet is set to state 3.
                    sheetBehavior.state = 3
                }
            }
            27 -> {
                val activity = target as DrateRoActivity
                // The fixed address is opened through a generic VIEW action, so whichever
                // installed app handles it is used.
                val i = Intent("android.intent.action.VIEW")
                i.data = Uri.parse("https://www.youtube.com/playlist?list=PLLRdLhNQsRtoFynuRGiJvYenZI8zvr-7I")
                activity.startActivity(i)
            }
            28 -> {
                val bottomSheet = target as DrateRoBottomSheet
                // The same label is stored on the sheet and passed to the hosting activity, which
                // is updated only if the sheet is attached.
                bottomSheet.selectedMenu = "Kampus Terdekat"
                (bottomSheet.activity as DrateRoActivity?)?.setCategory("Kampus Terdekat")
            }
            else -> {
                // Each click flips isFiltered before applyFilter runs, so a second click undoes
                // the first.
                val activity = target as CariJurusanActivity
                activity.isFiltered = !activity.isFiltered
                activity.applyFilter()
            }
        }
    }
}
