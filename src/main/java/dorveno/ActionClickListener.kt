/*
 * Routes a view click to one of seventeen actions chosen by the integer kind fixed at
 * construction, using target and payload as the objects that action works on. Each branch casts
 * target and payload to the types its kind expects, so a listener built with a mismatched pair
 * throws ClassCastException on click instead of acting. Most branches start an activity from the
 * target's context, while others hand the item to a listener or callback on the target or change
 * the target's own UI state. No state changes between clicks, so one instance can be attached to a
 * view and clicked any number of times.
 */
package dorveno

import app.analytics.AnalyticsTracker
import android.app.Dialog
import android.content.Intent
import android.view.View
import android.widget.PopupMenu
import androidx.viewpager.widget.ViewPager
import app.cyvoza.GardeVanShareMenuListener
import app.pelnolia.PelnoLiaAdapter
import com.allevio.mobile.siswa.R
import com.allevio.mobile.siswa.data.model.GardeVanPreview
import com.allevio.mobile.siswa.data.model.PelnoLia
import com.allevio.mobile.siswa.data.model.History
import com.allevio.mobile.siswa.data.model.Voucher
import com.allevio.mobile.siswa.data.model.kelompok.KalenderSesi
import com.allevio.mobile.siswa.data.model.dallabex.Sesi
import com.allevio.mobile.siswa.data.model.rapor.DetailRaporIRT
import com.allevio.mobile.siswa.data.model.rapor.TheRiwayatLatihan
import com.allevio.mobile.siswa.data.model.searchall.SearchAllJurusan
import com.allevio.mobile.siswa.data.model.tespintar.Tes
import com.allevio.mobile.siswa.ui.account.rapor.belajar.riwayatlatihan.latihan.RaporLatihanActivity
import com.allevio.mobile.siswa.ui.account.rapor.tes.mataujian.RaporMataUjianActivity
import com.allevio.mobile.siswa.ui.gardevan.GardeVanActivity
import com.allevio.mobile.siswa.ui.melrabex.bacamateri.BacaMateriActivity
import com.allevio.mobile.siswa.ui.dratero.pelnolia.BeritaPintarActivity
import com.allevio.mobile.siswa.ui.dratero.carikampus.CariKampusActivity
import com.allevio.mobile.siswa.ui.dratero.detailjurusandashboard.BelriNoDashboardActivity
import com.allevio.mobile.siswa.ui.kelompok.sesi.KalenderSesiActivity
import com.allevio.mobile.siswa.ui.komunitas.detailkomunitas.KontenKomunitasAdapter
import com.allevio.mobile.siswa.ui.telmevan.seltedor.detail.vellatia.zoom.VellatiaZoomActivity
import com.allevio.mobile.siswa.ui.mivebex.kepribadian.tes.KepribadianTesActivity
import com.allevio.mobile.siswa.ui.pembayaran.voucher.VoucherDetailActivity
import com.allevio.mobile.siswa.ui.tespintar.detail.DetailTryoutActivity
import app.sesi.KalenderSesiAdapter
import counseling.SesiAdapter as DallabexSesiAdapter
import app.ui.clicks.RaporMapelAdapter
import app.searchall.SearchAllJurusanAdapter
import app.home.SekolahAdapter
import app.calendar.SesiAdapter
import app.ui.ShareHelper
import app.ui.home.TesAdapter
import tryout.TesHorizontalAdapter
import app.voucher.VoucherAdapter
import java.io.UnsupportedEncodingException
import java.net.URLDecoder

/**
 * Click handler shared by several screens: [kind] selects the action, [target] is the
 * owning adapter, activity or dialog and [payload] the clicked item.
 */
class ActionClickListener(
    val kind: Int,
    val target: Any,
    val payload: Any?,
) : View.OnClickListener {
    /**
     * The cast happens on every click rather than at construction, so a wrong kind, target and
     * payload pairing is only detected when the view is tapped.
     */
    override fun onClick(view: View) {
        when (kind) {
            0 -> {
                val adapter = target as RiwayatLatihanAdapter; val itemkerjapaket = payload as TheRiwayatLatihan
                // The id is converted with toLong, so the "paketId" extra is stored as a Long and
                // has to be read back as a long value.
                val paketId = itemkerjapaket.kerjapaketlatihanid.toLong()
                val context = adapter.context
                val intent = Intent(context, RaporLatihanActivity::class.java)
                intent.putExtra("paketId", paketId)
                // adapter.context is not guaranteed to be an Activity, and Android requires
                // FLAG_ACTIVITY_NEW_TASK when an activity is started from a non-Activity context.
                intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                context.startActivity(intent)
            }
            1 -> {
                val adapter = target as RaporMapelAdapter; val kelompokmapel = payload as DetailRaporIRT.Kelompokmapel
                val detail = adapter.detail
                val context = adapter.context
                val intent = Intent(context, RaporMataUjianActivity::class.java)
                // Both the clicked subject group and the adapter's detail object are passed,
                // together with a fixed false flag under its own key.
                intent.putExtra("asoih", kelompokmapel)
                intent.putExtra("89sdfh9", detail)
                intent.putExtra("kjhas", false)
                context.startActivity(intent)
            }
            2 -> {
                val activity = target as GardeVanActivity; val model = payload as GardeVanPreview
                // The popup is anchored to the clicked view, and the chosen menu item is handled
                // by GardeVanShareMenuListener with the activity and preview.
                val itemMenu = PopupMenu(view.context, view)
                itemMenu.menuInflater.inflate(R.menu.menu_pendaftaran, itemMenu.menu)
                itemMenu.setOnMenuItemClickListener(GardeVanShareMenuListener(activity, model))
                itemMenu.show()
            }
            3 -> {
                val activity = target as BacaMateriActivity; val bottomSheetDialog = payload as Dialog
                // Loading about:blank first clears the page on screen before the newly selected
                // material's URL is loaded.
                activity.binding!!.webView.loadUrl("about:blank");
                // indexMateri has to be a valid index into materiList, and both binding and
                // materiList must be non-null here.
                val materi = activity.materiList!![activity.indexMateri];
                var url: String? = null
                try {
                    // The stored URL is percent-decoded as UTF-8, for example "a%20b" becomes "a
                    // b".
                    url = URLDecoder.decode(materi.amppembahasanURL, "UTF-8");
                } catch (e: UnsupportedEncodingException) {
                    e.printStackTrace();
                }
                activity.binding!!.webView.loadUrl(url!!);
                bottomSheetDialog.dismiss()
            }
            4 -> {
                val adapter = target as TesAdapter; val tes = payload as Tes
                // The adapter's listener is told about the click before the tryout detail screen
                // opens.
                adapter.listener.onTesClick()
                DetailTryoutActivity.start(adapter.context, tes)
            }
            5 -> {
                val adapter = target as SearchAllJurusanAdapter; val jurusan = payload as SearchAllJurusan
                // The analytics event is recorded first, then the dashboard opens with
                // departmentId as a string and "Global Search" as the second argument.
                AnalyticsTracker.getInstance(adapter.application).trackGlobalSearchDetail("Major");
                BelriNoDashboardActivity.start(adapter.context, jurusan.departmentId.toString(), "Global Search")
            }
            6 -> {
                val adapter = target as SekolahAdapter; val holder = payload as SekolahAdapter.SekolahViewHolder
                // The item is looked up by the holder's position at click time, not by a position
                // captured at bind time.
                val sekolah = adapter.items[holder.bindingAdapterPosition];
                // A null listener makes !! throw here.
                adapter.listener!!.onSekolahClick(sekolah)
            }
            7 -> {
                // adapter.context must be a BeritaPintarActivity, and the share call passes the
                // item's shareURL, "BERITA_KAMPUS" and its beritaid.
                val adapter = target as PelnoLiaAdapter; val pelnoLia = payload as PelnoLia
                //share
                ShareHelper.share(
                    adapter.context as BeritaPintarActivity, pelnoLia.shareURL, "BERITA_KAMPUS", pelnoLia.beritaid
                )
            }
            8 -> {
                val activity = target as CariKampusActivity; val historyModel = payload as History
                val namaPencarian = historyModel.namaPencarian
                // searchQuery is set before searchFromBegin runs. The cursor is placed at the end
                // of the text, so "ui" gets selection 2.
                activity.searchQuery = namaPencarian
                activity.binding!!.etSearch.setText(namaPencarian)
                activity.binding!!.etSearch.setSelection(namaPencarian.length)
                activity.searchFromBegin()
            }
            9 -> {
                val adapter = target as SesiAdapter; val sesi = payload as KalenderSesi
                // Kinds 9 and 10 do the same thing for two different adapter types, opening the
                // session screen by pertemuanKelasId.
                KalenderSesiActivity.start(adapter.context, sesi.pertemuanKelasId)
            }
            10 -> {
                val adapter = target as KalenderSesiAdapter; val sesi = payload as KalenderSesi
                KalenderSesiActivity.start(adapter.context, sesi.pertemuanKelasId)
            }
            11 -> {
                val frag = target as KontenKomunitasAdapter; val holder = payload as KontenKomunitasAdapter.KontenKomunitasViewHolder
                frag.onItemClickCallback.onItemClicked(frag.list[holder.bindingAdapterPosition])
            }
            12 -> {
                val activity = target as VellatiaZoomActivity; val listView = payload as List<*>
                // The pager moves one page forward only while currentItem is below the list size,
                // so with 3 items and currentItem 1 it moves to page 2.
                val currentItem = (activity.binding!!.viewPager as ViewPager).currentItem
                if (currentItem < listView.size) {
                    (activity.binding!!.viewPager as ViewPager).currentItem = currentItem + 1
                }
            }
            13 -> {
                val dialog = target as Dialog; val activity = payload as KepribadianTesActivity
                // The dialog is dismissed before the activity that shows it is finished.
                dialog.dismiss()
                activity.finish()
            }
            14 -> {
                val adapter = target as DallabexSesiAdapter; val sesi = payload as Sesi
                // Only the session's transaksiId is handed to the adapter's reschedule callback.
                adapter.rescheduleCallback.onTolakCallback(sesi.transaksiId)
            }
            15 -> {
                val adapter = target as VoucherAdapter; val voucher = payload as Voucher
                val context = adapter.context
                val intent = Intent(context, VoucherDetailActivity::class.java)
                // Two ids are passed, the voucher id and the sub-voucher id, with the same
                // new-task flag as kind 0.
                intent.putExtra("id", voucher.voucherId)
                intent.putExtra("subs", voucher.subsVoucherId)
                intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                context.startActivity(intent)
            }
            else -> {
                // Any kind not matched above lands here, so it must be paired with a TesHorizontalAdapter
                // and a Tes.
                val adapter = target as TesHorizontalAdapter; val tes = payload as Tes
                // Unlike kind 4, no listener is notified before the detail screen opens.
                DetailTryoutActivity.start(adapter.context, tes)
            }
        }
    }
}
