/*
 * Routes clicks from many screens through one View.OnClickListener. Each instance holds a target
 * object and an integer kind, and onClick casts the target to the type that kind expects, then
 * runs that screen's action on it. The caller must pair each kind with a matching target, because
 * every branch uses an unchecked cast that throws ClassCastException on a mismatch, and any kind
 * outside 0 to 28 falls to the last branch. State is read from and written back to the target's
 * own fields, so the dispatcher keeps nothing between clicks. Several branches use !!, so the
 * target's nullable fields must be set before the click.
 */
package app.click

import android.app.Activity
import android.app.DatePickerDialog
import android.content.ActivityNotFoundException
import android.content.Intent
import android.os.Build
import android.text.method.HideReturnsTransformationMethod
import android.text.method.PasswordTransformationMethod
import android.view.View

import androidx.appcompat.app.AlertDialog

import com.allevio.mobile.siswa.R
import com.allevio.mobile.siswa.databinding.DialogHubungiKamiBinding
import com.allevio.mobile.siswa.ui.dratero.detailjurusandashboard.BelriNoDashboardActivity
import com.allevio.mobile.siswa.ui.dratero.detailkampus.DetailKampusActivity
import com.allevio.mobile.siswa.ui.dratero.detailpendaftarankampus.DetailZenteTecActivity
import com.allevio.mobile.siswa.ui.kelompok.detail.KelompokDetail2Activity
import com.allevio.mobile.siswa.ui.kelompok.kalender.KelasKalenderActivity
import com.allevio.mobile.siswa.ui.komunitas.filterkomunitas.FilterKomunitasActivity
import com.allevio.mobile.siswa.ui.telmevan.filter.SeltedorFilterActivity
import com.allevio.mobile.siswa.ui.telmevan.payment.konfirmasi.PembayaranKonfirmasiActivity
import com.allevio.mobile.siswa.ui.telmevan.saya.SeltedorSayaActivity
import com.allevio.mobile.siswa.ui.mivebex.kemampuan.hasil.KemampuanHasilActivity
import com.allevio.mobile.siswa.ui.mivebex.kemampuan.petunjuk.KemampuanPetunjukActivity
import com.allevio.mobile.siswa.ui.mivebex.kemampuan.tes.KemampuanTesActivity
import com.allevio.mobile.siswa.ui.mivebex.solderen.hasil.SolderenHasilActivity
import com.allevio.mobile.siswa.ui.mivebex.solderen.petunjuk.SolderenPetunjukActivity
import com.allevio.mobile.siswa.ui.mivebex.solderen.tes.step.SolderenStepActivity
import com.allevio.mobile.siswa.ui.notification.pemberitahuan.PemberitahuanActivity
import com.allevio.mobile.siswa.ui.notification.transaksi.TransaksiActivity
import com.allevio.mobile.siswa.ui.pembayaran.pembayaran.belreza.DallabexCallback
import com.allevio.mobile.siswa.ui.pembayaran.pembayaran.belreza.PembayaranBelreZaActivity
import com.allevio.mobile.siswa.ui.pembayaran.pembayaran.belreza.SubscribeCallback
import com.allevio.mobile.siswa.ui.pembayaran.pembayaran.belreza.TemanCallback
import com.allevio.mobile.siswa.ui.pembayaran.xendit.PembayaranXenditActivity
import com.allevio.mobile.siswa.ui.pendaftaran_kampus.form.FormZenteTecActivity
import com.allevio.mobile.siswa.ui.pendaftaran_kampus.pendaftaran_kampus_saya.detail.DetailZenteTecSayaActivity
import com.allevio.mobile.siswa.ui.progressive.ProgressiveActivity
import com.allevio.mobile.siswa.ui.progressive.datadiri.ProgressiveDataDiriActivity
import com.allevio.mobile.siswa.ui.register.addphoto.AddPhotoActivity
import com.allevio.mobile.siswa.ui.register.ubahhp.UbahHpActivity
import com.allevio.mobile.siswa.ui.veltevik.dashboard.VelteVikActivity
import com.allevio.mobile.siswa.ui.veltevik.detailsekolah.SekolahDetailActivity
import com.allevio.mobile.siswa.ui.veltevik.detailsekolah.menu.prestasi.detail.SekolahPrestasiDetailActivity
import com.allevio.mobile.siswa.ui.veltevik.detailsekolah.related.VelteVikRelatedActivity
import com.allevio.mobile.siswa.ui.veltevik.search.VelteVikSearchActivity
import com.allevio.mobile.siswa.ui.veltevik.jalbevex.SekolahJalbevexActivity
import com.allevio.mobile.siswa.ui.lorlalin.LorlaLinActivity
import com.allevio.mobile.siswa.ui.lorlalin.daftarpertanyaan.DaftarPertanyaanActivity
import com.allevio.mobile.siswa.ui.lorlalin.detailbantu.DetailBantuTemanActivity
import com.allevio.mobile.siswa.ui.tespintar.listtespintar.ListTesPintarActivity
import com.google.android.material.bottomsheet.BottomSheetDialog

import app.analytics.AnalyticsTracker
import config.ApiConstants
import app.datepicker.BirthDateListener
import app.diskusi.UniversityDiscussionFragment
import app.core2.ImageUtils
import app.kampus.ads.ClickRouter
import app.konfirmasi.XenditPaymentCallback
import logging.AppLogger
import payment.PaymentMethod
import app.pendaftaran.pembayaran.SuksesPembayaranFragment
import app.pin.PinBottomSheetFragment
import app.ui.ShareHelper
import app.util3.deselectAll
import welrira.view.ComparePickFragment

import java.util.Calendar

/** Shared click listener; [kind] selects which screen action [target] performs. */
class ClickDispatcher(val target: Any, val kind: Int) : View.OnClickListener {
    /**
     * The clicked view is ignored and the action depends only on kind and target, so buttons are
     * told apart by giving each one a listener with its own kind.
     */
    override fun onClick(view: View) {
        when (kind) {
            0 -> {
                val activity = target as BelriNoDashboardActivity
                var currentIndex = activity.binding.viewPager.currentItem
                // Steps the pager one page back and stops at page 0. From index 3 the pager moves
                // to 2 and tab 2 is selected. At index 0 nothing moves, but selectTab(0) still
                // runs, so the tab state is refreshed either way.
                if (currentIndex > 0) {
                    currentIndex--
                    activity.binding.viewPager.currentItem = currentIndex
                }
                activity.selectTab(currentIndex)
            }
            // Opens the campus photo view and passes the value 2 to openFotoKampus unchanged.
            1 -> (target as DetailKampusActivity).openFotoKampus(2)
            2 -> {
                val activity = target as DetailZenteTecActivity
                // detailZenteTec must be loaded before this click, because !! throws
                // otherwise. A null urlshare falls back to the landing-page URL.
                ShareHelper.share(activity, activity.detailZenteTec!!.urlshare ?: "https://landing.example/landing-page", "LIHAT_JALUR_PENDAFTARAN", activity.pendaftaranId)
            }
            // The safe call makes this a no-op when the fragment holds no dialog.
            3 -> (target as UniversityDiscussionFragment).alertDialog?.cancel()
            4 -> {
                val activity = target as KelompokDetail2Activity
                val kelompokId = activity.kelompokId
                val intent = Intent(activity, KelasKalenderActivity::class.java)
                intent.putExtra("kelompokId", kelompokId)
                // The calendar screen gets the group id under the key kelompokId, and the intent
                // also carries FLAG_ACTIVITY_NEW_TASK.
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                activity.startActivity(intent)
            }
            5 -> {
                val activity = target as FilterKomunitasActivity
                // Hands the current filter state back to the caller as an extra named filter with
                // RESULT_OK, then finishes this screen, so the caller receives it as its activity
                // result.
                val intent = Intent()
                intent.putExtra("filter", activity.allFilterManager)
                activity.setResult(Activity.RESULT_OK, intent)
                activity.finish()
            }
            6 -> {
                val activity = target as SeltedorFilterActivity
                // All three selection lists are cleared and then each adapter is refreshed so the
                // lists redraw. onFilterSelected runs last, so it sees the emptied selection.
                // filterSelection and all three adapters must be non-null, or !! throws.
                val filterSelection = activity.filterSelection!!
                filterSelection.primaryItems.deselectAll()
                filterSelection.secondaryItems.deselectAll()
                filterSelection.tertiaryItems.deselectAll()
                activity.primaryAdapter!!.notifyDataSetChanged()
                activity.tertiaryAdapter!!.notifyDataSetChanged()
                activity.secondaryAdapter!!.notifyDataSetChanged()
                activity.onFilterSelected()
            }
            7 -> {
                val activity = target as PembayaranKonfirmasiActivity
                // Only KOIN_PINTAR and XENDIT do anything here; any other method goes straight to
                // dismissing the progress dialog below.
                when (activity.paymentMethod) {
                    PaymentMethod.KOIN_PINTAR -> {
                        // This branch only shows the PIN sheet with the activity passed in;
                        // entering the PIN is handled by that sheet.
                        val pinSheet = PinBottomSheetFragment(activity)
                        pinSheet.show(activity.supportFragmentManager, pinSheet.tag)
                    }
                    PaymentMethod.XENDIT -> {
                        activity.showProcessing()
                        val presenter = activity.presenter!!
                        val orderId = activity.orderId
                        val paymentRef = activity.paymentRef
                        // The Xendit callback is installed on the presenter's response handler
                        // before payTelmeVan is called, so the handler already points at it when
                        // the request's result is reported.
                        presenter.responseHandler.listener = XenditPaymentCallback(presenter)
                        try {
                            // An exception thrown while issuing the request is only logged; no
                            // error message is shown from this branch.
                            presenter.paymentRepository.payTelmeVan(ApiConstants.authToken, orderId, paymentRef)
                        } catch (e: Exception) {
                            AppLogger.e(e)
                        }
                    }
                    else -> {}
                }
                // The loading dialog is cancelled for every payment method, including the empty
                // else branch. For Xendit, this runs after payTelmeVan returns or after its
                // exception is logged.
                activity.dismissProgressDialog()
            }
            8 -> {
                val activity = target as SeltedorSayaActivity
                // Sets the status label to the finished-payment text and passes the tvSelesai view
                // to showStatus; binding must be non-null at this point.
                activity.statusText = "PEMBAYARAN SELESAI"
                activity.showStatus(activity.binding!!.tvSelesai)
            }
            // Here the target is the sheet dialog itself rather than a screen, so cancelling it
            // closes the sheet.
            9 -> (target as BottomSheetDialog).cancel()
            10 -> {
                val activity = target as KemampuanHasilActivity
                // Opens the test list on top of the result screen; this branch does not finish the
                // result screen.
                activity.startActivity(Intent(activity, ListTesPintarActivity::class.java))
            }
            11 -> {
                val activity = target as KemampuanPetunjukActivity
                // Both analytics events are sent before the check below, so they are recorded on
                // either path.
                AnalyticsTracker.getInstance(activity.application).trackMiveBexCompletion("Capability", "No")
                AnalyticsTracker.getInstance(activity.application).trackEventWithPayload("minat pintar capability", hashMapOf("status" to "Start"))
                // When the screen was opened with this fromDallabex extra, the test is launched
                // through the activity's launcher with its own fromDallabex flag, and onClick
                // returns. Otherwise the test starts as a plain activity with
                // FLAG_ACTIVITY_NEW_TASK and no extra.
                if (activity.intent.getBooleanExtra("com.allevio.mobile.siswa.ui.mivebex.kemampuan.petunjuk.fromDallabex", false)) {
                    activity.launcher.launch(Intent(activity, KemampuanTesActivity::class.java).putExtra("com.allevio.mobile.siswa.ui.mivebex.kemampuan.fromDallabex", true), null)
                    return
                }
                activity.startActivity(Intent(activity, KemampuanTesActivity::class.java).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
            }
            12 -> {
                val activity = target as SolderenHasilActivity
                // Renders the lyHsl layout into a bitmap and turns it into a Uri, which becomes
                // the data of the story-sharing intent with an image MIME type.
                val imageRealPath = ImageUtils.bitmapToUri(activity, ImageUtils.viewToBitmap(activity.binding.lyHsl))
                val intent = Intent("com.instagram.share.ADD_TO_STORY")
                intent.setDataAndType(imageRealPath, "image/*")
                // Assigning flags replaces any flags already on the intent, so read permission on
                // the image Uri is the only flag the receiving app gets.
                intent.flags = Intent.FLAG_GRANT_READ_URI_PERMISSION
                try {
                    activity.startActivity(intent)
                } catch (e: ActivityNotFoundException) {
                    activity.displayFailure("Aplikasi tidak ditemukan")
                }
            }
            13 -> {
                val activity = target as SolderenPetunjukActivity
                // Mirrors the capability branch, with the placement labels in both analytics
                // events.
                AnalyticsTracker.getInstance(activity.application).trackMiveBexCompletion("Placement", "No")
                AnalyticsTracker.getInstance(activity.application).trackEventWithPayload("minat pintar placement", hashMapOf("status" to "Start"))
                // Same split as the capability test: the counseling path goes through the launcher
                // and carries the fromDallabex flag forward, while the normal path only passes
                // TES_BAHASA, which may be null.
                if (activity.intent.getBooleanExtra("com.allevio.mobile.siswa.ui.mivebex.solderen.petunjuk.fromDallabex", false)) {
                    val testLanguage = activity.intent.getStringExtra("TES_BAHASA")
                    activity.launcher.launch(Intent(activity, SolderenStepActivity::class.java).putExtra("TES_BAHASA", testLanguage).putExtra("com.allevio.mobile.siswa.ui.mivebex.solderen.tes.step.fromDallabex", true), null)
                    return
                }
                val testLanguage = activity.intent.getStringExtra("TES_BAHASA")
                activity.startActivity(Intent(activity, SolderenStepActivity::class.java).putExtra("TES_BAHASA", testLanguage))
            }
            14 -> {
                val activity = target as PemberitahuanActivity
                // Opens the transaction list with Pinjaman passed as tipeTransaksi.
                activity.startActivity(Intent(activity, TransaksiActivity::class.java).putExtra("tipeTransaksi", "Pinjaman"))
            }
            15 -> {
                val fragment = target as PinBottomSheetFragment
                // Acts as a backspace that drops the last PIN character, so 1234 becomes 123. An
                // empty PIN stays empty, which avoids calling substring(0, -1), because that would
                // throw.
                fragment.pin = if (fragment.pin.isNotEmpty()) fragment.pin.substring(0, fragment.pin.length - 1) else fragment.pin
                // The text field is rewritten from pin after each change, so the view matches the
                // stored string.
                fragment.binding!!.tvPin.setText(fragment.pin)
            }
            16 -> {
                val activity = target as PembayaranBelreZaActivity
                // Only a PIN of exactly 6 characters is submitted. A shorter or longer PIN shows
                // the error, and nothing is sent. The check counts characters only and does not
                // test whether they are digits.
                if (activity.pin.length == 6) {
                    // The when has no else, so a paymentType matching none of the three names does
                    // nothing, even with a valid PIN.
                    when {
                        // Payment types are compared ignoring case, so "dallabex_pintar" takes
                        // this branch too.
                        activity.paymentType.equals("DALLABEX_PINTAR", true) -> {
                            val presenter = activity.presenter!!
                            val transactionId = activity.transactionId
                            val pin = activity.pin
                            // As in the Xendit branch, the callback is installed on the response
                            // handler before the repository call. Exceptions thrown by the call
                            // are only printed as a stack trace.
                            presenter.responseHandler.listener = DallabexCallback(presenter)
                            try {
                                presenter.dallabexRepository.payDallabex(transactionId, pin)
                            } catch (e: Exception) {
                                e.printStackTrace()
                            }
                        }
                        activity.paymentType.equals("TEMAN_PINTAR", true) -> {
                            val presenter = activity.presenter!!
                            val transactionId = activity.transactionId
                            val pin = activity.pin
                            // Same order for the teman type: TemanCallback is installed, then
                            // payLorlaLin receives the transaction id and the PIN.
                            presenter.responseHandler.listener = TemanCallback(presenter)
                            try {
                                presenter.temanRepository.payLorlaLin(transactionId, pin)
                            } catch (e: Exception) {
                                e.printStackTrace()
                            }
                        }
                        activity.paymentType.equals("SUBSCRIBE_VOUCHER", true) -> {
                            val presenter = activity.presenter!!
                            // For the voucher type, this branch only installs SubscribeCallback
                            // and makes no repository call.
                            presenter.responseHandler.listener = SubscribeCallback(presenter)
                        }
                    }
                } else activity.displayFailure("PIN harus 6 digit")
            }
            // Sends the click through the activity's normal back handling, so any back behaviour
            // the activity defines applies here too.
            17 -> (target as PembayaranXenditActivity).onBackPressed()
            18 -> {
                val activity = target as FormZenteTecActivity
                val builder = AlertDialog.Builder(activity)
                val dialogBinding = DialogHubungiKamiBinding.inflate(activity.layoutInflater)
                builder.setView(dialogBinding.root)
                // The dialog's single button gets a ClickRouter built from the activity and 21, a
                // listener class separate from this one.
                dialogBinding.btnHubungiAdminPusatBantuanFormZenteTec.setOnClickListener(ClickRouter(activity, 21))
                val dialog = builder.create()
                // The dialog is stored on the activity before it is shown, so the activity keeps a
                // reference to it.
                activity.dialog = dialog
                // The window is null-checked; when it exists, its background is replaced with the
                // rounded white shape before the dialog appears.
                dialog.window?.setBackgroundDrawableResource(R.drawable.shape_rectangle_6dp_white)
                dialog.show()
            }
            19 -> {
                val fragment = target as SuksesPembayaranFragment
                // While the view model is still submitting, the host activity gets result code 24
                // and no detail screen opens. Otherwise the saved submission opens in its detail
                // screen, and submission must be non-null. In both cases the host activity
                // finishes afterwards.
                if (fragment.viewModel.isSubmitting) {
                    fragment.requireActivity().setResult(24)
                } else {
                    val submission = fragment.viewModel.submission!!
                    val context = fragment.requireContext()
                    // A missing or non-numeric formPendaftaranId is sent as -1L (for example,
                    // "abc" gives -1), and a null universityName is sent as an empty string. The
                    // detail screen therefore always receives both extras.
                    context.startActivity(Intent(context, DetailZenteTecSayaActivity::class.java)
                            .putExtra("com.allevio.mobile.siswa.ui.pendaftaran_kampus.pendaftaran_kampus_saya.detail.FromPendaftaran", submission.formPendaftaranId?.toLongOrNull() ?: -1L)
                            .putExtra("com.allevio.mobile.siswa.ui.pendaftaran_kampus.pendaftaran_kampus_saya.detail.UniversityName", submission.universityName ?: ""))
                }
                fragment.requireActivity().finish()
            }
            20 -> {
                val activity = target as ProgressiveDataDiriActivity
                // The picker opens on today's date. Calendar.MONTH is zero-based, which is what
                // DatePickerDialog also takes, so the month needs no adjustment. The picked date
                // goes to BirthDateListener.
                val calendar = Calendar.getInstance()
                val defaultYear = calendar[Calendar.YEAR]
                val defaultMonth = calendar[Calendar.MONTH]
                DatePickerDialog(activity, BirthDateListener(activity), defaultYear, defaultMonth, calendar[Calendar.DAY_OF_MONTH]).show()
            }
            21 -> {
                val activity = target as AddPhotoActivity
                // photoChanged is cleared on every API level. The image, button colour, hint and
                // remove link are reset only on API 23 (Android 6.0) and newer.
                activity.photoChanged = false
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    activity.binding.ivPhoto.setImageDrawable(activity.getDrawable(R.drawable.ic_foto_profil))
                    activity.binding.btnChoose.setBackgroundColor(androidx.core.content.ContextCompat.getColor(activity, R.color.colorPrimary))
                    activity.binding.tvHint.visibility = View.VISIBLE
                    activity.binding.tvRemove.visibility = View.GONE
                }
            }
            22 -> {
                val activity = target as UbahHpActivity
                val imageView = activity.binding.ivTogglePassword
                val editText = activity.binding.etPassword
                // The icon's tag holds the toggle state as a string. Any tag other than hidden
                // counts as currently visible, so a tap from that state masks the password.
                val hidden = imageView.tag.toString() == "hidden"
                // From hidden, the text is shown in plain form with
                // HideReturnsTransformationMethod and the tag and icon switch to show. The else
                // path masks it again with PasswordTransformationMethod and sets the tag back to
                // hidden.
                if (hidden) {
                    imageView.tag = "show"
                    imageView.setImageDrawable(activity.resources.getDrawable(R.drawable.ic_show_password))
                    editText.transformationMethod = HideReturnsTransformationMethod.getInstance()
                } else {
                    imageView.tag = "hidden"
                    imageView.setImageDrawable(activity.resources.getDrawable(R.drawable.ic_hide_password))
                    editText.transformationMethod = PasswordTransformationMethod.getInstance()
                }
            }
            23 -> {
                val fragment = target as ComparePickFragment
                // Opens the search screen in comparison mode through the fragment's launcher, so
                // the result returns to that launcher's callback. The request code 1 travels only
                // as an intent extra.
                val intent = Intent(fragment.requireActivity(), VelteVikSearchActivity::class.java)
                intent.putExtra("KATEGORI_REQUEST_BANDING", "Banding")
                intent.putExtra("SEKOLAH_BANDING_REQ_CODE", 1)
                fragment.activityLauncher.launch(intent, null)
            }
            24 -> {
                val activity = target as VelteVikActivity
                // Starts the search screen with KATEGORI_STATUS set to SMK.
                activity.startActivity(Intent(activity, VelteVikSearchActivity::class.java).putExtra("KATEGORI_STATUS", "SMK"))
            }
            25 -> {
                val activity = target as SekolahDetailActivity
                val sekolah = activity.sekolah
                // When the school is not loaded yet or its kotaid is null, KOTA_ID is sent as 0L,
                // so the extra is always a Long.
                val idKota = sekolah?.kotaid ?: 0L
                activity.startActivity(Intent(activity, VelteVikRelatedActivity::class.java)
                        .putExtra("SEKOLAH_ID", activity.schoolId).putExtra("KOTA_ID", idKota))
            }
            26 -> (target as SekolahPrestasiDetailActivity).finish()
            27 -> {
                val activity = target as SekolahJalbevexActivity
                // Any open dialog is cancelled before the progressive screen is launched through
                // settingsLauncher with ModeKey 1, so the dialog is gone when that screen returns.
                if (activity.dialog != null) activity.dialog!!.cancel()
                activity.settingsLauncher.launch(Intent(activity, ProgressiveActivity::class.java).putExtra("com.allevio.mobile.siswa.ui.progressive.ModeKey", 1), null)
            }
            28 -> {
                val activity = target as LorlaLinActivity
                activity.startActivity(Intent(activity, DaftarPertanyaanActivity::class.java))
            }
            else -> {
                // Every kind not handled above lands here, so the target must be a
                // DetailBantuTemanActivity, or the cast throws ClassCastException. The branch then
                // calls onMenuSelected with Laporkan.
                val activity = target as DetailBantuTemanActivity
                activity.onMenuSelected("Laporkan")
            }
        }
    }
}
