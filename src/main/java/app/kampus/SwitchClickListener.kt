/*
 * Routes a single View click to one of many screen actions, chosen by the kind value fixed at
 * construction. Each branch casts target to the one type it expects, so kind and target must be
 * paired when the listener is made, and a mismatch throws ClassCastException on click. Most
 * branches start another activity, sometimes with extras or flags. Others change views in place,
 * show a dialog, request a storage permission, or call into a screen's presenter and repository.
 * No state is kept between clicks beyond the two constructor values.
 */
package app.kampus

import android.view.View
import android.widget.PopupMenu

import com.allevio.mobile.siswa.R
import com.allevio.mobile.siswa.ui.dratero.filterkampus.FilterKampusActivity
import androidx.core.app.ActivityCompat

import config.ApiConstants
import app.binding.DialogYesNoBinding
import compat.ContextCompatHelper
import app.filter.SelectedFilters
import app.seltedor.ScreenActionListener
import app.ui.ShareHelper

/**
 * target is typed Any so one class can serve unrelated activities, fragments and dialogs; kind
 * selects both the cast and the action.
 */
class SwitchClickListener(
    val target: Any,
    val kind: Int
) : View.OnClickListener {
    override fun onClick(v: View) {
        // Kinds 0 through 28 have their own branches; any other value, negative or larger, falls
        // to else.
        when (kind) {
            0 -> {
                val adapter = target as KampusAdapter
                val context = adapter.context
                // The popup is anchored to the clicked view, so it opens beside the button that
                // was tapped.
                val popup = PopupMenu(context, v)
                popup.getMenuInflater().inflate(R.menu.menu_diskusi, popup.menu)
                // DiscussionMenuListener receives the adapter so it can reach the adapter's
                // context and showThankYouDialog when an item is picked.
                popup.setOnMenuItemClickListener(DiscussionMenuListener(adapter))
                popup.show()
            }
            1 -> {
                val activity = target as FilterKampusActivity
                // filterState must already be set when this button is clicked; the !! throws
                // NullPointerException if it is null.
                val state = activity.filterState!!
                // The current filters are wrapped in SelectedFilters and sent under the key
                // filter, and the result returns to this activity with request code 1.
                val filters = SelectedFilters(state.filters)
                val intent = android.content.Intent(activity, com.allevio.mobile.siswa.ui.searchfilter.FilterSemuaActivity::class.java)
                intent.putExtra("filter", filters)
                activity.startActivityForResult(intent, 1)
            }
            2 -> {
                val activity = target as com.allevio.mobile.siswa.ui.kelompok.KelompokActivity
                activity.startActivity(
                    android.content.Intent(activity, com.allevio.mobile.siswa.ui.scanner.BarcodeScannerActivity::class.java)
                )
            }
            3 -> {
                val activity = target as com.allevio.mobile.siswa.ui.kelompok.cover.KelompokCoverActivity
                val presenter = activity.presenter
                val kelompokId = activity.kelompokId
                // The progress dialog is shown and the holder's listener replaced with a new
                // KelompokCoverCallback before joinKelompok is called.
                presenter.view.showProgressDialog()
                presenter.holder.listener = com.allevio.mobile.siswa.ui.kelompok.cover.KelompokCoverCallback(presenter)
                // Any exception from reading the session, converting the user id, or joinKelompok
                // is printed and dropped; nothing here hides the progress dialog shown above.
                try {
                    val repository = presenter.repository
                    val kelompokType = ApiConstants.KELOMPOK_TYPE
                    // The toLong conversion sits inside the try, so a failing conversion is caught
                    // like a failing request.
                    val userId = presenter.session.getUserId().toLong()
                    repository.joinKelompok(kelompokType, kelompokId, userId)
                } catch (exception: java.lang.Exception) {
                    exception.printStackTrace()
                }
            }
            4 -> {
                val activity = target as com.allevio.mobile.siswa.ui.komunitas.carikomunitas.CariKomunitasActivity
                val manager = activity.allFilterManager
                val intent = android.content.Intent(activity, com.allevio.mobile.siswa.ui.komunitas.filterkomunitas.FilterKomunitasActivity::class.java)
                intent.putExtra("filter", manager)
                activity.startActivityForResult(intent, 1)
            }
            5 -> {
                val activity = target as com.allevio.mobile.siswa.ui.komunitas.kontenkomunitas.KontenKomunitasActivity
                val presenter = activity.presenter
                val contentId = activity.contentId
                // Same order as kind 3 but without a progress dialog: the KontenKomunitasCallback
                // is set on the holder before joinKomunitas, and failures are only printed.
                presenter.holder.listener = com.allevio.mobile.siswa.ui.komunitas.kontenkomunitas.KontenKomunitasCallback(presenter)
                try {
                    val repository = presenter.repository
                    val userId = presenter.session.getUserId().toLong()
                    repository.joinKomunitas(contentId, userId)
                } catch (exception: java.lang.Exception) {
                    exception.printStackTrace()
                }
            }
            6 -> {
                val activity = target as com.allevio.mobile.siswa.ui.telmevan.payment.konfirmasi.PembayaranKonfirmasiActivity
                // Behaves as if the system back button were pressed on the payment confirmation
                // screen.
                activity.onBackPressed()
            }
            7 -> {
                val activity = target as com.allevio.mobile.siswa.ui.login.ban.BanUserActivity
                // Opens the terms page in the app's own webview, passing a fixed title and
                // BanUserActivity's class as the last argument.
                com.allevio.mobile.siswa.ui.webview.WebviewActivity.openInWebview(
                    activity,
                    "https://portal.example/syarat-dan-ketentuan",
                    "Belajar Ceria",
                    com.allevio.mobile.siswa.ui.login.ban.BanUserActivity::class.java
                )
            }
            8 -> {
                val activity = target as com.allevio.mobile.siswa.ui.mivebex.quanolor.hasil.QuanoLorHasilActivity
                val manager = activity.progressivePreferenceManager
                // When isTesKepribadianDone is true, KepribadianHasilActivity opens; otherwise
                // KepribadianFunfactActivity opens. Both intents carry FLAG_ACTIVITY_NEW_TASK.
                if (manager.isTesKepribadianDone) {
                    val intent = android.content.Intent(activity, com.allevio.mobile.siswa.ui.mivebex.kepribadian.hasil.KepribadianHasilActivity::class.java)
                    intent.addFlags(android.content.Intent.FLAG_ACTIVITY_NEW_TASK)
                    activity.startActivity(intent)
                } else {
                    val intent = android.content.Intent(activity, com.allevio.mobile.siswa.ui.mivebex.kepribadian.petunjuk.funfact.KepribadianFunfactActivity::class.java)
                    intent.addFlags(android.content.Intent.FLAG_ACTIVITY_NEW_TASK)
                    activity.startActivity(intent)
                }
            }
            9 -> {
                val activity = target as com.allevio.mobile.siswa.ui.mivebex.kemampuan.hasil.KemampuanHasilActivity
                val resultList = activity.hasilList
                // An empty hasilList leaves the screen unchanged. With, for example, 3 results,
                // the no-result layout is hidden, the list layout is shown and the bottom sheet is
                // expanded.
                if (resultList.size > 0) {
                    val noJurusanLayout = activity.findViewById<android.widget.LinearLayout>(R.id.layoutNoJurusan)
                    noJurusanLayout.setVisibility(View.GONE)
                    val jurusanList = activity.findViewById<View>(R.id.layoutJurusan)
                    jurusanList.setVisibility(View.VISIBLE)
                    activity.bottomSheetBehavior.state = com.google.android.material.bottomsheet.BottomSheetBehavior.STATE_EXPANDED
                }
            }
            10 -> {
                val activity = target as com.allevio.mobile.siswa.ui.mivebex.kemampuan.petunjuk.funfact.KemampuanFunfactActivity
                val intent = android.content.Intent(activity, com.allevio.mobile.siswa.ui.mivebex.kemampuan.petunjuk.KemampuanPetunjukActivity::class.java)
                intent.addFlags(android.content.Intent.FLAG_ACTIVITY_NEW_TASK)
                activity.startActivity(intent)
            }
            11 -> {
                val activity = target as com.allevio.mobile.siswa.ui.mivebex.solderen.bahasa.BahasaSolderenActivity
                // Stores en as the chosen language, then swaps styles. The en button gets the
                // white rounded fill with dark blue text, and the other button gets the bordered
                // shape with white text.
                activity.selectedLanguage = "en"
                val binding = activity.binding
                val layoutEn = binding.bLangEn as android.widget.LinearLayout
                val textEn = binding.tvLangEn
                layoutEn.setBackground(ContextCompatHelper.DrawableHelper.getDrawable(activity, R.drawable.shape_rectangle_rounded_white))
                textEn.setTextColor(ContextCompatHelper.getColor(activity, R.color.dark_blue))
                val layoutId = binding.bLangId as android.widget.LinearLayout
                val textId = binding.tvLangId
                layoutId.setBackground(ContextCompatHelper.DrawableHelper.getDrawable(activity, R.drawable.shape_rectangle_border_rounded))
                textId.setTextColor(ContextCompatHelper.getColor(activity, R.color.pure_white))
            }
            12 -> {
                val activity = target as com.allevio.mobile.siswa.ui.mivebex.solderen.hasil.SolderenHasilActivity
                // The range is API 23 through 32, because until excludes 33.
                // The storage permission is requested at runtime only in this range. On all other
                // versions the download runs without this check.
                if (android.os.Build.VERSION.SDK_INT in 23 until 33) {
                    // If the permission is already granted, the download starts at once. Otherwise
                    // the permission is requested with code 0, and this click does not start the
                    // download.
                    if (ActivityCompat.checkSelfPermission(activity, "android.permission.WRITE_EXTERNAL_STORAGE") == android.content.pm.PackageManager.PERMISSION_GRANTED) {
                        activity.presenter.downloadHasil()
                    } else {
                        ActivityCompat.requestPermissions(activity, arrayOf("android.permission.WRITE_EXTERNAL_STORAGE"), 0)
                    }
                } else {
                    activity.presenter.downloadHasil()
                }
            }
            13 -> {
                // Here target is a Dialog rather than an activity, and the click only dismisses
                // it.
                val activity = target as android.app.Dialog
                activity.dismiss()
            }
            14 -> {
                val activity = target as com.allevio.mobile.siswa.ui.mivebex.solderen.petunjuk.funfact.SolderenFunfactActivity
                val intent = android.content.Intent(activity, com.allevio.mobile.siswa.ui.mivebex.solderen.bahasa.BahasaSolderenActivity::class.java)
                intent.addFlags(android.content.Intent.FLAG_ACTIVITY_NEW_TASK)
                activity.startActivity(intent)
            }
            15 -> {
                val activity = target as com.allevio.mobile.siswa.ui.pembayaran.koin.KoinUtamaActivity
                // The history screen is started with the application context rather than the
                // activity.
                val intent = android.content.Intent(activity.applicationContext, com.allevio.mobile.siswa.ui.pembayaran.koin.history.KoinHistoryActivity::class.java)
                activity.startActivity(intent)
            }
            16 -> {
                val activity = target as com.allevio.mobile.siswa.ui.pembayaran.pembayaran.PembayaranActivity
                val isKoinSelected = activity.isKoinSelected
                if (isKoinSelected) {
                    // Only when isKoinSelected is true is the payment method set to koin_pintar
                    // and the coin image highlighted; otherwise the click does nothing. binding
                    // must be non-null here, or the !! throws.
                    activity.paymentMethod = "koin_pintar"
                    val binding = activity.binding!!
                    val koinImage = binding.ivCbBelreZa
                    activity.highlightSelected(koinImage)
                }
            }
            17 -> {
                // target is a Fragment; its host activity is used as the intent's context, and the
                // fragment itself starts the activity.
                val fragment = target as reward.RewardFragment
                val context = fragment.getActivity()
                val intent = android.content.Intent(context, com.allevio.mobile.siswa.ui.pembayaran.reward.RewardActivity::class.java)
                fragment.startActivity(intent)
            }
            18 -> {
                val activity = target as com.allevio.mobile.siswa.ui.pendaftaran_kampus.filter.FilterZenteTecActivity
                // This branch passes the fixed position 1 to openFilterScreen on every click.
                val position = 1
                activity.openFilterScreen(position)
            }
            19 -> {
                val fragment = target as app.campus.BiodataDiriFragment
                // This branch passes true for isMale to updateGenderSelection on every click.
                val isMale = true
                fragment.updateGenderSelection(isMale)
            }
            20 -> {
                val activity = target as com.allevio.mobile.siswa.ui.progressive.alamat.ProgressiveAlamatActivity
                val preferences = activity.progressivePreferenceManager
                // Both outcomes finish the address screen. When isDataDiriDone is false,
                // ProgressiveDataDiriActivity is started first, so that screen is shown next.
                val isDataDiriDone = preferences.isDataDiriDone()
                if (isDataDiriDone) {
                    activity.finish()
                } else {
                    val intent = android.content.Intent(activity, com.allevio.mobile.siswa.ui.progressive.datadiri.ProgressiveDataDiriActivity::class.java)
                    activity.startActivity(intent)
                    activity.finish()
                }
            }
            21 -> {
                val activity = target as com.allevio.mobile.siswa.ui.register.pilihmetodeverifikasi.PilihMetodeVerifikasiActivity
                // Selects the verification method by the fixed key telepon.
                activity.selectMethod("telepon")
            }
            22 -> {
                val activity = target as com.allevio.mobile.siswa.ui.register.verifikasi.VerifikasiActivity
                // Opens an external link with ACTION_VIEW. If no installed app can handle it, the
                // ActivityNotFoundException is caught and a failure message is shown instead.
                try {
                    val uri = android.net.Uri.parse("https://link.portal.example/req-token")
                    val intent = android.content.Intent(android.content.Intent.ACTION_VIEW, uri)
                    activity.startActivity(intent)
                } catch (exception: android.content.ActivityNotFoundException) {
                    activity.displayFailure("Aplikasi tidak ditemukan")
                }
            }
            23 -> {
                val activity = target as com.allevio.mobile.siswa.ui.veltevik.dashboard.VelteVikActivity
                val intent = android.content.Intent(activity, com.allevio.mobile.siswa.ui.veltevik.rekomendasi.VelteVikRekomendasiActivity::class.java)
                activity.startActivity(intent)
            }
            24 -> {
                val activity = target as com.allevio.mobile.siswa.ui.veltevik.detailsekolah.SekolahDetailActivity
                val school = activity.sekolah
                // A missing sekolah or a null namasekolah yields an empty string, so the
                // SCHOOL_NAME extra is never null.
                val jalbevexSource = school?.namasekolah ?: ""

                val intent = android.content.Intent(activity, com.allevio.mobile.siswa.ui.veltevik.jalbevex.hasil.SekolahJalbevexHasilActivity::class.java)
                // REQUEST_TYPE 2 and SCHOOL_NAME are read by SekolahJalbevexHasilActivity.
                intent.putExtra("REQUEST_TYPE", 2)
                intent.putExtra("SCHOOL_NAME", jalbevexSource)
                activity.startActivity(intent)
            }
            25 -> {
                val activity = target as com.allevio.mobile.siswa.ui.veltevik.detailsekolah.menu.un.lainnya.SekolahUNLainnyaActivity
                val sekolahId = activity.sekolahId
                val intent = android.content.Intent(activity, com.allevio.mobile.siswa.ui.veltevik.detailsekolah.menu.un.grafik.SekolahUNGrafikActivity::class.java)
                // The school id comes from the activity, while the level extra is fixed to SMK.
                intent.putExtra("SEKOLAH_ID", sekolahId)
                intent.putExtra("SEKOLAH_JENJANG", "SMK")
                activity.startActivity(intent)
            }
            26 -> {
                val activity = target as com.allevio.mobile.siswa.ui.veltevik.top1000.Top1000VelteVikActivity
                // Builds a one-button notice. The no button is hidden, and the yes button is
                // relabeled with the close string and given a ScreenActionListener that holds this
                // dialog.
                val dialogBinding = DialogYesNoBinding.inflate(activity.getLayoutInflater())
                val alertDialogBuilder = androidx.appcompat.app.AlertDialog.Builder(activity)
                val contentView = dialogBinding.rootView as android.widget.LinearLayout
                alertDialogBuilder.setView(contentView)
                val alertDialog = alertDialogBuilder.create()
                val noButton = dialogBinding.btnNo as androidx.appcompat.widget.AppCompatButton
                noButton.setVisibility(View.GONE)
                val yesButton = dialogBinding.btnYes as androidx.appcompat.widget.AppCompatButton
                val closeText = activity.getString(R.string.tutup)
                yesButton.setText(closeText)
                val closeListener = ScreenActionListener(alertDialog, 23)
                yesButton.setOnClickListener(closeListener)
                val titleView = dialogBinding.tvTitle as android.widget.TextView
                val titleText = activity.getString(R.string.hai_sobat)
                titleView.setText(titleText)
                val descriptionView = dialogBinding.tvBody as android.widget.TextView
                val descriptionText = activity.getString(R.string.top_1000_desc)
                descriptionView.setText(descriptionText)
                // The dialog is shown only after its title and body text are set.
                alertDialog.show()
            }
            27 -> {
                val activity = target as com.allevio.mobile.siswa.ui.lorlalin.konfirmasipertanyaan.KonfirmasiPertanyaanActivity
                // kirim shows the progress dialog and sends judul, deskripsi, jenjang and mapel with
                // KonfirmasiPertanyaanCallback; an exception there is printed and swallowed.
                activity.kirim()
            }
            28 -> {
                val activity = target as com.allevio.mobile.siswa.ui.tespintar.detail.DetailTryoutActivity
                // Passes the activity, a fixed link, the tag TAG_DETAIL_TRYOUT and this screen's
                // tryoutId to ShareHelper.openLink.
                ShareHelper.openLink(activity, "https://portal.example/landing-page", "TAG_DETAIL_TRYOUT", activity.tryoutId)
            }
            else -> {
                // Every kind not matched above arrives here, so target must then be a
                // TesSelesaiActivity or the cast throws ClassCastException.
                val activity = target as com.allevio.mobile.siswa.ui.tespintar.selesai.TesSelesaiActivity
                val uri = android.net.Uri.parse("https://link.portal.example/journey-platinum-android")
                val intent = android.content.Intent(android.content.Intent.ACTION_VIEW, uri)
                // Only startActivity is inside the try. A missing handler app shows a fixed
                // message, and any other exception shows its own message, which may be null.
                try {
                    activity.startActivity(intent)
                } catch (exception: android.content.ActivityNotFoundException) {
                    activity.displayFailure("No Activity found to handle Intent")
                } catch (exception: java.lang.Exception) {
                    activity.displayFailure(exception.message)
                }
            }
        }
    }
}
