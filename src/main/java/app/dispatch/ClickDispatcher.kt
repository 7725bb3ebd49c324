/*
 * Routes clicks from many screens through one View.OnClickListener, where the integer kind fixed
 * at construction picks the action and the expected types of owner and payload depend on that
 * kind. onClick switches on kind, casts owner and payload to the pair that branch expects, and
 * then does one of three things: starts an activity with extras built from the payload, forwards
 * the clicked item to an adapter or activity callback, or toggles view state. Nothing is kept
 * between clicks beyond the three constructor values, so a listener's behaviour is settled when it
 * is created. Code that creates a listener must pair kind with matching owner and payload types,
 * because a mismatch shows up only as a cast failure when the view is clicked.
 */
package app.dispatch

import android.app.Activity
import android.app.AlertDialog
import android.app.Dialog
import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import app.binding.CommentItemBinding
import app.clicks2.InfoUmumFragment
import app.discussion.MenuAdapter
import app.feed.slider.FeedSliderFragment
import app.filter.SingleSelectFilterAdapter
import app.home.KampusAdapter
import app.home.SeltedorAdapter
import app.jurusan.JurusanAdapter
import jurusan.ui.JurusanAdapter as JurusanUmumAdapter
import app.kalender2.LinkAdapter
import com.allevio.mobile.siswa.R
import com.allevio.mobile.siswa.data.model.Comment
import com.allevio.mobile.siswa.data.model.QuasaFen
import com.allevio.mobile.siswa.data.model.Feed
import com.allevio.mobile.siswa.data.model.Jurusan
import com.allevio.mobile.siswa.data.model.JurusanUmum
import com.allevio.mobile.siswa.data.model.Menu
import com.allevio.mobile.siswa.data.model.SoalTerbaru
import com.allevio.mobile.siswa.data.model.SubsTransaksi
import com.allevio.mobile.siswa.data.model.TryOut
import com.allevio.mobile.siswa.data.model.melrabex.Materi
import com.allevio.mobile.siswa.data.model.chatbot.History
import com.allevio.mobile.siswa.data.model.dallabex.Sesi
import com.allevio.mobile.siswa.data.model.telmevan.Seltedor
import com.allevio.mobile.siswa.data.model.pendaftaran_kampus.DetailZenteTecSaya
import com.allevio.mobile.siswa.data.model.pendaftaran_kampus.SubmitPendaftaran
import com.allevio.mobile.siswa.ui.account.rapor.tes.tryout.RaporTryoutActivity
import com.allevio.mobile.siswa.ui.beasiswapintar.discussion.SollatixDiscussionActivity
import com.allevio.mobile.siswa.ui.beasiswapintar.discussion.DiskusiReplyActivity
import com.allevio.mobile.siswa.ui.melrabex.bacamateri.BacaMateriActivity
import com.allevio.mobile.siswa.ui.melrabex.bacamateri.ListKontenMateriActivity
import com.allevio.mobile.siswa.ui.melrabex.latihan.cover.CoverTesActivity
import com.allevio.mobile.siswa.ui.dashboard.DashboardActivity
import com.allevio.mobile.siswa.ui.dashboard.home.chatbot.history.HistoryAdapter
import com.allevio.mobile.siswa.ui.discussion.komentar.KomentarActivity
import com.allevio.mobile.siswa.ui.discussion.search.DiskusiSearchActivity
import com.allevio.mobile.siswa.ui.feed.detail.DetailFeedActivity
import com.allevio.mobile.siswa.ui.dratero.detailjurusandashboard.BelriNoDashboardActivity
import com.allevio.mobile.siswa.ui.dratero.detailjurusandashboard.alasanmemilih.JurusanAlasanMemilihActivity
import com.allevio.mobile.siswa.ui.telmevan.seltedor.detail.SeltedorDetailActivity
import com.allevio.mobile.siswa.ui.mivebex.quanolor.hasil.QuanoLorHasilActivity
import com.allevio.mobile.siswa.ui.mivebex.kepribadian.tes.KepribadianTesActivity
import com.allevio.mobile.siswa.ui.pembayaran.koin.settings.KoinSettingsActivity
import com.allevio.mobile.siswa.ui.pendaftaran_kampus.pembayaran.KonfirmasiPembayaranZenteTecActivity
import com.allevio.mobile.siswa.ui.pendaftaran_kampus.pendaftaran_kampus_saya.detail.DetailZenteTecSayaActivity
import com.allevio.mobile.siswa.ui.subscription.history.detail.HistorySubsDetailActivity
import com.allevio.mobile.siswa.ui.subscription.history.detail2.HistorySubsDetail2Activity
import com.allevio.mobile.siswa.ui.lorlalin.daftarpertanyaan.DaftarPertanyaanAdapter
import counseling.SesiAdapter
import filter.FilterItem
import materi.MateriAdapter
import result.Result

/**
 * Shared click listener: [kind] selects the click action, [owner] and [payload] are the values it works on.
 */
class ClickDispatcher(
    val kind: Int,
    val owner: Any,
    val payload: Any?,
) : View.OnClickListener {

    @Suppress("UNCHECKED_CAST", "RedundantCast", "UNUSED_VARIABLE")
    override fun onClick(v: View) {
        // Every branch casts owner and payload unchecked at click time; a null payload or a wrong
        // type for the given kind throws here rather than when the listener is built.
        when (kind) {
            0 -> {
                // -> RaporTryoutActivity::class.java
                val o = owner as RaporTryoutAdapter
                val it = payload as TryOut
                val tryoutId = it.tryoutId
                val context = o.context
                val intent = Intent(context, RaporTryoutActivity::class.java)
                // Stored as a Long, so the receiving screen must read it with getLongExtra; an Int
                // extra would not be found under a long lookup.
                intent.putExtra("TRYOUTID", (tryoutId).toLong())
                // Precondition: the adapter's context must be non-null here, or the !! assertion
                // throws before any navigation.
                context!!.startActivity(intent)
            }
            1 -> {
                // -> DiskusiReplyActivity::class.java
                val o = owner as SollatixDiscussionActivity
                val it = payload as Comment
                val intent = Intent(o, DiskusiReplyActivity::class.java)
                val bundle = Bundle()
                // The reply screen gets the comment's replies, its discussion entry id and the
                // owning activity's sollatixId, all under fixed keys it must read back.
                bundle.putParcelableArrayList("reply_extra", it.replies)
                bundle.putLong("diskusi_extra", it.discussionentryid)
                bundle.putLong("sollatix_extra", o.sollatixId)
                intent.putExtras(bundle)
                o.startActivity(intent)
            }
            2 -> {
                // -> ListKontenMateriActivity::class.java
                val o = owner as BacaMateriActivity
                val konten = payload as ArrayList<String>
                // Request code 1 brings the result back to BacaMateriActivity's onActivityResult,
                // which has to check for that same code.
                o.startActivityForResult(
                    Intent(o, ListKontenMateriActivity::class.java).apply {
                        putStringArrayListExtra("list_konten", konten)
                    },
                    1,
                )
            }
            3 -> {
                // -> CoverTesActivity::class.java
                val o = owner as MateriAdapter
                val data = payload as Materi.ModulArray
                val intent = Intent(o.context, CoverTesActivity::class.java).apply {
                    putExtra("modulArray", data)
                }
                o.context.startActivity(intent)
            }
            4 -> {
                val o = owner as HistoryAdapter
                val it = payload as History
                // Only forwards the clicked history entry; the adapter's listener decides what
                // happens next.
                o.listener.onItemClick(it)
            }
            5 -> {
                val v = owner as CommentItemBinding
                val o = payload as KomentarActivity
                val it = v.balasText
                // Toggles inline reply mode by comparing the label with the reply string: the
                // first click focuses the input, relabels it with the cancel string and swaps the
                // comment box for the reply box.
                if (it.text == o.getString(R.string.balas)) {
                    v.commentInput.requestFocus()
                    it.text = o.getText(R.string.batal)
                    v.commentLayout.visibility = View.VISIBLE
                    // Hiding the activity's main comment bar while a row's reply box is open
                    // leaves a single visible input.
                    o.binding.commentLinear.visibility = View.GONE
                } else {
                    // Any label other than the reply string counts as reply mode, so this branch
                    // restores the label and both layouts.
                    it.text = o.getText(R.string.balas)
                    v.commentLayout.visibility = View.GONE
                    o.binding.commentLinear.visibility = View.VISIBLE
                }
            }
            6 -> {
                val o = owner as MenuAdapter
                val menu = payload as Menu
                // Passes the menu's type and name on to the search screen's own start helper,
                // which builds the launch intent.
                DiskusiSearchActivity.start(o.context, menu.type, menu.name)
            }
            7 -> {
                // -> DetailFeedActivity::class.java
                val o = owner as Feed
                val fragment = payload as FeedSliderFragment
                // Ad items open an external page, while ordinary items open the in-app detail
                // screen with the whole Feed as an extra.
                if (o.isAds) {
                    // The click is reported through the presenter before the browser opens, so it
                    // is recorded even when the user leaves the app.
                    fragment.presenter.reportClick(o.id, o.universityId)
                    var ampURL = o.ampURL
                    if (!ampURL.startsWith("https://") && !ampURL.startsWith("http://")) {
                        ampURL = "http://$ampURL"
                    }
                    val openURL = Intent(Intent.ACTION_VIEW)
                    openURL.data = Uri.parse(ampURL)
                    fragment.startActivity(openURL)
                } else {
                    val intent = Intent(fragment.context, DetailFeedActivity::class.java)
                    intent.putExtra("feed", o)
                    fragment.startActivity(intent)
                }
            }
            8 -> {
                val o = owner as SeltedorAdapter
                val it = payload as SeltedorAdapter.SeltedorViewHolder
                // The item is looked up by the holder's position at click time, not captured at
                // bind time; with no listener set the click is ignored.
                o.listener?.onSeltedorClick(o.items[it.bindingAdapterPosition] as Seltedor)
            }
            9 -> {
                val o = owner as KampusAdapter
                val it = payload as KampusAdapter.KampusViewHolder
                // As in the previous branch, the position is read when clicked, so it matches the
                // row the holder currently shows.
                o.onFollowClick(o.kampusList[it.bindingAdapterPosition])
            }
            10 -> {
                // -> JurusanAlasanMemilihActivity::class.java
                val v = owner as InfoUmumFragment
                val body = payload as String
                v.startActivity(
                    Intent(v.hostContext, JurusanAlasanMemilihActivity::class.java).apply {
                        // Both extra keys are full strings that the target screen must read back
                        // exactly; the title comes from the fragment's departmentName.
                        putExtra("com.allevio.mobile.siswa.ui.dratero.detailjurusandashboard.alasanmemilih.DATA_ALASAN", body)
                        putExtra("com.allevio.mobile.siswa.ui.dratero.detailjurusandashboard.alasanmemilih.TITLE", v.departmentName)
                    },
                )
            }
            11 -> {
                // -> BelriNoDashboardActivity::class.java
                val o = owner as JurusanAdapter
                val data = payload as Jurusan
                // Branches 11 and 16 open the same screen and differ only in the label passed:
                // favoriteLabel here, the adapter's title in branch 16.
                val companion = BelriNoDashboardActivity
                companion.start(o.context, data.departmentid, o.favoriteLabel)
            }
            12 -> {
                val o = owner as LinkAdapter
                val it = payload as LinkAdapter.LinkViewHolder
                // Forwards the link string at the holder's current position to the adapter's
                // callback.
                o.onItemClickCallback.onLinkClick(o.links[it.bindingAdapterPosition] as String)
            }
            13 -> {
                // -> SeltedorDetailActivity::class.java
                val o = owner as app.seltedor.list.SeltedorAdapter
                val data = payload as Seltedor
                SeltedorDetailActivity.Launcher.start(o.context, data.seltedorId, data.institusiId)
            }
            14 -> {
                val o = owner as QuanoLorHasilActivity
                val it = payload as QuasaFen
                // Precondition: urlclick must be non-null, or the !! assertion throws before the
                // scheme check.
                var content = it.urlclick!!
                if (!content.startsWith("https://") && !content.startsWith("http://")) {
                    content = "http://$content"
                }
                val openURL = Intent(Intent.ACTION_VIEW)
                openURL.data = Uri.parse(content)
                // Unlike branch 7, a failed launch is caught and shown through the activity's
                // displayFailure instead of propagating.
                try {
                    o.startActivity(openURL)
                } catch (e: ActivityNotFoundException) {
                    o.displayFailure("No Activity found to handle Intent")

                } catch (e: Exception) {
                    o.displayFailure(e.message)
                }
            }
            15 -> {
                val it = owner as Dialog
                val o = payload as KepribadianTesActivity
                // The dialog is dismissed first so it is not left attached to an activity that is
                // finishing.
                it.dismiss()
                run {
                    // RESULT_OK reaches whichever screen started this test activity for a result.
                    o.setResult(Activity.RESULT_OK)
                    o.finish()
                }
            }
            16 -> {
                // -> BelriNoDashboardActivity::class.java
                val o = owner as JurusanUmumAdapter
                val data = payload as JurusanUmum
                val companion = BelriNoDashboardActivity
                companion.start(o.context, data.departmentid, o.title)
            }
            17 -> {
                val o = owner as SesiAdapter
                val v = payload as SesiAdapter.SesiViewHolder
                // The literal "Review" is passed alongside the session at the holder's current
                // position.
                o.onItemClickCallback.onItemClicked(o.items[v.bindingAdapterPosition] as Sesi, "Review")
            }
            18 -> {
                val v = owner as AlertDialog
                val o = payload as KoinSettingsActivity
                v.cancel()
                o.startActivity(Intent(o, DashboardActivity::class.java))
                // finishAffinity closes this settings screen and the activities below it in the
                // task, so pressing back from the dashboard does not return here.
                o.finishAffinity()
            }
            19 -> {
                val v = owner as DetailZenteTecSayaActivity
                val data = payload as Result<*>
                // Precondition: the payload must be a Result.Success carrying DetailZenteTecSaya;
                // any other Result fails this cast.
                val submitZenteTec = data as Result.Success<DetailZenteTecSaya>
                val intent = Intent(v, KonfirmasiPembayaranZenteTecActivity::class.java).apply {
                    // A null alamat becomes empty, so splitting yields one empty element: the city
                    // becomes empty and the index-1 value becomes null.
                    val alamat = submitZenteTec.data.alamat ?: ""
                    // Splits on a comma plus space: "A, B" gives "A" for universityKota and "B"
                    // for the third positional argument; a value with no separator leaves the
                    // latter null.
                    val split = alamat.split(", ")
                    putExtra(
                        "com.allevio.mobile.siswa.ui.pendaftaran_kampus.pembayaran.SubmitPendaftaran",
                        SubmitPendaftaran(
                            submitZenteTec.data.universityName,
                            submitZenteTec.data.universityId,
                            split.getOrNull(1),
                            submitZenteTec.data.kodePendaftaran,
                            submitZenteTec.data.hargaForm,
                            universityKota = split.getOrNull(0),
                            formPendaftaranId = submitZenteTec.data.formPendaftaranId,
                            universityImage = submitZenteTec.data.univImage,
                            status = submitZenteTec.data.statusMessage,
                            useVoucher = submitZenteTec.data.useVoucher,
                            voucherId = submitZenteTec.data.voucherId,
                            kodeVoucher = submitZenteTec.data.kodeVoucher,
                            totalBayar = submitZenteTec.data.totalBayar?.toInt() ?: 0,
                            isXendit = submitZenteTec.data.isXendit ?: false,
                            urlRedirect = submitZenteTec.data.urlRedirect ?: "",
                        ),
                    )
                    // These two flags tell the payment screen it was not reached after a failed
                    // Xendit attempt and that it was opened from the registration detail screen.
                    putExtra("com.allevio.mobile.siswa.ui.pendaftaran_kampus.pembayaran.GagalXenditKey", false)
                    putExtra("com.allevio.mobile.siswa.ui.pendaftaran_kampus.pendaftaran_kampus_saya.detail.FromDetailpendaftaranKampusSaya", true)
                }
                // Goes through the activity's result launcher, so the payment outcome comes back
                // to DetailZenteTecSayaActivity's registered callback; no launch options are
                // given.
                v.resultLauncher.launch(intent, null)
            }
            20 -> {
                val v = owner as FilterItem
                val o = payload as SingleSelectFilterAdapter
                // Reference comparison, so clicking the item that is already selected does nothing
                // and fires no callback.
                if (v !== o.selectedItem) {
                    o.selectedItem.setSelected(false)
                    v.setSelected(true)
                    o.selectedItem = v
                    // All rows are rebound so both the old and new selection redraw; precondition:
                    // items must be non-null.
                    o.notifyItemRangeChanged(0, o.items!!.size)
                    // The callback fires only after the adapter's selection state has been
                    // updated.
                    o.callback.onFilterSelected(v)
                }
            }
            21 -> {
                val o = owner as HistorySubsDetailActivity
                val it = payload as SubsTransaksi
                // Started from the application context, which is not an activity, so
                // FLAG_ACTIVITY_NEW_TASK is required for the launch.
                val intent = Intent(o.applicationContext, HistorySubsDetail2Activity::class.java)
                intent.putExtra("subsTransaction", it)
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                o.applicationContext.startActivity(intent)
            }
            else -> {
                // Every kind not matched above, including negatives and values above 21, lands
                // here and expects this adapter and ViewHolder pair.
                val o = owner as DaftarPertanyaanAdapter
                val v = payload as DaftarPertanyaanAdapter.ViewHolder
                // Forwards the question at the holder's current position to the adapter's
                // listener.
                o.listener.onItemClick(o.items[v.bindingAdapterPosition] as SoalTerbaru)
            }
        }
    }
}
