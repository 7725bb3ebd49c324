/*
 * Routes click events from many screens through a single View.OnClickListener, choosing the action
 * from an integer kind fixed at construction. Each instance holds a target screen object and a
 * kind; onClick casts the target to the type that kind expects and then acts on it. Actions
 * include finishing or backing out of the screen, starting other activities with extras, sharing,
 * logging analytics, toggling favourites, building confirmation dialogs and sending form input to
 * a presenter. No state is shared between instances beyond what each branch reads from or writes
 * to its target.
 */
package app.kampus.ads

import android.Manifest
import android.app.Activity
import android.app.AlertDialog
import android.content.Intent
import android.os.Build
import android.os.Parcelable
import android.provider.Settings
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView
import android.view.View

import androidx.viewpager.widget.ViewPager

import com.allevio.mobile.siswa.R
import com.allevio.mobile.siswa.ui.account.pengaturan.akun.AkunPresenterCallback
import com.allevio.mobile.siswa.ui.account.pusatbantuan.PusatBantuanActivity
import com.allevio.mobile.siswa.ui.dashboard.DashboardActivity
import com.allevio.mobile.siswa.ui.dratero.detailberitakampus.DetailPelnoLiaActivity
import com.allevio.mobile.siswa.ui.dratero.detailfotokampus.DetailFotoKampusActivity
import com.allevio.mobile.siswa.ui.dratero.detailjurusandashboard.BelriNoDashboardActivity
import com.allevio.mobile.siswa.ui.dratero.detailjurusandashboard.infoumum.detailprospekkerja.DetailProspekKerjaActivity
import com.allevio.mobile.siswa.ui.dratero.detailkampus.DetailKampusActivity
import com.allevio.mobile.siswa.ui.dratero.lihatsemuaalumnipenting.LihatSemuaAlumniPentingActivity
import com.allevio.mobile.siswa.ui.dratero.lihatsemuafotokampus.LihatSemuaFotoKampusActivity
import com.allevio.mobile.siswa.ui.kelompok.cover.KelompokCoverActivity
import com.allevio.mobile.siswa.ui.komunitas.filterkomunitas.FilterKomunitasActivity
import com.allevio.mobile.siswa.ui.telmevan.filter.SeltedorFilterActivity
import com.allevio.mobile.siswa.ui.telmevan.institusi.detail.InstitusiDetailActivity
import com.allevio.mobile.siswa.ui.telmevan.payment.konfirmasi.PembayaranKonfirmasiActivity
import com.allevio.mobile.siswa.ui.mivebex.kepribadian.hasil.KepribadianHasilActivity
import com.allevio.mobile.siswa.ui.mivebex.kepribadian.hasil.potensi.KepribadianPotensiActivity
import com.allevio.mobile.siswa.ui.mivebex.solderen.hasil.SolderenHasilActivity
import com.allevio.mobile.siswa.ui.mivebex.psikotes.PsikotesDetailActivity
import com.allevio.mobile.siswa.ui.notification.pemberitahuan.PemberitahuanActivity
import com.allevio.mobile.siswa.ui.notification.transaksi.TransaksiActivity
import com.allevio.mobile.siswa.ui.pembayaran.ovo.HasilPembayaranOvoActivity
import com.allevio.mobile.siswa.ui.pembayaran.pembayaran.belreza.PembayaranBelreZaActivity
import com.allevio.mobile.siswa.ui.pendaftaran_kampus.form.FormZenteTecActivity
import com.allevio.mobile.siswa.ui.pendaftaran_kampus.form.syarat_ketentuan.SyaratKetentuanActivity
import com.allevio.mobile.siswa.ui.register.addphoto.AddPhotoActivity
import com.allevio.mobile.siswa.ui.register.ubahhp.UbahHpActivity
import com.allevio.mobile.siswa.ui.veltevik.dashboard.VelteVikActivity
import com.allevio.mobile.siswa.ui.veltevik.detailsekolah.SekolahDetailActivity
import com.allevio.mobile.siswa.ui.veltevik.detailsekolah.menu.kompetensi.NorteZoActivity
import com.allevio.mobile.siswa.ui.veltevik.search.VelteVikSearchActivity
import com.allevio.mobile.siswa.ui.veltevik.top1000.Top1000VelteVikActivity
import com.allevio.mobile.siswa.ui.veltevik.top1000.filter.FilterTop1000VelteVikActivity

import app.api.ApiRequests
import app.analytics.AnalyticsTracker
import app.binding.DialogYesNoBinding as DialogConfirmationBinding
import app.certificate.ActionClickListener
import app.click3.AlertCancelListener
import app.util3.deselectAll
import app.pin.PinBottomSheetFragment
import app.core2.UnitCallbackFunction
import app.core2.fadeView
import app.diskusi.UniversityDiscussionFragment
import app.ui.ShareHelper
import welrira.view.ComparePickFragment
import kalender.KalenderSesiFragment
import feedcomment.DismissListener as DialogDismissClickListener

/**
 * Gemeinsamer Klick-Listener: [kind] wählt die Aktion, [target] ist der Bildschirm,
 * auf dem sie ausgeführt wird.
 */
class ClickRouter(@JvmField val target: Any, @JvmField val kind: Int) : View.OnClickListener {

    /**
     * The cast in each branch must match the type passed as target for that kind, or a
     * ClassCastException is thrown on click. Any kind outside 0 to 28 falls to the else branch,
     * which expects a Top1000VelteVikActivity.
     */
    override fun onClick(v: View?) {
        // The clicked view v is never read, so the action depends only on the kind and target
        // given to the constructor.
        when (kind) {
            0 -> {
                val activity = target as DetailPelnoLiaActivity
                activity.finish()
            }
            1 -> {
                val activity = target as DetailFotoKampusActivity
                // The index moves forward only while it is not on the last photo: with 5 photos
                // and index 2 it becomes 3 and the pager animates there, while at index 4 the
                // click does nothing.
                if (activity.fotos.size > 0 && (activity.currentIndex == null || activity.currentIndex != (activity.fotos.size - 1))) {
                    activity.currentIndex = activity.currentIndex?.plus(1)
                    (activity.requireBinding().viewPager as ViewPager).setCurrentItem(activity.currentIndex!!, true)
                }
            }
            2 -> {
                val activity = target as BelriNoDashboardActivity
                // An empty string is logged when majorId is null, and the name comes from the text
                // currently shown in the department name view.
                AnalyticsTracker.getInstance(activity.application).trackEventWithPayload(
                    "major share",
                    hashMapOf(
                        "major id" to (activity.majorId.orEmpty()),
                        "major name" to (activity.binding.departmentNameView as TextView).text.toString()
                    )
                )
                // majorId must be numeric text, or toLong throws NumberFormatException; a null
                // majorId is shared with id 0.
                ShareHelper.share(activity, activity.shareTitle, "LIHAT_JURUSAN", activity.majorId?.toLong() ?: 0L)
            }
            3 -> {
                val activity = target as DetailProspekKerjaActivity
                activity.onBackPressed()
            }
            4 -> {
                val activity = target as DetailKampusActivity
                activity.trackFeature("Foto")
                // Both routes send the university id under the same key. Only when
                // remainingFotoCount is zero or less does the else route add a fixed position of
                // 3.
                if (activity.remainingFotoCount > 0) {
                    val kampusId = activity.universityId.toLong()
                    val intent = Intent(activity, LihatSemuaFotoKampusActivity::class.java)
                    intent.putExtra("KAMPUS_KEY", kampusId)
                    activity.startActivity(intent)
                } else {
                    val kampusId: Long? = activity.universityId.toLong()
                    val position: Int? = 3
                    val intent = Intent(activity, DetailFotoKampusActivity::class.java)
                    intent.putExtra("KAMPUS_KEY", kampusId)
                    intent.putExtra("position", position)
                    activity.startActivity(intent)
                }
            }
            5 -> {
                val frag = target as UniversityDiscussionFragment
                // A null alertDialog makes this a no-op.
                frag.alertDialog?.cancel()
            }
            6 -> {
                val activity = target as LihatSemuaAlumniPentingActivity
                val position = activity.currentPosition
                // Scrolls one item forward unless already at the end: at position 4 of 10 items it
                // scrolls to 5, and at position 9 nothing happens.
                if (position < activity.itemCount - 1)
                    activity.binding.alumniList.smoothScrollToPosition(position + 1)
            }
            7 -> {
                val activity = target as KelompokCoverActivity
                val builder = AlertDialog.Builder(activity)
                // The view is inflated before the dialog is created so the dialog can find its
                // title, message and buttons by id. A null parent means no layout params come from
                // a container.
                val inflate = activity.layoutInflater.inflate(R.layout.dialog_konfirmasi, null)
                builder.setView(inflate)
                builder.setCancelable(true)
                val show: AlertDialog = builder.create()
                val tvTitle = inflate.findViewById<TextView>(R.id.tvJudul)
                val tvMessage = inflate.findViewById<TextView>(R.id.tvPesan)
                val btNo = inflate.findViewById<Button>(R.id.btTidak)
                val btYes = inflate.findViewById<Button>(R.id.btYa)
                tvTitle.text = "Konfirmasi"
                tvMessage.text = "Apakah kamu yakin menolak undangan kelompok ini ?"
                // Both buttons get the created dialog instance, so show must be called after the
                // listeners are attached for them to act on this same dialog.
                btYes.setOnClickListener(ActionClickListener(9, show, activity))
                btNo.setOnClickListener(AlertCancelListener(show, 2))
                show.show()
            }
            8 -> {
                val frag = target as KalenderSesiFragment
                // requireContext throws IllegalStateException if the fragment is not attached when
                // the click arrives.
                val context = frag.requireContext()
                val intent = Intent(context, PusatBantuanActivity::class.java)
                // FLAG_ACTIVITY_NEW_TASK lets startActivity succeed even when the context passed
                // in is not an Activity.
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                context.startActivity(intent)
            }
            9 -> {
                val activity = target as FilterKomunitasActivity
                // Selection is cleared in the data first, then the adapter is told to redraw, then
                // the filter is re-applied. This order makes the list and the filter result both
                // reflect the empty selection.
                activity.selectedFilterManager.tagList.deselectAll()
                activity.tagAdapter.notifyDataSetChanged()
                activity.onFilterSelected()
            }
            10 -> {
                val activity = target as SeltedorFilterActivity
                val intent = Intent()
                intent.putExtra("filter", activity.filter)
                // The chosen filter goes back to the caller in the "filter" extra.
                activity.setResult(Activity.RESULT_OK, intent)
                activity.finish()
            }
            11 -> {
                val activity = target as InstitusiDetailActivity
                // Shares the institution link under the INSTITUSI_POPULER type together with the
                // institution id.
                ShareHelper.share(activity, activity.link, "INSTITUSI_POPULER", activity.institusiId)
            }
            12 -> {
                val activity = target as PembayaranKonfirmasiActivity
                // dialog must be non-null when this listener fires, or the !! throws.
                activity.dialog!!.cancel()
            }
            13 -> {
                val activity = target as KepribadianHasilActivity
                val style = activity.styleKepribadian
                val intent = Intent(activity, KepribadianPotensiActivity::class.java)
                // The potential screen always opens at index 0 for the current personality style.
                intent.putExtra("styleKepribadian", style)
                intent.putExtra("indexKepribadian", 0)
                // With FLAG_ACTIVITY_CLEAR_TOP, if the target activity is already in the task, the
                // activities above it are removed instead of a second copy being stacked.
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                activity.startActivity(intent)
            }
            14 -> {
                val activity = target as KepribadianPotensiActivity
                try {
                    // The class lookup acts as a presence check. If the class is absent,
                    // ClassNotFoundException is caught and the click silently does nothing.
                    Class.forName("com.allevio.mobile.siswa.dallabex.ui.konselingpintar.DallabexPintarActivity")
                    val intent = Intent()
                    // The target is named by package and class strings, so the compiler does not
                    // check that the activity exists.
                    intent.setClassName("com.allevio.mobile.siswa", "com.allevio.mobile.siswa.dallabex.ui.konselingpintar.DallabexPintarActivity")
                    activity.startActivity(intent)
                } catch (e: ClassNotFoundException) {
                }
            }
            15 -> {
                val activity = target as SolderenHasilActivity
                (activity.binding.includedLayout.linearLayout as LinearLayout).visibility = View.GONE
                // The bottom sheet view is made visible before its behaviour is expanded; the
                // included linear layout is hidden at the same time.
                activity.binding.bottomSheetView.visibility = View.VISIBLE
                activity.bottomSheetBehavior.state = com.google.android.material.bottomsheet.BottomSheetBehavior.STATE_EXPANDED
            }
            16 -> {
                val activity = target as PsikotesDetailActivity
                // The check applies only on API 23 through 32. On other versions, and whenever
                // storage write permission is granted, openDownload runs directly.
                if (Build.VERSION.SDK_INT in 23..32) {
                    // When permission is missing, only the request is made with request code 0.
                    // openDownload is not called on this click, and the grant result arrives in
                    // the activity's permission result callback with that code.
                    if (androidx.core.content.ContextCompat.checkSelfPermission(activity, Manifest.permission.WRITE_EXTERNAL_STORAGE) != android.content.pm.PackageManager.PERMISSION_GRANTED)
                        androidx.core.app.ActivityCompat.requestPermissions(activity, arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE), 0)
                    else
                        activity.openDownload()
                } else
                    activity.openDownload()
            }
            17 -> {
                val activity = target as PemberitahuanActivity
                // The transaction list opens with tipeTransaksi set to Referral.
                val intent = Intent(activity, TransaksiActivity::class.java).apply { putExtra("tipeTransaksi", "Referral") }
                activity.startActivity(intent)
            }
            18 -> {
                val frag = target as PinBottomSheetFragment
                // frag.context is null if the fragment is detached.
                val builder = AlertDialog.Builder(frag.context)
                val binding = DialogConfirmationBinding.inflate(frag.layoutInflater)
                builder.setView(binding.root)
                builder.setCancelable(true)
                val dialog: AlertDialog = builder.create()
                (binding.titleView as TextView).text = frag.getString(R.string.title_forgot_pin)
                binding.confirmView.text = frag.getString(R.string.message_forgot_pin)
                // cancelView is wired to ClickDispatcher with the fragment and 17, and messageView
                // to a dismiss listener holding this dialog and 2.
                binding.cancelView.setOnClickListener(ClickDispatcher(frag, 17))
                binding.messageView.setOnClickListener(DialogDismissClickListener(dialog, 2))
                dialog.show()
            }
            19 -> {
                val activity = target as HasilPembayaranOvoActivity
                activity.onBackPressed()
            }
            20 -> {
                val activity = target as PembayaranBelreZaActivity
                activity.startActivity(Intent(activity, DashboardActivity::class.java))
                // The dashboard is started before finishAffinity. This activity and the ones below
                // it in the task with the same affinity are then finished, so Back does not return
                // to the payment flow.
                activity.finishAffinity()
            }
            21 -> {
                val activity = target as FormZenteTecActivity
                // Shows a fixed info message, then dismisses the form's dialog if there is one.
                activity.displayInfo("Masih dalam proses")
                activity.dialog?.dismiss()
            }
            22 -> {
                val activity = target as SyaratKetentuanActivity
                activity.onBackPressed()
            }
            23 -> {
                val activity = target as AddPhotoActivity
                activity.submitPhoto()
            }
            24 -> {
                val activity = target as UbahHpActivity
                // warning must hold at least 5 entries, because indices 2 and 4 are read below.
                val warning = activity.resources.getStringArray(R.array.warning_form)
                // Any mode other than email, including null, takes the phone branch.
                if (activity.mode == "email") {
                    val binding = activity.binding
                    // If either field is empty, neither branch shows a message and the click ends
                    // with no effect.
                    if (!android.text.TextUtils.isEmpty(binding.emailInput.text.toString()) && !android.text.TextUtils.isEmpty(binding.passwordInput.text.toString())) {
                        if (android.util.Patterns.EMAIL_ADDRESS.matcher(binding.emailInput.text).matches()) {
                            val presenter = activity.presenter
                            val password = binding.passwordInput.text.toString()
                            val email = binding.emailInput.text.toString()
                            // The progress dialog is shown and the callback is set on the shared
                            // apiClient before the request is sent. The response therefore reaches
                            // AkunPresenterCallback, which carries the new email.
                            presenter.view.showProgressDialog()
                            val apiClient = presenter.apiClient
                            apiClient.callback = AkunPresenterCallback(presenter, email)
                            val requests = ApiRequests(apiClient)
                            try {
                                // Only exceptions thrown synchronously while sending are caught
                                // here, and they are only printed.
                                requests.updateEmailAddress(presenter.token, email, password)
                            } catch (e1: Exception) {
                                e1.printStackTrace()
                            }
                            return
                        }
                        // Reached when the email text does not match the email pattern.
                        activity.displayFailure(warning[4])
                        return
                    }
                } else {
                    val binding = activity.binding
                    if (!android.text.TextUtils.isEmpty(binding.phoneInput.text.toString()) && !android.text.TextUtils.isEmpty(binding.passwordInput.text.toString())) {
                        // Phone rules: must start with 08, be at least 9 characters and contain
                        // digits only. For example, 0812345678 is sent, 0812345 gets warning[2],
                        // and 0712345678 gets the fixed 08 message.
                        if (binding.phoneInput.text.toString().startsWith("08")) {
                            val phone = binding.phoneInput.text.toString()
                            if (phone.length >= 9 && phone.matches("[0-9]+".toRegex())) {
                                // Password goes first and phone second in this presenter call.
                                activity.presenter.updateHandphone(binding.passwordInput.text.toString(), phone)
                                return
                            }
                            activity.displayFailure(warning[2])
                            return
                        }
                        activity.displayFailure("No HP tidak sesuai (awali dengan '08')")
                        return
                    }
                }
            }
            25 -> {
                val frag = target as ComparePickFragment
                val intent = Intent(frag.requireActivity(), VelteVikSearchActivity::class.java).apply {
                    // Opens the school search in comparison mode with request code 2. The result
                    // returns through the fragment's activityLauncher callback.
                    putExtra("KATEGORI_REQUEST_BANDING", "Banding")
                    putExtra("SEKOLAH_BANDING_REQ_CODE", 2)
                }
                // The second argument is the launch options, passed as null.
                frag.activityLauncher.launch(intent, null)
            }
            26 -> {
                val activity = target as VelteVikActivity
                activity.startActivity(Intent(activity, Top1000VelteVikActivity::class.java))
            }
            27 -> {
                val activity = target as SekolahDetailActivity
                // subscribed is flipped first, and the new value then drives the button, the
                // loaded school object (if any) and the reload.
                activity.subscribed = !activity.subscribed
                activity.updateFavoriteButton(activity.subscribed)
                activity.sekolah?.subscription = activity.subscribed
                // When sekolah is null, the presenter loads id 0.
                activity.relatedPresenter?.load(activity.sekolah?.sekolahpintarid ?: 0L)
            }
            28 -> {
                val activity = target as NorteZoActivity
                // Flips favourites-only mode, and every line below reads the new value. When the
                // value is true, the icon is the active one and the title is the favourites title.
                activity.showFavoritesOnly = !activity.showFavoritesOnly
                val fav = activity.showFavoritesOnly
                val binding = activity.binding
                binding.favoriteIcon.setImageResource(if (fav) R.drawable.ic_fav_active else R.drawable.ic_fav)
                binding.titleText.text = activity.getString(if (activity.showFavoritesOnly) R.string.kompetensi_keahlian_favorit_saya else R.string.kompetensi_keahlian)
                // The third argument is true only when the list is not limited to favourites.
                fadeView(binding.rlSearchForm, UnitCallbackFunction, !activity.showFavoritesOnly)
                // onResume is called directly so the activity's resume logic runs again with the
                // new mode.
                activity.onResume()
            }
            else -> {
                val activity = target as Top1000VelteVikActivity
                // Opens the top-1000 filter with a null Parcelable filter and request code 1. The
                // result returns through filterLauncher.
                activity.filterLauncher.launch(Intent(activity, FilterTop1000VelteVikActivity::class.java).apply {
                    putExtra("com.allevio.mobile.siswa.ui.veltevik.top1000.filter.Filter", null as Parcelable?)
                    putExtra("com.allevio.mobile.siswa.ui.veltevik.top1000.filter.RequestCode", 1)
                }, null)
            }
        }
    }
}
