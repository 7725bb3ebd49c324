/*
 * Routes a click to one of thirty screen-specific handlers, chosen by the integer action fixed at
 * construction. Each handler casts target to the screen type it expects. One listener class can
 * therefore serve buttons across many screens, and each instance keeps only its target and action.
 * The handlers open screens, enqueue a poster download, check forms, toggle password visibility,
 * ask for storage permission before the image picker, or start a payment call. If the target's
 * runtime type doesn't match the handler its action selects, a ClassCastException is thrown at
 * click time, not when the listener is built.
 */
package app.clicks2

import android.Manifest
import android.app.AlertDialog
import android.app.DownloadManager
import android.content.ClipData
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.content.pm.PackageManager
import android.os.Environment
import android.provider.MediaStore
import android.provider.Settings
import android.text.method.HideReturnsTransformationMethod
import android.text.method.PasswordTransformationMethod
import android.view.View
import android.widget.Button
import android.widget.RelativeLayout
import android.widget.TextView
import com.allevio.mobile.siswa.R
import filter.FilterItem as Filter
import com.allevio.mobile.siswa.ui.melrabex.listmatapelajaran.ListMataPelajaranActivity
import com.allevio.mobile.siswa.ui.dratero.detailkampus.DetailKampusActivity
import com.allevio.mobile.siswa.ui.dratero.detailkegiatankampus.DetailPosterKegiatanKampusActivity
import com.allevio.mobile.siswa.ui.dratero.kegiatankampus.KegiatanKampusActivity
import com.allevio.mobile.siswa.ui.dratero.tambahdiskusi.TambahDiskusiActivity
import com.allevio.mobile.siswa.ui.kelompok.detail.KelompokDetail2Activity
import com.allevio.mobile.siswa.ui.telmevan.dashboard.SeltedorDashboardActivity
import com.allevio.mobile.siswa.ui.telmevan.filter.SeltedorFilterActivity
import com.allevio.mobile.siswa.ui.telmevan.institusi.detail.InstitusiDetailActivity
import com.allevio.mobile.siswa.ui.telmevan.institusi.detail.fasilitas.semua.FasilitasSemuaActivity
import com.allevio.mobile.siswa.ui.telmevan.miniquiz.petunjuk.MiniquizPetunjukActivity
import com.allevio.mobile.siswa.ui.telmevan.payment.konfirmasi.PembayaranKonfirmasiActivity
import com.allevio.mobile.siswa.ui.telmevan.saya.SeltedorSayaActivity
import com.allevio.mobile.siswa.ui.login.LoginActivity
import com.allevio.mobile.siswa.ui.mivebex.MinatMenuActivity
import com.allevio.mobile.siswa.ui.mivebex.kemampuan.hasil.KemampuanHasilActivity
import com.allevio.mobile.siswa.ui.notification.pemberitahuan.PemberitahuanActivity
import com.allevio.mobile.siswa.ui.notification.transaksi.TransaksiActivity
import com.allevio.mobile.siswa.ui.pembayaran.ovo.DetailPembayaranOvoActivity
import com.allevio.mobile.siswa.ui.pembayaran.ovo.DetailPembayaranOvoCallback
import com.allevio.mobile.siswa.ui.pembayaran.ovo.DetailPembayaranOvoPresenter
import com.allevio.mobile.siswa.ui.pendaftaran_kampus.detail.DetailPendaftarKampusActivity
import com.allevio.mobile.siswa.ui.pendaftaran_kampus.form.FormZenteTecActivity
import com.allevio.mobile.siswa.ui.progressive.datadiri.ProgressiveDataDiriActivity
import com.allevio.mobile.siswa.ui.register.addphoto.AddPhotoActivity
import com.allevio.mobile.siswa.ui.register.registersekolah.RegisterSekolahActivity
import com.allevio.mobile.siswa.ui.register.verifikasi.verifmanual.VerifManualActivity
import com.allevio.mobile.siswa.ui.searchfilter.FilterSemuaActivity
import com.allevio.mobile.siswa.ui.veltevik.dashboard.VelteVikActivity
import com.allevio.mobile.siswa.ui.veltevik.detailsekolah.menu.kompetensi.NorteZoActivity
import com.allevio.mobile.siswa.ui.veltevik.detailsekolah.menu.prestasi.detail.SekolahPrestasiDetailActivity
import com.allevio.mobile.siswa.ui.veltevik.search.VelteVikSearchActivity
import com.allevio.mobile.siswa.ui.veltevik.top1000.pencarian.PencarianTop1000Activity
import com.allevio.mobile.siswa.ui.veltevik.jalbevex.SekolahJalbevexActivity
import com.allevio.mobile.siswa.ui.lorlalin.LorlaLinActivity
import app.core2.hasEmptyField
import app.filter.SelectedFilters
import app.click4.ClickDispatcher
import app.analytics.AnalyticsTracker
import app.community.DialogDismissListener
import app.remote.api2.RemoteServiceClient
import app.pin.PinBottomSheetFragment
import welrira.view.ComparePickFragment
import app.di.ServiceLocator
import compat.ContextCompatHelper
import logging.AppLogger
import com.allevio.mobile.siswa.ui.dratero.detailkampus.DetailKampusActivity.Launcher
import org.json.JSONException
import app.base.dpToPx

/**
 * Shared click listener; [action] selects what to do with the screen held in [target].
 */
class ClickActionListener(
    val target: Any,
    val action: Int,
) : View.OnClickListener {

    /**
     * Dispatch matches the exact values 0 to 28. Any other action, including negative numbers or
     * values above 29, falls to onClick29, so an out-of-range code ends up in the LorlaLinActivity
     * handler.
     */
    override fun onClick(view: View) {
        when (action) {
            0 -> onClick0(view)
            1 -> onClick1(view)
            2 -> onClick2(view)
            3 -> onClick3(view)
            4 -> onClick4(view)
            5 -> onClick5(view)
            6 -> onClick6(view)
            7 -> onClick7(view)
            8 -> onClick8(view)
            9 -> onClick9(view)
            10 -> onClick10(view)
            11 -> onClick11(view)
            12 -> onClick12(view)
            13 -> onClick13(view)
            14 -> onClick14(view)
            15 -> onClick15(view)
            16 -> onClick16(view)
            17 -> onClick17(view)
            18 -> onClick18(view)
            19 -> onClick19(view)
            20 -> onClick20(view)
            21 -> onClick21(view)
            22 -> onClick22(view)
            23 -> onClick23(view)
            24 -> onClick24(view)
            25 -> onClick25(view)
            26 -> onClick26(view)
            27 -> onClick27(view)
            28 -> onClick28(view)
            else -> onClick29(view)
        }
    }

    /**
     * The fragment's hostActivity is the Intent's context, while startActivity is called on the
     * fragment itself. After the cast in the first expression, target is smart-cast, so the second
     * call needs no cast of its own.
     */
    private fun onClick0(view: View) {
        Intent(((target as MelraBexMenuFragment).hostActivity), ListMataPelajaranActivity::class.java).also {
        (target).startActivity(it) }
    }

    private fun onClick1(view: View) {
        (target as DetailKampusActivity).openFotoKampus(1)
    }

    /**
     * Builds a DownloadManager request for the activity's poster and enqueues it. kegiatanKampus
     * and downloadManager are force-unwrapped, so a click before either is set throws
     * NullPointerException.
     */
    private fun onClick2(view: View) { val activity = target as DetailPosterKegiatanKampusActivity
        // The download address is the fixed prefix followed directly by normalPoster, with no
        // separator added here.
        val downloadUrl = "https://portal.example" + activity.kegiatanKampus!!.normalPoster

        val uri =
            Uri.parse(downloadUrl)

        val request = DownloadManager.Request(
            uri
        )

        //Restrict the types of networks over which this download may proceed.
        request.setAllowedNetworkTypes(DownloadManager.Request.NETWORK_WIFI or DownloadManager.Request.NETWORK_MOBILE)

        //Set whether this download may proceed over a roaming connection.
        request.setAllowedOverRoaming(false)

        //Set the title of this download, to be displayed in notifications (if enabled).
        request.setTitle("Poster " + activity.kegiatanKampus!!.judul + ".png")

        //Set a description of this download, to be displayed in notifications (if enabled)
        request.setDescription("Poster " + activity.kegiatanKampus!!.judul + ".png")

        //Show the download in the system Downloads UI
        request.setVisibleInDownloadsUi(true)

        //Set the local destination for the downloaded file to a path within the public external storage directory where other download managers can access the file.
        request.setDestinationInExternalPublicDir(
            Environment.DIRECTORY_DOWNLOADS,
            "/Edu App//Poster " + activity.kegiatanKampus!!.judul + ".png"
        )

        //Enqueue the download
        activity.downloadManager!!.enqueue(request)
    }

    private fun onClick3(view: View) {
        (target as KegiatanKampusActivity).onBackPressed()
    }

    /**
     * Sends a discussion entry through the presenter and then records an analytics event. Which id
     * is sent and which event is tracked depend on jenis. A jenis other than the two compared
     * values does nothing, even when the field is filled.
     */
    private fun onClick4(view: View) { val activity = target as TambahDiskusiActivity
        // When hasEmptyField reports the question field as empty, the else branch marks the field
        // with an error state instead of submitting.
        if (!hasEmptyField(activity.binding.etIsiPertanyaan)){
            if (activity.jenis == "UNIV"){
                val presenter = activity.presenter
                // A null presenter skips only the submission; the analytics call after this block
                // still runs.
                if (presenter != null) {
                    val text = activity.binding.etIsiPertanyaan.text.toString()
                    // A null kampusId is sent as id 0.
                    val masterPertanyaanId = activity.kampusId ?: 0L
                    // jenis has just been compared equal to a fixed value, so the empty-text
                    // fallback is not reached here.
                    val jenis = (activity.jenis) ?: ""
                    presenter.addDiskusi(masterPertanyaanId, text, jenis)
                }
                // kampusId goes through toString, so a null id is tracked as the text "null".
                AnalyticsTracker.getInstance(activity.application)
                    .trackTambahDiskusiKampus((activity.kampusId).toString(), (activity.namaKampus) ?: "", "ADD")
            } else if (activity.jenis == "FACULTYDEPARTMENT"){
                val presenter = activity.presenter
                if (presenter != null) {
                    val text = activity.binding.etIsiPertanyaan.text.toString()
                    // jurusanId is held as text, so a null or non-numeric value such as "12a" is
                    // sent as id 0.
                    val masterPertanyaanId = activity.jurusanId?.toLongOrNull() ?: 0L
                    val jenis = (activity.jenis) ?: ""
                    presenter.addDiskusi(masterPertanyaanId, text, jenis)
                }
                AnalyticsTracker.getInstance(activity.application)
                    .trackTambahDiskusiJurusan((activity.universitasId) ?: "", (activity.namaKampus) ?: "", (activity.jurusanId) ?: "", (activity.namaFakultas) ?: "", (activity.namaJurusan) ?: "", "ADD")
            }
        }else{
            val view = activity.binding

            val filledFormEditText = view.etIsiPertanyaan
            val layout = view.layoutPertanyaan
            // The error background is applied on every empty submission, while the label below is
            // created only once and then reused.
            filledFormEditText.background = filledFormEditText.context.getDrawable(R.drawable.custom_form_error)
            // The first empty submission creates a TextView label and places it below the field in
            // layoutPertanyaan with a 7 dp top margin and a 6 dp icon gap. It is stored on the
            // field, so later clicks take the else branch.
            if (filledFormEditText.label == null){
                filledFormEditText.label = TextView(filledFormEditText.context)
                val params = RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT)
                params.setMargins(0, 7.dpToPx(filledFormEditText.context),   0, 0)
                filledFormEditText.label!!.setTextColor(filledFormEditText.context.resources.getColor(R.color.red_velvet))
                filledFormEditText.label!!.text = "Tidak ada pertanyaan"
                filledFormEditText.label!!.setCompoundDrawablesRelativeWithIntrinsicBounds(filledFormEditText.context.getDrawable(R.drawable.ic_exclamation), null, null, null)
                filledFormEditText.label!!.compoundDrawablePadding = 6.dpToPx(filledFormEditText.context)
                params.addRule(RelativeLayout.BELOW, filledFormEditText.id)
                filledFormEditText.label!!.layoutParams = params
                layout.addView(filledFormEditText.label, params)
            }else{
                // Makes the existing label visible again and resets its text, instead of adding a
                // second view to the layout.
                filledFormEditText.label!!.visibility = View.VISIBLE
                filledFormEditText.label!!.text = "Tidak ada pertanyaan"
            }
        }
    }

    /**
     * Shows a cancelable confirmation dialog built from dialog_konfirmasi. What happens on each
     * choice is left to the listeners attached to its two buttons.
     */
    private fun onClick5(view: View) { val activity = target as KelompokDetail2Activity
        val builder = AlertDialog.Builder(activity)
        val inflater = activity.layoutInflater
        // The view is inflated with no parent because the dialog supplies its own container
        // through setView.
        val dialogView: View = inflater.inflate(R.layout.dialog_konfirmasi, null)
        builder.setView(dialogView)
        builder.setCancelable(true)
        // The dialog is created before the buttons are wired so that the same instance can be
        // handed to both listeners.
        val dialog = builder.create()
        val tvJudul = dialogView.findViewById<TextView>(R.id.tvJudul)
        val tvPesan = dialogView.findViewById<TextView>(R.id.tvPesan)
        val btTidak = dialogView.findViewById<Button>(R.id.btTidak)
        val btYa = dialogView.findViewById<Button>(R.id.btYa)
        tvJudul.text = "Keluar Kelompok"
        tvPesan.text = "Apakah kamu yakin ingin keluar dari  kelompok ini ?"
        // The yes button gets a ClickDispatcher with code 6 that holds both the dialog and the
        // activity.
        btYa.setOnClickListener(ClickDispatcher(6, dialog, activity) )
        // The no button gets a DialogDismissListener with code 1 that holds only the dialog.
        btTidak.setOnClickListener(DialogDismissListener(dialog, 1))
        dialog.show()
    }

    private fun onClick6(view: View) {
        (target as SeltedorDashboardActivity).startActivity(Intent(target, MiniquizPetunjukActivity::class.java))
    }

    /**
     * Wraps the adapter's current filters in SelectedFilters and passes them as the "filter"
     * extra. The result comes back under request code 1, which the activity's result handling must
     * match.
     */
    private fun onClick7(view: View) { val activity = target as SeltedorFilterActivity
        // filterAdapter is force-unwrapped. The cast to MutableList<Filter?> is unchecked for
        // element types, so a list of other elements is not rejected at this point.
        val activeProvinsiIds = SelectedFilters(activity.filterAdapter!!.filters as MutableList<Filter?>)
        val intent = Intent(activity, FilterSemuaActivity::class.java)
        intent.putExtra("filter", activeProvinsiIds)
        activity.startActivityForResult(intent, 1)
    }

    private fun onClick8(view: View) {
        Intent((target as InstitusiDetailActivity), FasilitasSemuaActivity::class.java).also {
            it.putExtra("institusiId", (target).institusiId)
        (target).startActivity(it) }
    }

    private fun onClick9(view: View) {
        (target as PembayaranKonfirmasiActivity).onBackPressed()
    }

    /**
     * statusTransaksi is assigned before selectStatus is called, so anything that reads it during
     * that call sees the new value.
     */
    private fun onClick10(view: View) { val activity = target as SeltedorSayaActivity
        activity.statusTransaksi = "MENUNGGU PEMBAYARAN"
        activity.selectStatus(activity.binding!!.tvMenunggu)
    }

    private fun onClick11(view: View) { val activity = target as LoginActivity
        // The icon's tag stores the current state as text. "hidden" switches to "show" and reveals
        // the password; any other tag value switches back to "hidden" and masks it.
        if (activity.binding.ivShowPassword.tag.toString() == "hidden") {
            activity.binding.ivShowPassword.tag = "show"
            val pickedImage = activity.resources.getDrawable(R.drawable.ic_show_password)
            activity.binding.ivShowPassword.setImageDrawable(pickedImage)

            //Show Password
            activity.binding.etPassword.transformationMethod = HideReturnsTransformationMethod.getInstance()
        } else {
            activity.binding.ivShowPassword.tag = "hidden"
            val pickedImage = activity.resources.getDrawable(R.drawable.ic_hide_password)
            activity.binding.ivShowPassword.setImageDrawable(pickedImage)

            //Hide Password
            activity.binding.etPassword.transformationMethod = PasswordTransformationMethod.getInstance()
        }

        //Move cursor to end
        if (activity.binding.etPassword.text != null) activity.binding.etPassword.setSelection(activity.binding.etPassword.text!!.length)
    }

    private fun onClick12(view: View) {
        (target as MinatMenuActivity).onMenuClicked()
    }

    private fun onClick13(view: View) {
        Intent((target as KemampuanHasilActivity), ListMataPelajaranActivity::class.java).also {
        (target).startActivity(it) }
    }

    /**
     * Opens the same screen as onClick29, but with a different tipeTransaksi value.
     */
    private fun onClick14(view: View) {
        Intent((target as PemberitahuanActivity), TransaksiActivity::class.java).also {
            it.putExtra("tipeTransaksi", "Bantu Teman")
        (target).startActivity(it) }
    }

    private fun onClick15(view: View) {
        // Delegates to PinBottomSheetFragment.handleClick, passing both the fragment and the
        // clicked view.
        PinBottomSheetFragment.handleClick(target as PinBottomSheetFragment, view)
    }

    /**
     * A phone number shorter than 6 characters, such as a 5-digit entry, is rejected through
     * displayFailure. Otherwise the loading dialog is shown and the payment request starts.
     */
    private fun onClick16(view: View) { val dindin = target as DetailPembayaranOvoActivity
        if (dindin.binding!!.etNomorHp.text.toString().length < 6) {
            dindin.displayFailure("Nomor HP tidak valid")
        } else {
            dindin.loadingDialog!!.show()

            // Missing extras fall back to 0 for the id and the total, and to null for the
            // transaction type.
            val transaksiId = dindin.intent.getLongExtra("transaksiId", 0L)
            val totalBiaya = dindin.intent.getIntExtra("totalBiaya", 0)
            val tipeTransaksi = dindin.intent.getStringExtra("transaksiTipe")
            // A new presenter is created on each click and given the activity as its view. The
            // client's callback below is built from this presenter, not from any presenter the
            // activity already holds.
            val presenter = DetailPembayaranOvoPresenter()
            presenter.view = dindin
            // The user id comes from the private userPreferences store and defaults to 0 when
            // absent.
            val session = dindin.getSharedPreferences("userPreferences", Context.MODE_PRIVATE)
            val client = ServiceLocator.createClient()
            val remoteServiceClient = RemoteServiceClient(client)
            val nomorHp = dindin.binding!!.etNomorHp.text.toString()
            // The callback is set before payWithOvo is called, so it is in place when the request
            // starts.
            client.callback = DetailPembayaranOvoCallback(presenter)
            try {
                remoteServiceClient.payWithOvo(
                    session.getLong("userId", 0L),
                    totalBiaya,
                    transaksiId,
                    tipeTransaksi,
                    nomorHp
                )
            } catch (e: Exception) {
                // An exception from payWithOvo is only printed. Nothing in this method hides the
                // loading dialog shown above.
                e.printStackTrace()
            }
        }
    }

    private fun onClick17(view: View) {
        // kampusId is passed to the launcher as text, together with a fixed second string.
        Launcher.start((target as DetailPendaftarKampusActivity),
            (target.kampusId).toString(), "Pendaftaran Kampus")
    }

    private fun onClick18(view: View) {
        (target as FormZenteTecActivity).onBackPressed()
    }

    /**
     * Sets the progress indicator to step one filled and step two unfilled, colours the two labels
     * to match, and sets isDataDiriPage to false.
     */
    private fun onClick19(view: View) { val activity = target as ProgressiveDataDiriActivity
        activity.binding.ivProgress1.setImageResource(R.drawable.ic_progressivebar_filled)
        activity.binding.ivProgress2.setImageResource(R.drawable.ic_progressivebar_unfilled)
        activity.binding.tvProgress1.setTextColor(ContextCompatHelper.getColor(activity, R.color.dark_blue))
        activity.binding.tvProgress2.setTextColor(ContextCompatHelper.getColor(activity, R.color.cool_grey))
        activity.isDataDiriPage = false
    }

    private fun onClick20(view: View) { val activity = target as AddPhotoActivity
        // The storage permission check applies only from API 23 up to, but not including, API 33.
        // Below and above that range the image picker opens directly.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU) {
            // When read storage is not granted this click does not open the picker; the storage
            // permissions are requested instead.
            if (androidx.core.content.ContextCompat.checkSelfPermission(
                    activity, Manifest.permission.READ_EXTERNAL_STORAGE
                ) != PackageManager.PERMISSION_GRANTED) {
                // Read and write permission are requested together with request code 0. This click
                // does not open the picker after a grant; another click is needed.
                androidx.core.app.ActivityCompat.requestPermissions(
                    activity,
                    arrayOf<String>(
                        Manifest.permission.WRITE_EXTERNAL_STORAGE,
                        Manifest.permission.READ_EXTERNAL_STORAGE
                    ), 0
                )
            } else {
                val intent = Intent(
                    Intent.ACTION_PICK,
                    MediaStore.Images.Media.EXTERNAL_CONTENT_URI
                )
                intent.type = "image/*"
                // Both picker paths use request code 64, so the result handling does not need to
                // know which branch opened the picker.
                activity.startActivityForResult(intent, 64)
            }
        } else {
            val intent = Intent(
                Intent.ACTION_PICK,
                MediaStore.Images.Media.EXTERNAL_CONTENT_URI
            )
            intent.type = "image/*"
            activity.startActivityForResult(intent, 64)
        }
    }

    private fun onClick21(view: View) {
        val activity = target as RegisterSekolahActivity
        // While isFormEnabled is false, the click is ignored entirely.
        if (activity.isFormEnabled) {
            val binding = activity.binding
            // Position 0 of each spinner counts as no choice, so all four must be above 0. The
            // lists are then read at position minus 1; for example, province position 3 reads
            // provinsiList[2].
            if (binding.spKelas.selectedItemPosition > 0 &&
                binding.spProvinsi.selectedItemPosition > 0 &&
                binding.spKota.selectedItemPosition > 0 &&
                binding.spSekolah.selectedItemPosition > 0
            ) {
                try {
                    // Fails if the presenter was never set
                    activity.presenter
                    // The selections are only read and checked here, nothing is submitted
                    binding.spKelas.selectedItem.toString()
                    // getLong throws JSONException when the key is missing or not numeric.
                    activity.provinsiList[binding.spProvinsi.selectedItemPosition - 1].getLong("provinsiid")
                    activity.kotaList[binding.spKota.selectedItemPosition - 1].getLong("kotaid")
                    activity.sekolahList[binding.spSekolah.selectedItemPosition - 1].getLong("sekolahid")
                } catch (ex: JSONException) {
                    // Only JSONException is caught and printed. An index outside one of the lists
                    // is not caught here.
                    ex.printStackTrace()
                }
            } else {
                // Shown when any of the four spinners is still at position 0.
                activity.displayFailure("Ada Data yang Belum Diisi")
            }
        }
    }

    private fun onClick22(view: View) {
        val activity = target as VerifManualActivity
        // The clip label "verif" is metadata only; the pasted text is kodeVerifikasi.
        val clipData = ClipData.newPlainText("verif", (activity.kodeVerifikasi))
        (activity.clipboardManager).setPrimaryClip(clipData)
        // Confirmation is shown after setPrimaryClip returns.
        activity.displayInfo("Berhasil disalin")
    }

    private fun onClick23(view: View) {
        (target as ComparePickFragment).resetPick(2)
    }

    private fun onClick24(view: View) {
        Intent((target as VelteVikActivity), VelteVikSearchActivity::class.java).also {
            it.putExtra("KATEGORI_STATUS", "MA")
        (target).startActivity(it) }
    }

    /**
     * Goes through the back dispatcher rather than onBackPressed, so any registered
     * OnBackPressedCallback gets the event first.
     */
    private fun onClick25(view: View) {
        (target as NorteZoActivity).onBackPressedDispatcher.onBackPressed()
    }

    private fun onClick26(view: View) {
        val activity = target as SekolahPrestasiDetailActivity
        // Steps back one item only while currentPosition is above 0. For example, position 3
        // scrolls to 2, and position 0 does nothing. currentPosition itself is not changed here.
        if (activity.currentPosition > 0) {
            activity.bind.rvPrestasi.smoothScrollToPosition(activity.currentPosition - 1)
        }
    }

    private fun onClick27(view: View) {
        (target as PencarianTop1000Activity).finish()
    }

    private fun onClick28(view: View) {
        (target as SekolahJalbevexActivity).verificationDialog?.cancel()
        // The ?. call skips cancel when verificationDialog is null, and this log line is written
        // either way.
        AppLogger.log("isVerificationDone: dialog must be closed")
    }

    /**
     * Reached for action 29 and for every action value that the when above does not match.
     */
    private fun onClick29(view: View) {
        Intent(((target as LorlaLinActivity)), TransaksiActivity::class.java).also {
            it.putExtra("tipeTransaksi", "Bantu Saya")
        (target).startActivity(it) }
    }
}
