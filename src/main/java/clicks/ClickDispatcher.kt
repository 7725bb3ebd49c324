/*
 * Handles a view click with one listener whose action is picked by the integer type fixed at
 * construction, while target supplies the screen, fragment, adapter, dialog or binding that the
 * chosen branch casts and acts on. Most branches build an Intent from fields read off the target
 * and start another activity, sometimes for a result. Others flip a flag on the target and redraw
 * it, close a screen or dialog, or send a request through a presenter's API client after
 * installing a fresh listener on it. Nothing is cached between clicks, so every click re-reads the
 * target's current fields.
 */
package clicks

import android.app.AlertDialog
import android.content.Intent
import android.view.View
import android.widget.TextView

import androidx.appcompat.widget.AppCompatButton
import androidx.cardview.widget.CardView

import com.airbnb.lottie.LottieAnimationView
import com.allevio.mobile.siswa.customviews.FilledFormEditText
import com.allevio.mobile.siswa.ui.account.editprofil.EditProfilActivity
import com.allevio.mobile.siswa.ui.account.pengaturan.PengaturanActivity
import com.allevio.mobile.siswa.ui.account.pengaturan.akun.ChangeAccountActivity
import com.allevio.mobile.siswa.ui.account.rapor.RaporActivity
import com.allevio.mobile.siswa.ui.account.rapor.belajar.riwayatbelajar.RiwayatBelajarActivity
import com.allevio.mobile.siswa.ui.account.rapor.belajar.riwayatbelajar.filter.RiwayatBelajarFilterActivity
import com.allevio.mobile.siswa.ui.gardevan.aplivecover.GardeVanCoverActivity
import com.allevio.mobile.siswa.ui.gardevan.leaderboard.LeaderboardActivity
import com.allevio.mobile.siswa.ui.melrabex.listmatapelajaran.ListMataPelajaranActivity
import com.allevio.mobile.siswa.ui.melrabex.listmodul.ListModulActivity
import com.allevio.mobile.siswa.ui.forgetpassword.ForgetPasswordActivity
import com.allevio.mobile.siswa.ui.forgetpassword.ForgetPasswordListener
import com.allevio.mobile.siswa.ui.kalender.detail.KalenderDetailActivity
import com.allevio.mobile.siswa.ui.dratero.DrateRoActivity
import com.allevio.mobile.siswa.ui.dratero.carijurusandashboard.CariJurusanDashboardActivity
import com.allevio.mobile.siswa.ui.dratero.carikampus.CariKampusActivity
import com.allevio.mobile.siswa.ui.dratero.detaildiskusikampus.DetailDiskusiKampusActivity
import com.allevio.mobile.siswa.ui.dratero.detailjurusandashboard.BelriNoDashboardActivity
import com.allevio.mobile.siswa.ui.dratero.detailkampus.DetailKampusActivity
import com.allevio.mobile.siswa.ui.dratero.detailkegiatankampus.DetailPosterKegiatanKampusActivity
import com.allevio.mobile.siswa.ui.dratero.rekomendasikampus.RekomendasiKampusActivity
import com.allevio.mobile.siswa.ui.dratero.tambahdiskusi.TambahDiskusiActivity
import com.allevio.mobile.siswa.ui.kelompok.KelompokActivity
import com.allevio.mobile.siswa.ui.kelompok.anggota.KelompokAnggotaActivity
import com.allevio.mobile.siswa.ui.komunitas.detailkomunitas.DetailKomunitasActivity
import com.allevio.mobile.siswa.ui.komunitas.profilkomunitas.ProfilKomunitasActivity
import com.allevio.mobile.siswa.ui.telmevan.dashboard.SeltedorDashboardActivity
import com.allevio.mobile.siswa.ui.telmevan.payment.konfirmasi.PembayaranKonfirmasiActivity
import com.allevio.mobile.siswa.ui.telmevan.search.SeltedorSearchActivity
import com.allevio.mobile.siswa.ui.ruangpintar.ObriFenActivity
import com.google.android.material.bottomsheet.BottomSheetDialog

import java.io.Serializable

import app.analytics.AnalyticsTracker
import app.api.ApiRequests
import app.binding.ConfirmCustomDialogBinding
import app.binding.ReportDialogBinding
import ui.bukuakhir.BukuAkhirFragment
import dalsaro.DalsaRoFragment
import app.compare.BandingkanJurusanFragment as CompareFragment
import app.clicks4.AccountFragment
import app.click.BelriNoInfoCallback
import app.diskusi.UniversityDiscussionFragment
import app.home.HomeTopFragment
import app.home.SeltedorFragment
import app.home.RekomendasiKampusFragment
import kampus.ClickForwarder
import app.kampus.ads.ClickRouter
import app.dallabex.buku.BukuDallabexFragment
import logging.AppLogger
import picker.DatePickerListener
import app.ui.home.TesAdapter
import widget.ItemHost

/**
 * Routes a click by type: target must be exactly the class that branch casts to, or the click
 * throws ClassCastException. Any type outside 0 to 28 falls to else, which expects a
 * SeltedorDashboardActivity.
 */
class ClickDispatcher(val target: Any, val type: Int) : View.OnClickListener {
    /**
     * Runs on every click and never uses v itself; each branch works only through target, so one
     * instance can be attached to any number of views.
     */
    override fun onClick(v: View) {
        when (type) {
            0 -> {
                val f = target as AccountFragment
                f.startActivity(Intent(f.context, KelompokActivity::class.java))
            }
            1 -> {
                val a = target as EditProfilActivity
                // Calendar.MONTH is zero-based, which is the same convention DatePickerDialog
                // takes, so the picker opens on today's date with no offset; the chosen date goes
                // to the DatePickerListener built around the activity.
                val c = java.util.Calendar.getInstance()
                val y = c.get(java.util.Calendar.YEAR)
                val m = c.get(java.util.Calendar.MONTH)
                val d = c.get(java.util.Calendar.DAY_OF_MONTH)
                val picker = android.app.DatePickerDialog(a, DatePickerListener(a), y, m, d)
                picker.show()
            }
            2 -> {
                val a = target as PengaturanActivity
                // The extra jenis set to hp tells ChangeAccountActivity which field to change; the
                // intent is built on the application context but started from the activity itself.
                val intent = Intent(a.applicationContext, ChangeAccountActivity::class.java)
                intent.putExtra("jenis", "hp")
                a.startActivity(intent)
            }
            3 -> {
                val a = target as RaporActivity
                a.refreshView()
            }
            4 -> {
                val a = target as RiwayatBelajarActivity
                // The current filter and class list are copied into the intent when the click
                // happens, so the filter screen starts from what the history screen shows now, and
                // its result comes back to this activity's onActivityResult under request code 1.
                val currentFilter = a.filter
                val kelasList = a.listKelas
                val intent = Intent(a, RiwayatBelajarFilterActivity::class.java)
                intent.putExtra("filter", currentFilter)
                intent.putExtra("listKelas", kelasList)
                a.startActivityForResult(intent, 1)
            }
            5 -> {
                val d = target as BottomSheetDialog
                // cancel, unlike dismiss, also fires any cancel listener set on the bottom sheet.
                d.cancel()
            }
            6 -> {
                val a = target as GardeVanCoverActivity
                // The id is handed on under the key ap_live_id, the key LeaderboardActivity reads.
                val gardeVanId = a.gardeVanId
                val intent = Intent(a, LeaderboardActivity::class.java)
                intent.putExtra("ap_live_id", gardeVanId)
                a.startActivity(intent)
            }
            7 -> {
                val host = target as ItemHost
                // With no listener set, the safe call makes the click do nothing.
                host.listener?.onItemClick(host)
            }
            8 -> {
                val context = target as ListMataPelajaranActivity
                context.startActivity(Intent(context, EditProfilActivity::class.java))
            }
            9 -> {
                val a = target as ListModulActivity
                a.finish()
            }
            10 -> {
                val f = target as BukuAkhirFragment
                val defaultPosition = BukuAkhirFragment.DEFAULT_INDEX
                f.shareToInstagram()
            }
            11 -> {
                val f = target as BukuDallabexFragment
                val defaultValue = BukuDallabexFragment.DEFAULT_ZERO
                f.openDallabexPintar()
            }
            12 -> {
                val f = target as DalsaRoFragment
                val defaultPosition = DalsaRoFragment.DEFAULT_INDEX
                f.startActivity(Intent(f.activity, ObriFenActivity::class.java))
            }
            // Its Context comes from the adapter, and the extra jenis set to tes selects the test
            // view inside RaporActivity.
            13 -> {
                val adapter = target as TesAdapter
                val context = adapter.context
                val intent = Intent(context, RaporActivity::class.java)
                intent.putExtra("jenis", "tes")
                context.startActivity(intent)
            }
            14 -> {
                val a = target as ForgetPasswordActivity
                val presenter = a.presenter
                val binding = a.binding
                val email = (binding.edtEmail as FilledFormEditText).text.toString().trim()
                // The listener is replaced before the request starts, so the reply reaches a
                // ForgetPasswordListener bound to this presenter and not any earlier one.
                presenter.view.listener = ForgetPasswordListener(presenter)
                try {
                    presenter.apiRequests.getEmailForLogin(email)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
            15 -> {
                val f = target as SeltedorFragment
                val defaultPosition = SeltedorFragment.DEFAULT_INDEX
                SeltedorDashboardActivity.SeltedorDashboardLauncher.start(f.requireContext())
            }
            16 -> {
                val fragment = target as RekomendasiKampusFragment
                val initialValue = RekomendasiKampusFragment.initialValue
                val activity = fragment.requireActivity()
                val intent = Intent(activity, DrateRoActivity::class.java)
                // The request is started on the host activity, not the fragment, so the result
                // under code 123 goes to that activity's onActivityResult.
                activity.startActivityForResult(intent, 123)
            }
            17 -> {
                val f = target as HomeTopFragment
                val defaultValue = HomeTopFragment.DEFAULT_VALUE
                f.showAccountFragment()
            }
            18 -> {
                val a = target as KalenderDetailActivity
                val referenceId = a.agenda.referenceId
                // Only this exact reference type opens payment confirmation, passing the reference
                // id as dataId and a null Serializable for dataSeltedor; any other type just hides
                // the layout.
                if (a.agenda.referenceType == "REMINDER_PEMBAYARAN_SELTEDOR") {
                    val intent = Intent(a, PembayaranKonfirmasiActivity::class.java)
                    intent.putExtra("dataId", referenceId)
                    intent.putExtra("dataJenis", "PAYMENT")
                    // The cast picks the Serializable overload of putExtra, so the key is present
                    // with a null value rather than missing.
                    intent.putExtra("dataSeltedor", null as Serializable?)
                    a.startActivity(intent)
                } else {
                    a.binding.layout.visibility = View.GONE
                }
            }
            19 -> {
                val f = target as CompareFragment
                val activity = f.requireActivity()
                val launcher = f.launcher
                val intent = Intent(activity, CariKampusActivity::class.java)
                // The result goes to whatever callback the fragment registered for launcher, and
                // the extra value 2 marks the request as coming from the major comparison.
                intent.putExtra("BANDING_JURUSAN_REQ_CODE", 2)
                launcher.launch(intent, null)
            }
            20 -> {
                val a = target as CariJurusanDashboardActivity
                // The flag must flip before refreshView, which redraws from isToggled; the reverse
                // order would draw the old state.
                a.isToggled = !a.isToggled
                a.refreshView()
            }
            21 -> {
                val binding = target as ReportDialogBinding
                val initialOffset = DetailDiskusiKampusActivity.INITIAL_OFFSET
                binding.edtAlasan.visibility = View.GONE
            }
            22 -> {
                val a = target as BelriNoDashboardActivity
                // Without a numeric jurusanId no request can be sent, so nothing changes on screen.
                if (a.jurusanId?.toLongOrNull() == null) return
                // Tracked only when going from not liked to liked, so unliking sends no analytics
                // event.
                if (!a.isFavorite) {
                    AnalyticsTracker.getInstance(a.application).trackMajorLike(
                        a.jurusanId ?: "",
                        (a.binding.tvJurusanName as TextView).text.toString()
                    )
                }
                // The flag flips before the request, so the icon shows the new state at once
                // whether or not the request then succeeds.
                a.isFavorite = !a.isFavorite
                val binding = a.binding
                val ivFav = binding.ivFav as LottieAnimationView
                if (a.isFavorite) {
                    ivFav.setAnimation("like_putih.json")
                    ivFav.setPadding(-130, -130, -130, -130)
                } else {
                    ivFav.setAnimation("unlike_putih.json")
                    ivFav.setPadding(-10, -10, -10, -10)
                }
                // playAnimation is called and progress is then reset to 0 on the same view, in
                // this order.
                ivFav.playAnimation()
                ivFav.setProgress(0.0f)
                // Send the like toggle for this major to the server
                val presenter = a.presenter
                val jurusanId = a.jurusanId
                val apiClient = presenter.apiClient
                // The listener is set on the presenter's shared client, so it replaces any
                // listener set earlier on that client by other code.
                apiClient.listener = BelriNoInfoCallback()
                // A new ApiRequests wraps that client on each click, so the like request uses the
                // listener just installed.
                val apiRequests = ApiRequests(apiClient)
                try {
                    val userId = presenter.userId
                    // jurusanId was checked to be numeric above. Any exception from the request is
                    // caught below and only printed. The icon and isFavorite have already changed
                    // by then.
                    apiRequests.toggleJurusanLike(userId, jurusanId!!.toLong())
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
            23 -> {
                val a = target as DetailKampusActivity
                val detail = DetailKampusActivity.kampusDetail
                a.openFotoKampus(0)
            }
            24 -> {
                val a = target as DetailPosterKegiatanKampusActivity
                a.onBackPressed()
            }
            25 -> {
                val f = target as UniversityDiscussionFragment
                val defaultPosition = UniversityDiscussionFragment.DEFAULT_INDEX
                // Logs both flags; with no loadingDialog each read yields null, not false.
                AppLogger.logWriter.log("Progressive phone: ${f.loadingDialog?.preferences?.getBoolean("isPhoneVerified", false)}, email: ${f.loadingDialog?.preferences?.getBoolean("isEmailVerified", false)}")
                // Starting a discussion needs both phone and email verified
                if ((f.loadingDialog == null || f.loadingDialog!!.preferences.getBoolean("isPhoneVerified", false)) && (f.loadingDialog == null || f.loadingDialog!!.preferences.getBoolean("isEmailVerified", false))) {
                    // Major discussions send university and major ids as strings under univ_key
                    // and jurusan_key plus the faculty and major names, while campus discussions
                    // send the university id unconverted under university_key;
                    // TambahDiskusiActivity gets different extras in each case.
                    if (f.isJurusanDiscussion) {
                        val context = f.requireContext()
                        val universityId = f.universityId.toString()
                        val universityName = f.universityName
                        val facultyName = f.facultyName
                        val jurusanId = f.jurusanId.toString()
                        val jurusanName = f.jurusanName
                        val referencedType = f.referencedType
                        val intent = Intent(context, TambahDiskusiActivity::class.java)
                        intent.putExtra("univ_key", universityId)
                        intent.putExtra("jurusan_key", jurusanId)
                        intent.putExtra("faculty_key", facultyName)
                        intent.putExtra("university_name", universityName)
                        intent.putExtra("jurusan_name", jurusanName)
                        intent.putExtra("reference_key", referencedType)
                        f.formLauncher.launch(intent)
                    } else {
                        val context = f.requireContext()
                        val universityId = f.universityId
                        val universityName = f.universityName
                        val referencedType = f.referencedType
                        val intent = Intent(context, TambahDiskusiActivity::class.java)
                        intent.putExtra("university_key", universityId)
                        intent.putExtra("university_name", universityName)
                        intent.putExtra("reference_key", referencedType)
                        f.formLauncher.launch(intent)
                    }
                    // Returning here keeps the verification dialog below from being built once the
                    // form has opened.
                    return
                }
                // Reached when a loadingDialog exists and either flag is false, for example phone
                // verified true and email verified false.
                val builder2 = AlertDialog.Builder(f.requireContext())
                val dialogConfirmBinding = ConfirmCustomDialogBinding.inflateConfirmCustom(f.layoutInflater)
                // The header view is the dialog's whole content; the two buttons get ClickRouter
                // and ClickForwarder listeners built on the same fragment.
                builder2.setView(dialogConfirmBinding.headerProvider as CardView)
                (dialogConfirmBinding.bodyProvider as TextView).text = "Verifikasi Nomor HP!"
                (dialogConfirmBinding.titleProvider as TextView).text = "Yuk Sobat, verifikasi nomor HP kamu sekarang juga untuk dapat mulai berdiskusi!"
                (dialogConfirmBinding.listProvider as AppCompatButton).setOnClickListener(ClickRouter(f, 5))
                (dialogConfirmBinding.footerProvider as AppCompatButton).setOnClickListener(ClickForwarder(f, 7))
                builder2.setCancelable(true)
                val dialog = builder2.create()
                // The dialog is kept on the fragment so other code can reach it after this click
                // returns.
                f.alertDialog = dialog
                dialog?.show()
            }
            26 -> {
                val a = target as RekomendasiKampusActivity
                // With no dialog on the activity, the safe call makes the click do nothing.
                a.dialog?.cancel()
            }
            27 -> {
                val a = target as KelompokAnggotaActivity
                a.onBackPressed()
            }
            28 -> {
                val a = target as DetailKomunitasActivity
                val komunitas = a.komunitas
                val intent = Intent(a, ProfilKomunitasActivity::class.java)
                // The community object is handed to ProfilKomunitasActivity under the key
                // komunitas; which putExtra overload is used depends on its type.
                intent.putExtra("komunitas", komunitas)
                a.startActivity(intent)
            }
            else -> {
                // Any type not matched above, negative or above 28, lands here, so a bad type
                // fails only when the cast below is reached.
                val context = target as SeltedorDashboardActivity
                context.startActivity(Intent(context, SeltedorSearchActivity::class.java))
            }
        }
    }
}
