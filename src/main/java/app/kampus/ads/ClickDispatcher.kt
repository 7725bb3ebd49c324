/*
 * Implements one View.OnClickListener that many screens share. The constructor stores a host
 * object and an integer, and each click runs the branch of the when that the integer picks. That
 * branch casts the host to the screen type it expects and then works on that screen's own fields
 * through with. Some branches only navigate: they start an activity, go back, or page a pager or
 * list. Others change local UI state, or set a response callback on a presenter's api client and
 * then send a network request. The cast happens only on click, so a host and case number that
 * don't match throw ClassCastException when the view is tapped, not when the listener is built.
 */
package app.kampus.ads

import android.app.DatePickerDialog
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.provider.Settings
import android.view.View
import android.widget.PopupMenu
import androidx.fragment.app.commit
import com.allevio.mobile.siswa.R
import com.allevio.mobile.siswa.ui.dratero.detailberitakampus.DetailPelnoLiaActivity
import com.allevio.mobile.siswa.ui.dratero.detailfotokampus.DetailFotoKampusActivity
import com.allevio.mobile.siswa.ui.dratero.detailjurusandashboard.BelriNoDashboardActivity
import com.allevio.mobile.siswa.ui.dratero.detailkampus.DetailKampusActivity
import com.allevio.mobile.siswa.ui.dratero.diskusiberita.DiskusiBeritaActivity
import com.allevio.mobile.siswa.ui.dratero.diskusiberita.DiskusiBeritaCallback
import com.allevio.mobile.siswa.ui.dratero.lihatsemuaalumnipenting.LihatSemuaAlumniPentingActivity
import com.allevio.mobile.siswa.ui.kelompok.KelompokActivity
import com.allevio.mobile.siswa.ui.kelompok.cover.KelompokCoverActivity
import com.allevio.mobile.siswa.ui.kelompok.cover.KelompokCoverCallback
import com.allevio.mobile.siswa.ui.kelompok.invitation.KelompokInvitationActivity
import com.allevio.mobile.siswa.ui.telmevan.payment.konfirmasi.PembayaranKonfirmasiActivity
import com.allevio.mobile.siswa.ui.login.LoginActivity
import com.allevio.mobile.siswa.ui.mivebex.quanolor.hasil.QuanoLorHasilActivity
import com.allevio.mobile.siswa.ui.mivebex.solderen.bahasa.BahasaSolderenActivity
import com.allevio.mobile.siswa.ui.mivebex.solderen.hasil.SolderenHasilActivity
import com.allevio.mobile.siswa.ui.mivebex.solderen.hasil.detail.KlasifikasiSolderenActivity
import com.allevio.mobile.siswa.ui.mivebex.solderen.petunjuk.funfact.SolderenFunfactActivity
import com.allevio.mobile.siswa.ui.notification.transaksi.TransaksiActivity
import com.allevio.mobile.siswa.ui.pembayaran.koin.KoinUtamaActivity
import com.allevio.mobile.siswa.ui.pembayaran.koin.settings.KoinSettingsActivity
import com.allevio.mobile.siswa.ui.pembayaran.pembayaran.PembayaranActivity
import com.allevio.mobile.siswa.ui.pembayaran.pembayaran.PembayaranCallback
import com.allevio.mobile.siswa.ui.pendaftaran_kampus.dashboard.DashboardZenteTecActivity
import com.allevio.mobile.siswa.ui.progressive.ProgressiveActivity
import com.allevio.mobile.siswa.ui.register.addphoto.AddPhotoActivity
import com.allevio.mobile.siswa.ui.register.addphoto.AddPhotoCallback
import com.allevio.mobile.siswa.ui.register.ubahhp.UbahHpActivity
import com.allevio.mobile.siswa.ui.ruangpintar.ObriFenActivity
import com.allevio.mobile.siswa.ui.veltevik.dashboard.VelteVikActivity
import com.allevio.mobile.siswa.ui.veltevik.detailsekolah.SekolahDetailActivity
import com.allevio.mobile.siswa.ui.veltevik.search.VelteVikSearchActivity
import com.allevio.mobile.siswa.ui.veltevik.top1000.Top1000VelteVikActivity
import com.allevio.mobile.siswa.ui.veltevik.top1000.pencarian.PencarianTop1000Activity
import com.allevio.mobile.siswa.ui.lorlalin.LorlaLinActivity
import com.allevio.mobile.siswa.ui.lorlalin.detailbantu.DetailBantuTemanActivity
import app.api2.ServiceApi
import app.campus.BiodataDiriFragment
import app.campus.BirthDateSetListener
import app.core2.hasEmptyField
import app.diskusi.DiscussionReportMenuListener
import app.diskusi.KampusDiscussionAdapter
import app.diskusi.UniversityDiscussionFragment
import app.pendaftaran.pembayaran.GagalPembayaranFragment
import app.pendaftaran.pembayaran.PaymentConfirmationFragment
import app.pin.PinBottomSheetFragment
import app.pin.PinResponseCallback
import app.util2.CommonUtils
import matakuliah.MataKuliahFragment
import compat.ContextCompatHelper
import config.ApiConstants
import payment.PaymentMethod
import java.io.ByteArrayOutputStream
import java.util.Calendar
import java.util.Date
import java.util.regex.Pattern

/**
 * Shared click listener: [caseId] selects which screen action runs on [target].
 */
class ClickDispatcher(
    val target: Any,
    val caseId: Int,
) : android.view.View.OnClickListener {

    /**
     * Inside every with block, the parameter view resolves to this click's view before any member
     * of the host, and only case 6 reads it. Each branch runs on the main thread as part of the
     * click.
     */
    override fun onClick(view: android.view.View) {
        // Cases 0 to 28 are matched exactly. Any other value, including a negative one, falls to
        // the final else branch.
        when (caseId) {
            0 -> {
                val self = target as DetailPelnoLiaActivity
                with (self) {
        // The like state lives in KampusPresenter's shared fields, not in this activity. The flag
        // is flipped first and the count then moves with the new value: with isliked false and
        // jumlahlike 5, a tap gives true and 6, and a second tap gives false and 5. Icon and count
        // are updated before the request is sent.
        KampusPresenter.isliked = !KampusPresenter.isliked
        binding.ivLike.setImageDrawable(
            CommonUtils.getFavoriteIcon(self, KampusPresenter.isliked))
        KampusPresenter.jumlahlike += if (!KampusPresenter.isliked) -1 else 1
        binding.tvJumlahLike.text = KampusPresenter.jumlahlike.toString()
        val beritaPresenter = presenter
        val id = beritaId
        val apiClient = beritaPresenter.apiClient
        // The callback is assigned to the presenter's client before ServiceApi wraps that client,
        // so the client already holds LikeResponseCallback when likeBerita is called.
        apiClient.callback = LikeResponseCallback()
        val service = ServiceApi(apiClient)
        try {
            // A null beritaId throws inside the try, so it is only printed, and the like shown on
            // screen stays toggled.
            service.likeBerita(beritaPresenter.userId, id!!.toLong())
        } catch (e: Exception) {
            e.printStackTrace()
        }
        
    }
            }
            1 -> {
                val self = target as DetailFotoKampusActivity
                with (self) {
        // Steps back one photo only when the list has items and the index is not already 0. For
        // example, index 3 becomes 2 and the pager animates to page 2.
        if (fotoList.size > 0) {
            if (currentIndex != 0) {
                currentIndex = if(currentIndex != null) currentIndex!! - 1 else null
                binding!!.viewPager.setCurrentItem(currentIndex!!, true)
            }
            
        }
            }
            }
            2 -> {
                val self = target as BelriNoDashboardActivity
                with (self) {
        onBackPressedDispatcher.onBackPressed()
        
    }
            }
            3 -> {
                val self = target as MataKuliahFragment
                with (self) {
        // Returns the host dashboard's pager to its first page with a smooth scroll.
        // dashboardActivity must be set before the click, or the !! throws.
        dashboardActivity!!.binding.viewPager.setCurrentItem(0, true)
        
    }
            }
            4 -> {
                val self = target as DetailKampusActivity
                with (self) {
        trackFeature("Alumni")
        // universityId goes through its string form to get a Long, so its text must be numeric. A
        // NumberFormatException here is not caught.
        val kampusId = universityId.toString().toLong()
        
        val intent = Intent(this, LihatSemuaAlumniPentingActivity::class.java)
        intent.putExtra("KAMPUS_KEY", kampusId)
        startActivity(intent)
        
    }
            }
            5 -> {
                val self = target as DiskusiBeritaActivity
                with (self) {
        with(binding!!){
            // A request is sent only when the comment field has text. The news id and the
            // "BERITAUNIV" label are each passed twice, and the last argument is 0.
            if(!hasEmptyField(etKomentar)) {
                val diskusiPresenter = presenter!!
                val komentar = etKomentar.text.toString()
                val id = beritaId
                diskusiPresenter.apiClient.callback = DiskusiBeritaCallback(diskusiPresenter)
                try {
                    diskusiPresenter.apiService.addDiscussion(
                        diskusiPresenter.userPreference.getUserId(), "BERITAUNIV", id!!.toLong(),
                        komentar, "BERITAUNIV", id.toLong(), 0)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                
            }
            // The field is cleared on every click, whether the request was sent, failed inside the
            // try, or was skipped because the field was empty.
            etKomentar.setText(null)
            
        }
            }
            }
            6 -> {
                val self = target as KampusDiscussionAdapter
                with (self) {
        // The popup is anchored to the tapped view. The listener built from this adapter handles
        // taps on items of the inflated menu_diskusi menu.
        val popupMenu = PopupMenu(context, view)
        val inflater = popupMenu.menuInflater
        inflater.inflate(R.menu.menu_diskusi, popupMenu.menu)
        
        popupMenu.setOnMenuItemClickListener(DiscussionReportMenuListener(self))
        popupMenu.show()
        
    }
            }
            7 -> {
                val self = target as UniversityDiscussionFragment
                with (self) {
        val i = Intent(requireContext(), ProgressiveActivity::class.java)
        // Mode 3 goes to ProgressiveActivity through the fragment's registered launcher, so any
        // result returns to that launcher's callback, not to onActivityResult.
        i.putExtra("com.allevio.mobile.siswa.ui.progressive.ModeKey", 3)
        progressiveLauncher.launch(i)
        
    }
            }
            8 -> {
                val self = target as LihatSemuaAlumniPentingActivity
                with (self) {
        // Scrolls one item back. At position 0 nothing happens, and position 4 scrolls to 3.
        // currentPosition itself is not changed here.
        val position = currentPosition
        if (position > 0) {
            binding.recyclerView.smoothScrollToPosition(position - 1)
            
        }
        
    }
            }
            9 -> {
                val self = target as KelompokActivity
                with (self) {
    val intent = Intent(this@with, KelompokInvitationActivity::class.java)

    startActivity(intent)
    
}
            }
            10 -> {
                val self = target as KelompokCoverActivity
                with (self) {
    val coverPresenter = presenter
    val userPreference = coverPresenter.userPreference
    // The progress dialog is shown before the request. The current user id is passed as both the
    // second and the fourth argument, with kelompokId between them.
    coverPresenter.view.showProgressDialog()
    coverPresenter.apiClient.callback = KelompokCoverCallback(coverPresenter)
    try {
        coverPresenter.apiService.acceptKelompokInvitation(ApiConstants.API_KEY,
            userPreference.getUserId(), kelompokId, userPreference.getUserId())
    } catch (e: Exception) {
        e.printStackTrace()
    }
    
}
            }
            11 -> {
                val self = target as PembayaranKonfirmasiActivity
                with (self) {
        onBackPressed()
        
    }
            }
            12 -> {
                val self = target as LoginActivity
                with (self) {
    // Opens the system wireless settings screen. Nothing in the app's own state changes.
    val wirelessSettingIntent = Intent(Settings.ACTION_WIRELESS_SETTINGS)
    startActivity(wirelessSettingIntent)
    
}
            }
            13 -> {
                val self = target as QuanoLorHasilActivity
                with (self) {
        // Which result screen opens depends on the stored flag for whether the test is done. Both
        // paths add FLAG_ACTIVITY_NEW_TASK and leave this activity open.
        if (progressivePreferenceManager.isTesSolderenDone) {
            val intent = Intent(self, SolderenHasilActivity::class.java)
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            startActivity(intent)
        } else {
            val intent = Intent(self, SolderenFunfactActivity::class.java)
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            startActivity(intent)
        }
        
    }
            }
            14 -> {
                val self = target as BahasaSolderenActivity
                with (self) {
        // Picks "id" and restyles the pair of buttons. The chosen one gets the filled white shape
        // and dark blue text, and the English one gets the bordered shape and white text.
        language = "id"
        binding.bLangId.background =
            ContextCompatHelper.DrawableHelper.getDrawable(self,
                R.drawable.shape_rectangle_rounded_white)
        binding.tvLangId.setTextColor(
            ContextCompatHelper.getColor(self, R.color.dark_blue))
        binding.bLangEn.background =
            ContextCompatHelper.DrawableHelper.getDrawable(self,
                R.drawable.shape_rectangle_border_rounded)
        binding.tvLangEn.setTextColor(
            ContextCompatHelper.getColor(self, R.color.pure_white))
        
    }
            }
            15 -> {
                val self = target as SolderenHasilActivity
                with (self) {
        // Opens the classification screen only when the list has entries. The list itself travels
        // as the "klasifikasi" extra, so its type must be one that Intent.putExtra accepts.
        if (klasifikasiList.size > 0) {
            val intent = Intent(self, KlasifikasiSolderenActivity::class.java)
            intent.putExtra("klasifikasi", klasifikasiList)
            startActivity(intent)
        }
        
    }
            }
            16 -> {
                val self = target as KoinUtamaActivity
                with (self) {
    // Opens the coin settings screen, started from the application context instead of the
    // activity.
    val intent = Intent(applicationContext, KoinSettingsActivity::class.java)
    startActivity(intent)
    
}
            }
            17 -> {
                val self = target as PinBottomSheetFragment
                with (self) {
        // The dialog is shown before the presenter's submit, so the response handling is expected
        // to close it.
        showProgressDialog()
        val pinPresenter = presenter
        // The presenter sets PinResponseCallback and asks the portal to reset the PIN.
        pinPresenter.submit()
        
    }
            }
            18 -> {
                val self = target as PembayaranActivity
                with (self) {
        // With no payment method chosen, a failure message is shown and nothing is sent. Otherwise
        // the amount is sent as the raw text of the field, unparsed, and the same string is also
        // handed to PembayaranCallback.
        if (selectedMethod == null) {
            displayFailure("Pilih metode pembayaran terlebih dahulu")
        } else {
            val amount = binding!!.amount.text.toString()
            val bayarPresenter = presenter!!
            bayarPresenter.apiClient.callback = PembayaranCallback(bayarPresenter, amount)
            try {
                bayarPresenter.apiService.bayar(ApiConstants.API_KEY, bayarPresenter.userId, amount,
                    transactionId, voucherCode, paymentMethodId, selectedMethod)
            } catch (e: Exception) {
                e.printStackTrace()
            }
            
        }
        
    }
            }
            19 -> {
                val self = target as DashboardZenteTecActivity
                with (self) {
        onBackPressed()
        
    }
            }
            20 -> {
                val self = target as BiodataDiriFragment
                with (self) {
        // The picker's start date is chosen in order: the date parsed from the field, else the
        // stored "birthday" millis if nonzero, else today. For example, an empty field throws a
        // parse error that is swallowed, and with "birthday" at 0 the dialog opens on the current
        // date.
        val c = Calendar.getInstance()
        var date: Date? = null
        
        try {
            date = dateFormat.parse(binding!!.tanggalLahir.text.toString())
        } catch (_: Exception) {
        }
        
        if (date != null) {
            c.time = date
        } else if (viewModel.preferences.preferences.getLong("birthday", 0) != 0L) {
            c.timeInMillis = viewModel.preferences.preferences.getLong("birthday", 0)
            
        }
        val year = c.get(Calendar.YEAR)
        // Calendar.MONTH is zero-based, which is the form DatePickerDialog expects, so no
        // adjustment is needed.
        val month = c.get(Calendar.MONTH)
        val day = c.get(Calendar.DAY_OF_MONTH)
        
        val dpd = DatePickerDialog(
            hostContext!!, BirthDateSetListener(self),
            year, month, day
        )
        
        dpd.show()
        
    }
            }
            21 -> {
                val self = target as GagalPembayaranFragment
                with (self) {
        // The method is set on the shared view model before the swap, so the new
        // PaymentConfirmationFragment can read XENDIT from it. The replace goes into the
        // activity's container, not into a child of this fragment.
        viewModel.selectedPaymentMethod = PaymentMethod.XENDIT
        requireActivity().supportFragmentManager.commit {
            replace(R.id.fragmentContainerKonfirmasiPembayaranZenteTec, PaymentConfirmationFragment())
            
        }
        
    }
            }
            22 -> {
                val self = target as AddPhotoActivity
                with (self) {
        // Uploads only when a photo was picked, and otherwise shows a message asking for an
        // account image.
        if (photoSelected!!) {
            val photoPresenter = presenter
            val bitmap = selectedBitmap
            val id = userId
            photoPresenter.apiClient.callback = AddPhotoCallback(photoPresenter)
            try {
                // Everything from the progress dialog onward is inside the try, so a missing user
                // id or bitmap is printed rather than crashing the app.
                photoPresenter.view.showProgressDialog()
                val service = photoPresenter.apiService
                val userIdValue = id!!
                val stream = ByteArrayOutputStream()
                // The bitmap is JPEG-compressed at quality 100 into memory, and the whole byte
                // array is uploaded with the user id.
                bitmap!!.compress(Bitmap.CompressFormat.JPEG, 100, stream)
                service.uploadPhoto(stream.toByteArray(), userIdValue)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        } else {
            displayFailure("Anda belum memilih gambar akun")
            
        }
        
    }
            }
            23 -> {
                val self = target as UbahHpActivity
                with (self) {
        finish()
        
    }
            }
            24 -> {
                val self = target as ObriFenActivity
                with (self) {
        onBackPressed()
        
    }
            }
            25 -> {
                val self = target as VelteVikActivity
                with (self) {
        val intent = Intent(self, VelteVikSearchActivity::class.java)
        startActivity(intent)
        
    }
            }
            26 -> {
                val self = target as SekolahDetailActivity
                with (self) {
        val _sekolah = sekolah
        // First tries a geo: query for the school name, limited to the Google Maps app package. An
        // empty name is used if sekolah is null.
        val mapIntentUri = Uri.parse("geo:0,0?q=${Uri.encode(_sekolah?.namasekolah ?: "")}")
        var mapIntent = Intent(Intent.ACTION_VIEW, mapIntentUri)
        mapIntent.setPackage("com.google.android.apps.maps")
        // When no activity can handle that intent, it falls back to a Maps web search URL. Each
        // whitespace character becomes "+", which Uri.encode then leaves unescaped: "SMA Negeri 1"
        // becomes query=SMA+Negeri+1, and two spaces in a row give "++".
        if (mapIntent.resolveActivity(application.packageManager) == null) {
            val pattern = Pattern.compile("\\s")
            val matcher = pattern.matcher(sekolah?.namasekolah ?: "")
            val update = matcher.replaceAll("+")
            mapIntent = Intent(Intent.ACTION_VIEW, Uri.parse("https://www.google.com/maps/search/?api=1&query=${Uri.encode(update, "+")}"))
            
        }
        startActivity(mapIntent)
        
    }
            }
            27 -> {
                val self = target as Top1000VelteVikActivity
                with (self) {
        // Passes the presenter's current filter on to the search screen under the fully qualified
        // key it reads back.
        val filter = presenter.filter
        val intent = Intent(self, PencarianTop1000Activity::class.java)
        intent.putExtra("com.allevio.mobile.siswa.ui.veltevik.top1000.filter.Filter", filter)
        startActivity(intent)
        
    }
            }
            28 -> {
                val self = target as LorlaLinActivity
                with (self) {
        val i = Intent(self, TransaksiActivity::class.java)
        // The transaction list opens with its type set to "Bantu Teman".
        i.putExtra("tipeTransaksi", "Bantu Teman")
        self.startActivity(i)
        
    }
            }
            else -> {
                // Every caseId not matched above ends here: the host is cast to
                // DetailBantuTemanActivity and only a tracking action is recorded, with no
                // navigation.
                val self = target as DetailBantuTemanActivity
                with (self) {
        trackAction("Batalkan")
    }
            }
        }
    }
}
