/*
 * Routes view clicks for many screens through one listener: each instance holds a target object
 * and an integer type, and onClick picks the branch for that type, casts the target to the class
 * that branch expects and calls into it. Most branches start another activity, some of them for a
 * result with request code 1; others change state on the target, share a captured image, or check
 * input and show a failure message. Types 23 and 28 send API requests after putting a callback on
 * the presenter's repository or client. The type and target must be paired correctly when the
 * listener is built, because the cast is only checked at click time.
 */
package app.clicks4

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.PopupMenu
import app.cyvoza.GardeVanHistoryFragment
import app.api.ApiRequests
import app.click3.ForumMenuListener
import app.community.DiscussionFragment
import dalsaro.DalsaRoFragment
import app.compare.BandingkanJurusanFragment as CompareFragment
import app.core2.ImageUtils
import app.core2.RupiahFormatter
import app.home.HomeTopFragment
import app.dallabex.buku.BukuDallabexFragment
import app.ui.ShareHelper
import app.ui.home.TeldaVikFragment
import access.AcceptAccessCallback
import com.airbnb.lottie.LottieAnimationView
import com.allevio.mobile.siswa.R
import com.allevio.mobile.siswa.customviews.CustomButton
import com.allevio.mobile.siswa.customviews.FilledFormEditText
import com.allevio.mobile.siswa.ui.account.editprofil.EditProfilActivity
import com.allevio.mobile.siswa.ui.account.pengaturan.PengaturanActivity
import com.allevio.mobile.siswa.ui.account.pengaturan.akun.ChangeAccountActivity
import com.allevio.mobile.siswa.ui.account.rapor.RaporActivity
import com.allevio.mobile.siswa.ui.account.rapor.tes.tryout.RaporTryoutActivity
import com.allevio.mobile.siswa.ui.gardevan.filteraplive.FilterGardeVanActivity
import com.allevio.mobile.siswa.ui.gardevan.watchvideo.WatchVideoActivity
import com.allevio.mobile.siswa.ui.beasiswapintar.SollatixActivity
import com.allevio.mobile.siswa.ui.beasiswapintar.discussion.ReplyAdapter
import com.allevio.mobile.siswa.ui.melrabex.latihan.daldelio.filter.DaldelioFilterActivity
import com.allevio.mobile.siswa.ui.melrabex.listmatapelajaran.ListMataPelajaranActivity
import com.allevio.mobile.siswa.ui.teldavik.BukuActivity
import com.allevio.mobile.siswa.ui.danapintar.simulasipinjaman.SimulasiPinjamanActivity
import com.allevio.mobile.siswa.ui.discussion.topik.DiskusiTopikActivity
import com.allevio.mobile.siswa.ui.forgetpassword.ForgetPasswordActivity
import com.allevio.mobile.siswa.ui.dratero.bandingkankampus.BandingkanJurusanActivity
import com.allevio.mobile.siswa.ui.dratero.carijurusandashboard.CariJurusanDashboardActivity
import com.allevio.mobile.siswa.ui.dratero.detailkampus.DetailKampusActivity
import com.allevio.mobile.siswa.ui.dratero.detailkegiatankampus.DetailKegiatanKampusActivity
import com.allevio.mobile.siswa.ui.dratero.detailkegiatankampus.DetailPosterKegiatanKampusActivity
import com.allevio.mobile.siswa.ui.dratero.grafikdosenmahasiswa.GrafikDosenMahasiswaActivity
import com.allevio.mobile.siswa.ui.dratero.rekomendasikampus.RekomendasiKampusActivity
import com.allevio.mobile.siswa.ui.kelompok.akses.PermintaanAksesActivity
import com.allevio.mobile.siswa.ui.komunitas.detailkomunitas.DetailKomunitasActivity
import com.allevio.mobile.siswa.ui.telmevan.dashboard.SeltedorDashboardActivity
import com.allevio.mobile.siswa.ui.telmevan.event.semua.EventSemuaActivity
import com.allevio.mobile.siswa.ui.telmevan.filter.SeltedorFilterActivity
import com.allevio.mobile.siswa.ui.telmevan.institusi.detail.InstitusiDetailActivity
import com.allevio.mobile.siswa.ui.telmevan.miniquiz.tes.MiniquizTesActivity
import com.allevio.mobile.siswa.ui.telmevan.miniquiz.tes.SubmitAnswerCallback
import com.allevio.mobile.siswa.ui.login.LoginActivity
import com.allevio.mobile.siswa.ui.progressive.ProgressiveActivity
import com.allevio.mobile.siswa.ui.ruangpintar.ObriFenActivity
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.teresaholfeld.stories.StoriesProgressView
import config.ApiConstants
import org.json.JSONException
import org.json.JSONObject
import ui.simulasipinjaman.EditFeeSheetFragment
import timber.log.Timber

/** Click listener that runs the handler selected by [type] on [target]. */
class ClickRouter(val target: Any, val type: Int) : View.OnClickListener {
    override fun onClick(view: View) {
        // Each branch casts target without checking, so a type paired with the wrong target throws
        // ClassCastException on the first click; types 0 to 28 have branches, and every other
        // value falls to the LoginActivity branch.
        when (type) {
            0 -> {
                val f = target as DeleteAccountFragment
                f.startActivity(Intent(f.context, PengaturanActivity::class.java))
            }
            1 -> {
                val t = target as EditProfilActivity
                t.refreshProfile()
            }
            2 -> {
                val t = target as PengaturanActivity

                val intent = Intent(t.applicationContext, ChangeAccountActivity::class.java)
                // The "jenis" extra set to "pass" is the only thing that tells
                // ChangeAccountActivity which change to offer.
                intent.putExtra("jenis", "pass")
                t.startActivity(intent)
            }
            3 -> {
                val t = target as RaporActivity
                t.refreshRapor()
            }
            4 -> {
                val t = target as RaporTryoutActivity
                // The report as shown is the shared picture.
                val bm = ImageUtils.toBitmap(t.window.decorView)
                val uri = ImageUtils.getImageUri(t, bm)
                // The image Uri goes out with FLAG_GRANT_READ_URI_PERMISSION so the app that takes
                // the ADD_TO_STORY action may read it.
                val intent = Intent("com.instagram.share.ADD_TO_STORY").apply {
                    setDataAndType(uri, "image/*")
                    addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
                }
                try {
                    t.startActivity(intent)
                } catch (e: ActivityNotFoundException) {
                    t.displayFailure("Aplikasi tidak ditemukan")
                }
            }
            5 -> {
                val f = target as GardeVanHistoryFragment
                val i = Intent(f.context, FilterGardeVanActivity::class.java)
                // The current filter is sent under "filter_key" so the filter screen opens on it,
                // and starting from the fragment with request code 1 sends the result back to this
                // fragment.
                i.putExtra("filter_key", f.filter)
                f.startActivityForResult(i, 1)
            }
            6 -> {
                val v = target as WatchVideoActivity
                // The dialog is nullable, and the click only cancels it when one exists.
                if (v.dialog != null) {
                    v.dialog!!.cancel()
                }
            }
            7 -> {
                val b = target as SollatixActivity
                b.resetList()
                // Each click flips the free-only flag and reloads with the current paging,
                // keyword, kategori and lokasi.
                b.isFree = !b.isFree
                b.filterPresenter.loadSollatix(b.previousOffset, b.offset, b.keyword, b.kategori, b.lokasi, b.isFree)
            }
            8 -> {
                val a = target as ReplyAdapter
                // The popup is anchored to the clicked view, and every menu item choice goes to a
                // ForumMenuListener that holds this adapter.
                val popupMenu = PopupMenu(a.context, view)
                popupMenu.menuInflater.inflate(R.menu.menu_diskusi, popupMenu.menu)
                popupMenu.setOnMenuItemClickListener(ForumMenuListener(a))
                popupMenu.show()
            }
            9 -> {
                val a = target as DaldelioFilterActivity
                val intent = Intent()
                intent.putExtra("filter", a.selectedFilter)
                // setResult has to come before finish, so the caller's onActivityResult receives
                // RESULT_OK with the chosen filter under "filter".
                a.setResult(Activity.RESULT_OK, intent)
                a.finish()
                return
            }
            10 -> {
                val a = target as ListMataPelajaranActivity
                // The click only expands the sheet; its content is not changed here.
                a.bottomSheetBehavior.state = BottomSheetBehavior.STATE_EXPANDED
            }
            11 -> {
                val a = target as BukuActivity
                // binding!! throws when binding is null, and the cast requires fourthChild to be a
                // StoriesProgressView.
                val progressView: StoriesProgressView = a.binding!!.fourthChild as StoriesProgressView
                // The library's reverse: the current story restarts from the previous one.
                progressView.reverse()
            }
            12 -> {
                val f = target as BukuDallabexFragment
                // Same sharing flow as type 4, except the image comes from the lyShare view only,
                // not from the whole window.
                val bm = ImageUtils.toBitmap(f.binding!!.lyShare)
                val uri = ImageUtils.getImageUri(f.activity, bm)
                val intent = Intent("com.instagram.share.ADD_TO_STORY").apply {
                    setDataAndType(uri, "image/*")
                    addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
                }
                try {
                    f.startActivity(intent)
                } catch (e: ActivityNotFoundException) {
                    f.displayFailure("Aplikasi tidak ditemukan")
                }
            }
            13 -> {
                val f = target as DalsaRoFragment
                f.startActivity(Intent(f.activity, ObriFenActivity::class.java))
            }
            14 -> {
                val f = target as EditFeeSheetFragment
                // The sheet is dismissed before the amount is read; the host must be a
                // SimulasiPinjamanActivity or the cast throws.
                f.dismiss()
                val parentActivity = f.requireActivity() as SimulasiPinjamanActivity
                val string2 = (f.binding!!.amountInput as FilledFormEditText).text.toString()
                // The typed Rupiah text is turned into a Long by parseRupiahToLong, and that
                // number drives the new loan simulation.
                parentActivity.loadHasilSimulasi(RupiahFormatter.parseRupiahToLong(string2))
            }
            15 -> {
                val f = target as TeldaVikFragment
                // presenter is nullable, so with no presenter the click does nothing.
                f.presenter?.loadBukuSmt()
                return
            }
            16 -> {
                val f = target as DiscussionFragment
                val a = f.dashboardActivity
                a.startActivity(Intent(a, DiskusiTopikActivity::class.java))
            }
            17 -> {
                val f = target as HomeTopFragment
                f.showAccountFragment()
                return
            }
            18 -> {
                val f = target as CompareFragment
                // The four outcomes follow from the two loaded flags; for example, first loaded
                // and second not loaded skips the two earlier checks and reaches the final message
                // for slot 2.
                if (f.firstUniversityLoaded && f.secondUniversityLoaded) {
                    // A pair counts as identical when the major code (of its campus) matches. It is
                    // rejected, and both slots are cleared.
                    if (f.firstMajorCode == f.secondMajorCode) {
                        val b = f.requireActivity() as BandingkanJurusanActivity
                        b.displayFailure("Jurusan dan universitas yang dipilih tidak boleh sama")
                        f.resetFirstMajorSlot()
                        f.resetSecondMajorSlot()
                    } else {
                        // The started flag is set and btnMulai hidden before the timer starts, so
                        // the start button cannot be pressed again during the countdown;
                        // countDownTimer!! throws if no timer has been built.
                        f.countDownTimerStarted = true
                        f.binding!!.btnMulai.visibility = View.GONE
                        f.binding!!.lavCountDown.visibility = View.VISIBLE
                        f.countDownTimer!!.start()
                        // The built page's countdown holder is a plain layout; a Lottie view there plays.
                        (f.binding!!.lavCountDown as? LottieAnimationView)?.playAnimation()
                    }
                } else if (!f.firstUniversityLoaded && !f.secondUniversityLoaded) {
                    val b = f.requireActivity() as BandingkanJurusanActivity
                    b.displayFailure("Kamu belum mengisi kedua jurusan")
                } else if (!f.firstUniversityLoaded) {
                    val b = f.requireActivity() as BandingkanJurusanActivity
                    b.displayFailure("Kamu belum mengisi jurusan ke 1")
                } else {
                    val b = f.requireActivity() as BandingkanJurusanActivity
                    b.displayFailure("Kamu belum mengisi jurusan ke 2")
                }
            }
            19 -> {
                val a = target as CariJurusanDashboardActivity
                // An open dialog is cancelled before this activity starts ProgressiveActivity in
                // mode 2 and finishes itself, which takes the dashboard off the back stack.
                if (a.dialog != null) {
                    a.dialog!!.cancel()
                }
                val i = Intent(a, ProgressiveActivity::class.java)
                i.putExtra("com.allevio.mobile.siswa.ui.progressive.ModeKey", 2)
                a.startActivity(i)
                a.finish()
                return
            }
            20 -> {
                val d = target as DetailKampusActivity
                // The feature is tracked before the chart screen opens, so it is recorded even if
                // the launch fails.
                d.trackFeature("DosenMhs")
                // universityId has to be a decimal long; any other text throws
                // NumberFormatException, which nothing here catches.
                val parseLong = java.lang.Long.parseLong(d.universityId)
                val intent = Intent(d, GrafikDosenMahasiswaActivity::class.java)
                intent.putExtra("KAMPUS_KEY", parseLong)
                d.startActivity(intent)
            }
            21 -> {
                val d = target as DetailKegiatanKampusActivity
                val data = d.kegiatan
                val intent = Intent(d, DetailPosterKegiatanKampusActivity::class.java)
                val bundle = Bundle()
                // kegiatan travels as a Serializable extra, so its class must be serializable for
                // the poster screen to receive it.
                bundle.putSerializable("KEGIATAN_KAMPUS_DATA", data)
                intent.putExtras(bundle)
                d.startActivity(intent)
            }
            22 -> {
                val r = target as RekomendasiKampusActivity
                if (r.dialog != null) {
                    r.dialog!!.cancel()
                }
            }
            23 -> {
                val p = target as PermintaanAksesActivity
                val presenter = p.presenter
                val kelompokId = p.kelompokId
                val dataManager = presenter.dataManager
                // The callback is set on the repository before acceptAccess is called, so it is in
                // place before the request is sent.
                presenter.repository.callback = AcceptAccessCallback(presenter)
                try {
                    Timber.d("kelompokId: %s - guruId: %s", kelompokId, dataManager.userId)
                    // Any exception from converting userId or from the call is caught and only
                    // printed.
                    presenter.listener.acceptAccess(ApiConstants.ACCESS_TOKEN, dataManager.userId.toLong(), kelompokId)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
            24 -> {
                val d = target as DetailKomunitasActivity
                // The share names the LIHAT_KOMUNITAS tag and this community's id, so the shared
                // link points back to this community.
                ShareHelper.share(d, "https://app.example/landing-page", "LIHAT_KOMUNITAS", d.communityId)
            }
            25 -> {
                val k = target as SeltedorDashboardActivity
                k.startActivity(Intent(k, EventSemuaActivity::class.java))
            }
            26 -> {
                val e = target as EventSemuaActivity
                val filterSelection = e.filterSelection
                val i = Intent(e, SeltedorFilterActivity::class.java)
                // The current selection goes out as "filter" so the filter screen starts from it.
                i.putExtra("filter", filterSelection)
                // Request code 1 identifies the SeltedorFilterActivity result in onActivityResult.
                e.startActivityForResult(i, 1)
            }
            27 -> {
                val i = target as InstitusiDetailActivity
                val institusiId = i.institusiId
                val intent = Intent(i, EventSemuaActivity::class.java)
                // The institution id under "seltedorByInstitusi" limits the event list to this
                // institution's events.
                intent.putExtra("seltedorByInstitusi", institusiId)
                i.startActivity(intent)
            }
            28 -> {
                val m = target as MiniquizTesActivity
                // This guard stops clicks that come after the last answer; with 3 questions the
                // third answer moves currentIndex to 3, and a further click returns here.
                if (m.currentIndex >= m.soalList.size) {
                    return
                }
                // 5 marks that no answer has been chosen yet
                if (m.selectedAnswer == 5) {
                    m.displayInfo("Pilih salah satu")
                    return
                }
                val jSONObject = JSONObject()
                try {
                    jSONObject.put("soalSeltedorId", m.soalList[m.currentIndex].soalSeltedorId)
                    // Choices are 0-based in the activity and 1-based in the payload, so
                    // selectedAnswer 2 is sent as jawaban 3.
                    jSONObject.put("jawaban", m.selectedAnswer + 1)
                } catch (e: JSONException) {
                    e.printStackTrace()
                }
                val answers = m.answers
                // Answers build up in m.answers in question order; answers!! throws if the array
                // was never created.
                answers!!.put(jSONObject)
                val i = ++m.currentIndex
                // Until the last question is answered, the screen moves to the next question with
                // a cleared choice; only the last answer goes on to submission.
                if (i < m.soalList.size) {
                    m.showQuestion()
                    m.resetChoice()
                    return
                }
                val presenter = m.presenter
                val answersJson = answers.toString()
                Timber.d("Jawaban: %s", answersJson)
                // The progress dialog appears before the request; here it is dismissed only when
                // answerSeltedorQuiz throws straight away.
                presenter.view.showProgressDialog()
                val client = presenter.client
                // SubmitAnswerCallback is set on the client before the ApiRequests wrapper is
                // built and used, so the submit goes out with it in place.
                client.callback = SubmitAnswerCallback(presenter)
                val apiRequests = ApiRequests(client)
                try {
                    apiRequests.answerSeltedorQuiz(ApiConstants.ACCESS_TOKEN, presenter.userPreferences.getUserId().toLong(), answersJson)
                    return
                } catch (e: Exception) {
                    Timber.e(e)
                    presenter.view.dismissProgressDialog()
                    return
                }
            }
            else -> {
                // Any type without its own branch lands here, so this listener must then hold a
                // LoginActivity, and the click opens the password reset screen.
                val target = target as LoginActivity
                target.startActivity(Intent(target, ForgetPasswordActivity::class.java))
            }
        }
    }
}
