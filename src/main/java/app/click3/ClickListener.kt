/*
 * Dispatches View clicks to one of sixteen handlers chosen by an integer code, casting the two
 * untyped slots to the types that handler expects. Several branches read an item from an adapter
 * list at the holder's current position and pass it to the adapter's callback. Others open a URL,
 * cancel a dialog and then act on its screen, or launch a campus screen with extras. A code paired
 * with objects of the wrong types fails only on click, with a ClassCastException, and any code
 * outside 0..14 reaches the else branch.
 */
package app.click3

import android.app.AlertDialog
import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import com.allevio.mobile.siswa.data.model.CustomFilter
import com.allevio.mobile.siswa.data.model.History
import com.allevio.mobile.siswa.data.model.InfoProdi
import com.allevio.mobile.siswa.data.model.Kampus
import com.allevio.mobile.siswa.data.model.Mapel
import com.allevio.mobile.siswa.data.model.Sertifikat
import com.allevio.mobile.siswa.data.model.SoalTerbaru
import com.allevio.mobile.siswa.data.model.SubsTransaksi
import com.allevio.mobile.siswa.data.model.UniversityStatus
import com.allevio.mobile.siswa.data.model.UniversityType
import com.allevio.mobile.siswa.data.model.kelompok.Kelompok
import com.allevio.mobile.siswa.data.model.dallabex.Sesi
import com.allevio.mobile.siswa.data.model.dallabex.VoucherPembayaran
import com.allevio.mobile.siswa.ui.beasiswapintar.discussion.SollatixDiscussionActivity
import com.allevio.mobile.siswa.ui.danapintar.danapintar.DanaPintarActivity
import com.allevio.mobile.siswa.ui.dratero.KampusListAdapter
import com.allevio.mobile.siswa.ui.dratero.beasiswakampus.SollatixKampusActivity
import com.allevio.mobile.siswa.ui.dratero.pelnolia.BeritaPintarActivity
import com.allevio.mobile.siswa.ui.dratero.carijurusan.CariJurusanActivity
import com.allevio.mobile.siswa.ui.dratero.detailkampus.DetailKampusActivity
import com.allevio.mobile.siswa.ui.dratero.diskusikampus.DiskusiKampusActivity
import com.allevio.mobile.siswa.ui.dratero.kegiatankampus.KegiatanKampusActivity
import com.allevio.mobile.siswa.ui.dratero.zentetec.ZenteTecActivity
import com.allevio.mobile.siswa.ui.dratero.profilkampus.ProfilKampusActivity
import com.allevio.mobile.siswa.ui.dratero.rankingkampus.RankingKampusActivity
import com.allevio.mobile.siswa.ui.kelompok.KelompokAdapter
import community.KomunitasAdapter
import com.allevio.mobile.siswa.ui.telmevan.institusi.detail.InstitusiDetailActivity
import com.allevio.mobile.siswa.ui.telmevan.seltedor.detail.vellatia.zoom.VellatiaZoomActivity
import com.allevio.mobile.siswa.ui.telmevan.payment.voucher.VoucherAdapter
import com.allevio.mobile.siswa.ui.pembayaran.koin.pin.PinActivity
import com.allevio.mobile.siswa.ui.pembayaran.koin.settings.KoinSettingsActivity
import com.allevio.mobile.siswa.ui.pembayaran.reward.detail.DetailRewardActivity
import com.allevio.mobile.siswa.ui.subscription.history.SubsHistoryAdapter
import com.allevio.mobile.siswa.ui.lorlalin.SoalTerbaruAdapter
import counseling.SesiAdapter
import kampusfilter.SelectedFilterAdapter
import filter.FilterItem
import app.home.CertificateFragment
import app.home.MapelAdapter
import filter.KampusFilterState
import app.major.detail.DetailFragment
import timber.log.Timber
import java.io.Serializable

/**
 * Click listener shared by several screens: [action] selects the handler,
 * [target] and [extra] carry the objects that handler works on.
 */
class ClickListener(
    val action: Int,
    val target: Any?,
    val extra: Any?
) : View.OnClickListener {

    /**
     * Fixes code 13 with the dialog in target and the activity in extra, matching the casts in
     * branch 13.
     */
    constructor(activity: DetailRewardActivity, dialog: AlertDialog) : this(13, dialog, activity)

    /**
     * The clicked view is ignored: action, target and extra alone decide the work, so each
     * instance serves one fixed purpose.
     */
    override fun onClick(view: View?) {
        when (action) {
            0 -> {
                // The dialog is cancelled before the activity finishes, so it is dismissed even
                // though its host screen is closing.
                val dialog = target as AlertDialog
                val activity = extra as SollatixDiscussionActivity
                dialog.cancel()
                activity.finish()
            }
            1 -> {
                val adapter = target as MapelAdapter
                val holder = extra as MapelAdapter.MapelViewHolder
                // The !! throws NullPointerException if the adapter has no listener when the click
                // happens.
                val callback = adapter.clickListener!!
                // The position is read at click time, not captured at bind time, so the item
                // matches the row's current place after inserts or removals; an unbound holder
                // reports RecyclerView.NO_POSITION (-1) and indexing with it throws.
                val item = adapter.mapels[holder.bindingAdapterPosition]
                callback.onMapelClick(item as Mapel)
            }
            2 -> {
                val fragment = target as CertificateFragment
                val sertifikat = extra as Sertifikat
                // A null link throws here, before any intent is built.
                val linkSertifikat = sertifikat.linkSertifikat!!
                // Links without a scheme are opened as http
                val url = if (!linkSertifikat.startsWith("https://", false)
                    && !linkSertifikat.startsWith("http://", false)
                ) "http://" + linkSertifikat else linkSertifikat
                val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
                try {
                    fragment.startActivity(intent)
                } catch (e: ActivityNotFoundException) {
                    fragment.displayFailure("No Activity found to handle Intent")
                } catch (e: Exception) {
                    fragment.displayFailure(e.message)
                }
            }
            3 -> {
                val kampus = target as Kampus
                val adapter = extra as KampusListAdapter
                val listener = adapter.clickListener
                // isAds is a nullable Boolean, so null counts as a normal listing.
                if (kampus.isAds != null && kampus.isAds!!) {
                    // A missing or non-numeric university id and a missing ads id are both sent as
                    // 0, so the tracking call still happens.
                    val universityId = kampus.universityid?.toLongOrNull() ?: 0L
                    val adsId = kampus.timeBasedAdsId ?: 0L
                    adapter.followHelper.trackTimeBasedAdsClick(universityId, adsId)
                    // Ad clicks report the source "Ads" in place of the adapter's own tag.
                    listener.onKampusClick(kampus, "Ads")
                } else {
                    listener.onKampusClick(kampus, adapter.tag)
                }
            }
            4 -> {
                val infoProdi = target as InfoProdi
                val fragment = extra as DetailFragment
                if (infoProdi.website.startsWith("http")) {
                    fragment.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(infoProdi.website)))
                } else {
                    fragment.startActivity(
                        Intent(Intent.ACTION_VIEW, Uri.parse("https://" + infoProdi.website))
                    )
                }
            }
            5 -> {
                val adapter = target as SelectedFilterAdapter
                val holder = extra as SelectedFilterAdapter.SelectedFilterViewHolder
                val list = adapter.list
                // The item is read before removeAt so it can be unselected in the current filter
                // below; both calls use the same position.
                val removed = list[holder.bindingAdapterPosition]
                list.removeAt(holder.bindingAdapterPosition)
                val filterFragment = adapter.filterFragment
                val customList = ArrayList<FilterItem>()
                val statusList = ArrayList<FilterItem>()
                val typeList = ArrayList<FilterItem>()
                val otherList = ArrayList<FilterItem>()
                // Unselect the removed item in the current filter
                when (removed) {
                    is CustomFilter -> {
                        // find matches with ==, so the model's equals decides the match, and only
                        // the first match is unselected; a null current filter or list skips this
                        // step.
                        val found = filterFragment.currentFilter?.customFilters?.find { it == removed }
                        if (found != null) found.setSelected(false)
                    }
                    is UniversityStatus -> {
                        val found = filterFragment.currentFilter?.statusFilters?.find { it == removed }
                        if (found != null) found.setSelected(false)
                    }
                    is UniversityType -> {
                        val found = filterFragment.currentFilter?.typeFilters?.find { it == removed }
                        if (found != null) found.setSelected(false)
                    }
                    else -> {
                        val found = filterFragment.currentFilter?.otherFilters?.find { it == removed }
                        if (found != null) found.setSelected(false)
                    }
                }
                // The remaining items are split by runtime type, keeping their order. Example:
                // [CustomFilter A, UniversityType B, other C] gives customList [A], typeList [B],
                // otherList [C] and an empty statusList.
                val size = list.size
                for (i in 0 until size) {
                    when (list[i]) {
                        is CustomFilter -> customList.add(list[i])
                        is UniversityStatus -> statusList.add(list[i])
                        is UniversityType -> typeList.add(list[i])
                        else -> otherList.add(list[i])
                    }
                }
                // The fresh state is stored in appliedFilter before its lists are filled; later
                // assignments still show through appliedFilter because it holds the same object.
                val newFilter = KampusFilterState()
                filterFragment.appliedFilter = newFilter
                newFilter.customFilters = customList
                newFilter.statusFilters = statusList
                newFilter.typeFilters = typeList
                newFilter.otherFilters = otherList
                // baseFilter is carried over so removing a chip changes only the selected items.
                newFilter.baseFilter = filterFragment.baseFilter
                val logger = Timber
                // trimIndent removes the common leading indentation and the first and last blank
                // lines from the log text.
                logger.d(
                    ("\n    removeSelectedFilter: \n    " + otherList + "\n    " + customList + "\n    " + statusList +
                        "\n    " + typeList + "\n    ").trimIndent()
                )
                // appliedFilter cannot be null here because it was set above; the filter is
                // applied before the view is refreshed, so the view shows the new state.
                filterFragment.applyFilter(filterFragment.appliedFilter!!)
                filterFragment.refreshFilterView()
                logger.d("onBindViewHolder: %s", list)
            }
            6 -> {
                val activity = target as DetailKampusActivity
                val menu = extra as String
                // The menu is highlighted before the label is matched, so "Review" and any
                // unmatched label only change the selection.
                activity.selectMenu(menu)
                when (menu) {
                    "Profil Kampus" -> {
                        // kampusDetail is read from DetailKampusActivity's companion, and each !!
                        // throws if the detail has not loaded yet.
                        val universityId = DetailKampusActivity.kampusDetail!!.universityId.toLong()
                        val profil = DetailKampusActivity.kampusDetail!!.profil
                        val achievements = DetailKampusActivity.kampusDetail!!.achievements
                        val intent = Intent(activity, ProfilKampusActivity::class.java)
                        // Each target screen reads its own key name ("UNIVERSITY_ID",
                        // "university_key", "Kampus_Key", "kampus_key", "UNIV_ID"), and some
                        // branches convert the id with toLong() while others pass it unchanged.
                        // The receiver must use the same key and a getter of the same type.
                        intent.putExtra("UNIVERSITY_ID", universityId)
                        intent.putExtra("PROFIL_KAMPUS", profil)
                        intent.putExtra("PRESTASI_KAMPUS", achievements)
                        activity.startActivity(intent)
                    }
                    "Jurusan" -> {
                        val universityId = activity.universityId
                        val name = DetailKampusActivity.kampusDetail!!.name
                        val intent = Intent(activity, CariJurusanActivity::class.java)
                        // Unlike the profile branch, this one takes the id from the activity
                        // rather than from kampusDetail.
                        intent.putExtra("university_key", universityId)
                        intent.putExtra("university_name", name)
                        activity.startActivity(intent)
                    }
                    "Pendaftaran" -> {
                        val universityId = activity.universityId
                        val name = DetailKampusActivity.kampusDetail!!.name
                        val intent = Intent(activity, ZenteTecActivity::class.java)
                        intent.putExtra("university_key", universityId)
                        intent.putExtra("university_name", name)
                        activity.startActivity(intent)
                    }
                    "Berita" -> {
                        val universityId = activity.universityId
                        val intent = Intent(activity, BeritaPintarActivity::class.java)
                        intent.putExtra("Kampus_Key", universityId)
                        activity.startActivity(intent)
                    }
                    "Info Sollatix" -> {
                        val universityId = activity.universityId.toLong()
                        val intent = Intent(activity, SollatixKampusActivity::class.java)
                        intent.putExtra("kampus_key", universityId)
                        activity.startActivity(intent)
                    }
                    "Pinjaman" -> {
                        val universityId = activity.universityId.toLong()
                        val intent = Intent(activity, DanaPintarActivity::class.java)
                        // With CLEAR_TOP and SINGLE_TOP together, an existing DanaPintarActivity
                        // in the task has the screens above it cleared. It then gets this intent
                        // through onNewIntent and is not recreated.
                        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                        intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP)
                        intent.putExtra("UNIV_ID", universityId)
                        activity.startActivity(intent)
                    }
                    "Ranking" -> {
                        val universityId = activity.universityId
                        val intent = Intent(activity, RankingKampusActivity::class.java)
                        intent.putExtra("university_key", universityId)
                        activity.startActivity(intent)
                    }
                    "Forum Diskusi" -> {
                        val universityId = activity.universityId.toLong()
                        val name = DetailKampusActivity.kampusDetail!!.name
                        val intent = Intent(activity, DiskusiKampusActivity::class.java)
                        intent.putExtra("university_key", universityId)
                        intent.putExtra("university_name", name)
                        activity.startActivity(intent)
                    }
                    "Kegiatan" -> {
                        val universityId = activity.universityId.toLong()
                        val intent = Intent(activity, KegiatanKampusActivity::class.java)
                        // The id goes in through a Bundle, which puts it in the same extras that
                        // putExtra would fill.
                        val bundle = Bundle()
                        bundle.putLong("UNIVERSITY_ID", universityId)
                        intent.putExtras(bundle)
                        activity.startActivity(intent)
                    }
                    "Review" -> {}
                }
            }
            7 -> {
                val adapter = target as KelompokAdapter
                val holder = extra as KelompokAdapter.KelompokViewHolder
                val callback = adapter.listener
                val item = adapter.list[holder.bindingAdapterPosition]
                // The cast assumes the adapter's list holds Kelompok items; any other element type
                // throws here.
                callback.onKelompokClick(item as Kelompok)
            }
            8 -> {
                val adapter = target as KomunitasAdapter
                val holder = extra as KomunitasAdapter.HistoryViewHolder
                val callback = adapter.onItemClickCallback
                val item = adapter.list[holder.bindingAdapterPosition]
                // This handler always sends the "DELETE" action, so the view it is attached to is
                // used only for removal.
                callback.onKomunitasAction(item as History, "DELETE")
            }
            9 -> {
                val activity = target as InstitusiDetailActivity
                val data = extra as List<*>
                val intent = Intent(activity, VellatiaZoomActivity::class.java)
                // The list is cast to Serializable for the intent extra, which throws if the
                // runtime list type does not implement it.
                intent.putExtra("listGaleri", data as Serializable)
                // The gallery always opens at index 3, whichever image was tapped.
                intent.putExtra("indexGaleri", 3)
                activity.startActivity(intent)
            }
            10 -> {
                val adapter = target as VoucherAdapter
                val voucher = extra as VoucherPembayaran
                // The safe call skips the click quietly when no listener is set.
                adapter.itemClickListener?.onItemClicked(voucher)
            }
            11 -> {
                val adapter = target as SesiAdapter
                val holder = extra as SesiAdapter.SesiViewHolder
                val callback = adapter.onItemClickCallback
                val item = adapter.list[holder.bindingAdapterPosition]
                // Sessions are always sent with the action "Detail".
                callback.onItemClicked(item as Sesi, "Detail")
            }
            12 -> {
                val dialog = target as AlertDialog
                val activity = extra as KoinSettingsActivity
                dialog.cancel()
                // The progress dialog is shown before submit so it is visible while the PIN
                // request runs; a null pinPresenter throws after the dialog is already shown.
                activity.showProgressDialog()
                activity.pinPresenter!!.submit()
            }
            13 -> {
                val activity = extra as DetailRewardActivity
                val dialog = target as AlertDialog
                // The intent uses the application context only to name the component. It is
                // started from the activity so the result comes back to that activity's
                // onActivityResult with request code 1, and "jenis" set to "cek" tells PinActivity
                // which mode to run.
                val intent = Intent(activity.applicationContext, PinActivity::class.java)
                intent.putExtra("jenis", "cek")
                activity.startActivityForResult(intent, 1)
                // The dialog is cancelled only after the PIN screen is launched.
                dialog.cancel()
            }
            14 -> {
                val adapter = target as SubsHistoryAdapter
                val transaksi = extra as SubsTransaksi
                // The !! throws if the adapter's listener is unset when a transaction is tapped.
                adapter.listener!!.onTransactionClick(transaksi)
            }
            else -> {
                // Every code not listed above is treated as a SoalTerbaruAdapter click, so a wrong
                // code fails here with a ClassCastException.
                val adapter = target as SoalTerbaruAdapter
                val holder = extra as SoalTerbaruAdapter.SoalTerbaruViewHolder
                val callback = adapter.listener
                val item = adapter.soalTerbaruList[holder.bindingAdapterPosition]
                callback.onSoalTerbaruClick(item as SoalTerbaru)
            }
        }
    }
}
