/*
 * Handles clicks for many screens through a single View.OnClickListener, choosing the action by an
 * integer code. Each branch casts the target to one specific screen type, so kind and target must
 * be paired correctly when the listener is built; a wrong pairing throws ClassCastException only
 * when the view is clicked. Branches work directly on the target's public state and presenters:
 * they launch or finish activities, validate forms, advance tests or move a map camera. The class
 * holds no state of its own beyond the pair.
 */
package app.ui.misc

import android.content.Intent
import android.content.pm.PackageManager
import android.os.Build
import android.provider.Settings
import android.view.View
import android.widget.LinearLayout
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import app.actions.HelpReasonDialog
import app.mivebex.kemampuan.KemampuanEkskulTesFragment
import app.util3.deselectAll
import com.allevio.mobile.siswa.data.model.tespintar.KelompokUjian
import com.allevio.mobile.siswa.ui.dashboard.DashboardActivity
import com.allevio.mobile.siswa.ui.mivebex.MinatMenuActivity
import com.allevio.mobile.siswa.ui.mivebex.quanolor.hasil.QuanoLorHasilActivity
import com.allevio.mobile.siswa.ui.mivebex.quanolor.tes.QuanoLorTesActivity
import com.allevio.mobile.siswa.ui.mivebex.kepribadian.hasil.KepribadianHasilActivity
import com.allevio.mobile.siswa.ui.mivebex.solderen.hasil.SolderenHasilActivity
import com.allevio.mobile.siswa.ui.notification.pemberitahuan.PemberitahuanActivity
import com.allevio.mobile.siswa.ui.notification.transaksi.TransaksiActivity
import com.allevio.mobile.siswa.ui.pembayaran.dana.DanaActivity
import com.allevio.mobile.siswa.ui.pembayaran.koin.pin.PinActivity
import com.allevio.mobile.siswa.ui.pembayaran.pembayaran.PembayaranActivity
import com.allevio.mobile.siswa.ui.pendaftaran_kampus.detail.DetailPendaftarKampusActivity
import com.allevio.mobile.siswa.ui.progressive.datadiri.ProgressiveDataDiriActivity
import com.allevio.mobile.siswa.ui.register.referral.ReferralRegisActivity
import com.allevio.mobile.siswa.ui.veltevik.detailsekolah.menu.kerjasama.BelreZoActivity
import com.allevio.mobile.siswa.ui.veltevik.detailsekolah.menu.prestasi.SekolahPrestasiActivity
import com.allevio.mobile.siswa.ui.veltevik.detailsekolah.menu.prestasi.detail.SekolahPrestasiDetailActivity
import com.allevio.mobile.siswa.ui.veltevik.search.VelteVikSearchActivity
import com.allevio.mobile.siswa.ui.veltevik.top1000.filter.FilterTop1000VelteVikActivity
import com.allevio.mobile.siswa.ui.lorlalin.LorlaLinActivity
import com.allevio.mobile.siswa.ui.lorlalin.detailbantusaya.DetailBantuSayaActivity
import com.allevio.mobile.siswa.ui.lorlalin.detailbantu.submitHelpReason
import com.allevio.mobile.siswa.ui.lorlalin.detailbantusaya.DetailBantuSayaView
import com.allevio.mobile.siswa.ui.lorlalin.tambahpertanyaan.TambahPertanyaan1Activity
import com.allevio.mobile.siswa.ui.tespintar.cover.CoverTesPintarActivity
import com.allevio.mobile.siswa.ui.tespintar.listtesmapel.ListTesMapelActivity
import com.allevio.mobile.siswa.ui.tespintar.listtespintar.ListTesPintarActivity
import com.allevio.mobile.siswa.ui.tespintar.tes.KerjaTesPintarActivity
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.model.LatLng
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject
import jalbevex.map.SekolahJalbevexMapFragment

// Shared click listener: [kind] selects which screen action runs on [target].
class ClickDispatcher(
    val target: Any,
    val kind: Int
) : View.OnClickListener {
    /**
     * The cast happens on every click and is never cached, so the target's current field values
     * are read each time.
     */
    override fun onClick(view: View) {
        // Any value outside 0 to 20, including negatives, falls to the else branch.
        when (kind) {
            // Kind 0 only rebuilds the menu of the given activity.
            0 -> { val a = target as MinatMenuActivity; a.setupMenu() }
            // On API 23 to 32 the download waits for the storage permission check and asks
            // for permission otherwise; on other levels it downloads directly.
            1 -> { val a = target as QuanoLorHasilActivity; if (Build.VERSION.SDK_INT in 23..32) { if (ContextCompat.checkSelfPermission(a, "android.permission.WRITE_EXTERNAL_STORAGE") != PackageManager.PERMISSION_GRANTED) ActivityCompat.requestPermissions(a, arrayOf("android.permission.WRITE_EXTERNAL_STORAGE"), 0) else a.presenter.downloadHasil() } else a.presenter.downloadHasil() }
            // The step only advances while below the total, so at step 3 of 3 a click does nothing
            // and the UI is not rebuilt.
            2 -> { val a2 = target as QuanoLorTesActivity; val cur = a2.currentStep; val total = a2.totalSteps; if (cur < total) { a2.currentStep = cur + 1; a2.setupTesUi() } }
            // Each question needs exactly two picks: with one picked, the message asks for 1 more.
            // At two, the picks and the current question's miId go into results, and picks and the
            // view reset before the next question. Incrementing the index before comparing means
            // the last question triggers submitAnswer with the whole results array as a string. A
            // JSON failure is printed and skipped, so that answer is left out while the flow still
            // advances.
            3 -> { val f = target as KemampuanEkskulTesFragment; if (f.soalList.size > 0) { val count = f.answerCount; if (count == 2) { try { val jsonObject = JSONObject().apply { put("ekskulList", f.answers); put("miId", f.soalList[f.index].miId) }; f.results!!.put(jsonObject) } catch (e: JSONException) { e.printStackTrace() }; f.answers = JSONArray(); f.answerCount = 0; (f.binding!!.idToTest as LinearLayout).removeAllViews(); if (++f.index < f.soalList.size) f.showEkskulList() else f.presenter!!.submitAnswer(f.step, f.results.toString()) } else { f.displayInfo("Pilih ${2 - count} lagi") } } }
            // Same permission gate as kind 1.
            4 -> { val a = target as KepribadianHasilActivity; if (Build.VERSION.SDK_INT in 23..32) { if (ContextCompat.checkSelfPermission(a, "android.permission.WRITE_EXTERNAL_STORAGE") != PackageManager.PERMISSION_GRANTED) ActivityCompat.requestPermissions(a, arrayOf("android.permission.WRITE_EXTERNAL_STORAGE"), 0) else a.downloadHasil() } else a.downloadHasil() }
            // The shared text is built from the stored user id, and the placement is tracked
            // before the chooser opens.
            5 -> { val act = target as SolderenHasilActivity; act.trackPlacement("Share"); val s = Intent(Intent.ACTION_SEND); s.type = "text/plain"; val u = act.userPreferenceManager.userId; s.putExtra(Intent.EXTRA_TEXT, "https://share.example/share-minbat/-/minat-pintar/$u/solderen/share"); act.startActivity(Intent.createChooser(s, "Bagikan Dengan")) }
            // The transaction screen opens with its type extra fixed to one value, whatever
            // notification was shown.
            6 -> { val a = target as PemberitahuanActivity; val intent = Intent(a, TransaksiActivity::class.java); intent.putExtra("tipeTransaksi", "Dallabex Pintar"); a.startActivity(intent) }
            // The payment screen is started with a url extra set here, not taken from the current
            // screen.
            7 -> { val pin = target as PinActivity; pin.startActivity(Intent(pin, DashboardActivity::class.java)); pin.finishAffinity() }
            8 -> { val p = target as PembayaranActivity; val i = Intent(p, DanaActivity::class.java).apply { putExtra("url", "") }; p.startActivity(i) }
            // Routes through the back dispatcher, so any registered back callbacks run before the
            // default behaviour.
            9 -> { val act = target as DetailPendaftarKampusActivity; act.onBackPressedDispatcher.onBackPressed() }
            // For the statuses "Gap Year" and "Kuliah" the status text and city id are not
            // required. Every other status also needs a non-empty status and a positive kotaId.
            // Either path shows the same message if any check fails and submits only when all
            // pass.
            10 -> { val a = target as ProgressiveDataDiriActivity; if (!(a.status == "Gap Year" || a.status == "Kuliah")) { if (a.schoolId == null || a.graduationYear <= 0 || a.status.length <= 0 || a.kotaId <= 0 || a.provinsiId <= 0 || a.kecamatanId <= 0 || a.kelurahanId <= 0) a.displayInfo("Data tidak boleh kosong") else a.submitForm() } else { if (a.schoolId == null || a.graduationYear <= 0 || a.provinsiId <= 0 || a.kecamatanId <= 0 || a.kelurahanId <= 0) a.displayInfo("Data tidak boleh kosong") else a.submitForm() } }
            // The shared text is the referral code alone, sent as plain text with no chooser.
            11 -> { val a = target as ReferralRegisActivity; val i = Intent(); i.action = "android.intent.action.SEND"; i.putExtra("android.intent.extra.TEXT", a.referralCode); i.type = "text/plain"; a.startActivity(i) }
            // Kind 12 goes back through the activity's own onBackPressed.
            12 -> { val act = target as BelreZoActivity; act.onBackPressed() }
            // An empty jsonString does nothing. Otherwise the detail screen gets the raw string
            // unchanged and is flagged as not a teacher view.
            13 -> { val a = target as SekolahPrestasiActivity; if (a.jsonString.length > 0) { val s = a.jsonString; val i = Intent(a, SekolahPrestasiDetailActivity::class.java).apply { putExtra("com.allevio.mobile.siswa.ui.veltevik.detailsekolah.menu.prestasi.detail.JsonString", s); putExtra("com.allevio.mobile.siswa.ui.veltevik.detailsekolah.menu.prestasi.detail.IsGuru", false) }; a.startActivity(i) } }
            // The flag flips on every click, even when the stored filter manager is null. Saved
            // filters with at least one selection are shown; otherwise a plain search runs for the
            // current page.
            14 -> { val a = target as VelteVikSearchActivity; a.isFiltered = !a.isFiltered; val fm = a.filterManager; if (fm != null && fm.countAll() > 0) a.showFilterResults() else a.searchSekolah(a.page) }
            // Clears all three filter lists. Only the city adapter is refreshed here before the
            // selection change is reported.
            15 -> { val a = target as FilterTop1000VelteVikActivity; val fm = a.filterState.filterManager; fm.kotaList.deselectAll(); fm.statusList.deselectAll(); fm.jenjangList.deselectAll(); a.kotaAdapter.notifyItemRangeChanged(0, a.kotaAdapter.itemCount); a.onFilterSelected() }
            // Missing coordinates fall back to 0.0, and a null map leaves the camera unmoved. (The
            // built map has no school card for this tap to hide.)
            16 -> { val f = target as SekolahJalbevexMapFragment; val sydney = LatLng(f.latitude ?: 0.0, f.longitude ?: 0.0); f.map?.moveCamera(CameraUpdateFactory.newLatLng(sydney)) }
            // Kind 17 opens the first screen of the add-question flow.
            17 -> { val a = target as LorlaLinActivity; a.startActivity(Intent(a, TambahPertanyaan1Activity::class.java)) }
            // The dialog's host must be a DetailBantuSayaActivity. The callback is installed on
            // the presenter before the submit, so the result reaches a fresh view wrapper. Both
            // ids come from the current question and are widened to Long. A thrown exception is
            // only printed, and the dialog is dismissed whether or not the submit succeeded.
            18 -> { val d = target as HelpReasonDialog; val txt = d.binding!!.onTimEnded.text.toString(); val act = d.activity as DetailBantuSayaActivity; val presenter = act.presenter; val q = act.pertanyaan; val qid = q.pertanyaanId.toLong(); val jid = q.jawabanPertanyaanId.toLong(); val callback = DetailBantuSayaView(presenter); presenter.callbackHolder.callback = callback; try { presenter.repository.submitHelpReason(qid, jid, txt) } catch (e: Exception) { e.printStackTrace() }; d.dismiss() }
            // The launching intent's extras are forwarded to the subject list, with isInProgress
            // defaulting to true when absent. The cover then finishes, so going back from the list
            // skips it.
            19 -> { val a = target as CoverTesPintarActivity; val kel = a.intent.getParcelableExtra<KelompokUjian>("kelompokujian"); val intent = Intent(a, ListTesMapelActivity::class.java); intent.putExtra("teskelompokujian", a.kelompokUjianTes); intent.putExtra("jenjangTes", a.intent.getStringExtra("jenjangTes")); intent.putExtra("tes", a.intent.getSerializableExtra("tes")); intent.putExtra("kelompokujian", kel); intent.putExtra("isLastTes", a.intent.getBooleanExtra("isLastTes", false)); intent.putExtra("isInProgress", a.intent.getBooleanExtra("isInProgress", true)); a.startActivity(intent); a.finish() }
            // Reloads the test list from index 0.
            20 -> { val a = target as ListTesPintarActivity; a.loadTesList(0) }
            else -> { val a = target as KerjaTesPintarActivity; a.finishTes() }
        }
    }
}
