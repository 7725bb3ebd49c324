/*
 * Turns a click into one fixed screen action, chosen by the integer actionId given at
 * construction, with scope holding the screen, dialog or fragment that the action works on.
 * onClick ignores the clicked view and switches on actionId. Each numbered branch casts scope to
 * the one type it expects, so whoever builds the listener sets the pairing of id and scope, and a
 * mismatch throws ClassCastException only when the click happens. Most branches start another
 * activity, sometimes passing values read from scope, or call methods on scope to change its
 * state, set a result, or send a request through its presenter. Any id outside 0 to 28 falls to
 * the last else branch, which expects a ListTesPintarActivity.
 */
package app.seltedor

import android.app.Activity
import android.app.Dialog
import android.content.ClipData
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.EditText
import androidx.appcompat.app.AlertDialog
import app.analytics.AnalyticsTracker
import app.campus.BiodataDiriFragment
import app.core2.hasEmptyField
import com.allevio.mobile.siswa.R
import com.allevio.mobile.siswa.ui.melrabex.listmatapelajaran.ListMataPelajaranActivity
import com.allevio.mobile.siswa.ui.telmevan.filter.SeltedorFilterActivity
import com.allevio.mobile.siswa.ui.telmevan.institusi.detail.fasilitas.semua.FasilitasSemuaActivity
import com.allevio.mobile.siswa.ui.telmevan.seltedor.detail.SeltedorDetailActivity
import com.allevio.mobile.siswa.ui.telmevan.seltedor.semua.SeltedorSemuaActivity
import com.allevio.mobile.siswa.ui.telmevan.payment.konfirmasi.PembayaranKonfirmasiActivity
import com.allevio.mobile.siswa.ui.telmevan.search.SeltedorSearchActivity
import com.allevio.mobile.siswa.ui.mivebex.quanolor.hasil.QuanoLorHasilActivity
import com.allevio.mobile.siswa.ui.mivebex.quanolor.petunjuk.QuanoLorPetunjukActivity
import com.allevio.mobile.siswa.ui.mivebex.quanolor.petunjuk.funfact.QuanolorFunfactActivity
import com.allevio.mobile.siswa.ui.mivebex.quanolor.tes.QuanoLorTesActivity
import com.allevio.mobile.siswa.ui.mivebex.kemampuan.hasil.KemampuanHasilActivity
import com.allevio.mobile.siswa.ui.mivebex.kemampuan.petunjuk.funfact.KemampuanFunfactActivity
import com.allevio.mobile.siswa.ui.mivebex.kemampuan.tes.KemampuanTesActivity
import com.allevio.mobile.siswa.ui.mivebex.kepribadian.hasil.KepribadianHasilActivity
import com.allevio.mobile.siswa.ui.mivebex.kepribadian.petunjuk.funfact.KepribadianFunfactActivity
import com.allevio.mobile.siswa.ui.mivebex.solderen.hasil.SolderenHasilActivity
import com.allevio.mobile.siswa.ui.mivebex.solderen.petunjuk.funfact.SolderenFunfactActivity
import com.allevio.mobile.siswa.ui.mivebex.selesai.MinatSelesaiTesActivity
import com.allevio.mobile.siswa.ui.pembayaran.koin.KoinUtamaActivity
import com.allevio.mobile.siswa.ui.pembayaran.koin.referral.ReferralActivity
import com.allevio.mobile.siswa.ui.pembayaran.pembayaran.PembayaranActivity
import com.allevio.mobile.siswa.ui.pendaftaran_kampus.dashboard.DashboardZenteTecActivity
import com.allevio.mobile.siswa.ui.pendaftaran_kampus.filter.FilterZenteTecActivity
import com.allevio.mobile.siswa.ui.pendaftaran_kampus.form.FormZenteTecActivity
import com.allevio.mobile.siswa.ui.pendaftaran_kampus.pendaftaran_kampus_saya.ZenteTecSayaActivity
import com.allevio.mobile.siswa.ui.progressive.alamat.AlamatSubmitCallback
import com.allevio.mobile.siswa.ui.progressive.alamat.ProgressiveAlamatActivity
import com.allevio.mobile.siswa.ui.register.RegisterActivity
import com.allevio.mobile.siswa.ui.register.pilihmetodeverifikasi.PilihMetodeVerifikasiActivity
import com.allevio.mobile.siswa.ui.register.ubahhp.UbahHpActivity
import com.allevio.mobile.siswa.ui.register.verifikasi.VerifikasiActivity
import com.allevio.mobile.siswa.ui.scanner.BarcodeScannerActivity
import com.allevio.mobile.siswa.ui.veltevik.detailsekolah.menu.kompetensi.detail.NorteZoDetailActivity
import com.allevio.mobile.siswa.ui.veltevik.detailsekolah.menu.un.grafik.SekolahUNGrafikActivity
import com.allevio.mobile.siswa.ui.veltevik.detailsekolah.menu.un.sma.SekolahUNSMAActivity
import com.allevio.mobile.siswa.ui.veltevik.jalbevex.SekolahJalbevexActivity
import com.allevio.mobile.siswa.ui.subscription.SubscriptionActivity
import com.allevio.mobile.siswa.ui.subscription.history.HistorySubsActivity
import com.allevio.mobile.siswa.ui.lorlalin.detailbantusaya.DetailBantuSayaActivity
import com.allevio.mobile.siswa.ui.lorlalin.detailbantusaya.DetailBantuViewCallback
import com.allevio.mobile.siswa.ui.lorlalin.konfirmasipertanyaan.KonfirmasiPertanyaanActivity
import com.allevio.mobile.siswa.ui.lorlalin.tambahpertanyaan.TambahPertanyaan2Activity
import com.allevio.mobile.siswa.ui.tespintar.listtespintar.ListTesPintarActivity
import ui.sekolah.jalbevex.SekolahJalbevexListFragment

/**
 * scope is typed as View.OnCreateContextMenuListener because Activity, Dialog and Fragment all
 * implement that interface, which lets one field carry every kind of owner used below. Nothing is
 * checked when the listener is built, so an actionId paired with the wrong scope type still
 * constructs without error.
 */
class ScreenActionListener(val scope: View.OnCreateContextMenuListener, val actionId: Int) : View.OnClickListener {

    /**
     * The parameter v is never read, so the same listener gives the same result whichever view it
     * is attached to. The outcome depends only on actionId, scope and the state of scope at click
     * time.
     */
    override fun onClick(v: View?) {
        // Only the branches for ids 5 and 11 use tracker. Each of them calls getInstance with the
        // activity's application on every click instead of keeping an instance here.
        val tracker = AnalyticsTracker
        when (actionId) {
                0 -> //SeltedorDetailActivity
                {
                    val activity = scope as SeltedorDetailActivity
                    val intent = Intent(activity, FasilitasSemuaActivity::class.java)
                    // The institution id is read from the detail screen at click time, so the
                    // facility screen gets whatever institusiId holds when the button is pressed,
                    // not when the listener was made.
                    intent.putExtra("institusiId", activity.institusiId)
                    activity.startActivity(intent)
                }

                1 -> //SeltedorSemuaActivity
                {
                    val activity = scope as SeltedorSemuaActivity
                    val intent = Intent(activity, SeltedorFilterActivity::class.java)
                    intent.putExtra("filter", activity.filter)
                    // Request code 1 means the chosen filter comes back to this activity's result
                    // handling under requestCode 1. The current filter is sent along so the filter
                    // screen has the existing selection.
                    activity.startActivityForResult(intent, 1)
                }

                2 -> //PembayaranKonfirmasiActivity
                {
                    val activity = scope as PembayaranKonfirmasiActivity
                    // The voucher code is cleared before updateVoucher runs, so updateVoucher sees
                    // the empty code. The price is then reapplied from pendaftaran.harga, which
                    // throws if pendaftaran is null.
                    activity.voucherCode = ""
                    activity.updateVoucher()
                    // applyHarga takes an Int, so harga is converted with toInt before the call.
                    activity.applyHarga(activity.pendaftaran!!.harga.toInt())

                }

                3 -> //SeltedorSearchActivity
                {
                    val activity = scope as SeltedorSearchActivity
                    // This uses the same filter screen and request code 1 as the
                    // SeltedorSemuaActivity branch.
                    val intent = Intent(activity, SeltedorFilterActivity::class.java)
                    intent.putExtra("filter", activity.filter)
                    activity.startActivityForResult(intent, 1)
                }

                4 ->  // QuanoLorHasilActivity
                {
                    val activity = scope as QuanoLorHasilActivity
                    activity.startActivity(Intent(activity, ListTesPintarActivity::class.java))
                }

                5 ->  // QuanoLorPetunjukActivity
                {
                    val activity = scope as QuanoLorPetunjukActivity
 
                    // Both tracking calls run before either navigation path. This means they fire
                    // on every click, whether or not the dallabex flag is set.
                    tracker.getInstance(activity.application).trackMiveBexCompletion("LearningStyle", "No")
                    // The event payload is a one-entry map with status set to Start.
                    tracker.getInstance(activity.application).trackEventWithPayload("minat pintar learningstyle", hashMapOf<String, Any>("status" to "Start"))
                                            
                    // getBooleanExtra returns false when the extra is missing, so a plain launch
                    // of this screen takes the else path.
                    if (activity.intent.getBooleanExtra("com.allevio.mobile.siswa.ui.mivebex.quanolor.petunjuk.fromDallabex", false)) {
                        val i = Intent(activity, QuanoLorTesActivity::class.java)
                        // The flag is passed on under the test screen's own key, so the test
                        // screen can see that it was reached from dallabex too.
                        i.putExtra("com.allevio.mobile.siswa.ui.mivebex.quanolor.tes.fromDallabex", true)
                        // From dallabex, the test is launched through the launcher so the caller
                        // can get a result, and no NEW_TASK flag is added.
                        activity.launcher.launch(i, null)
                    } else {
                        val i = Intent(activity, QuanoLorTesActivity::class.java)
                        // Outside dallabex, the test starts in a new task and no result comes
                        // back.
                        i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                        activity.startActivity(i)
                    }
                }

                6 ->  // KemampuanTesActivity
                {
                    val activity = scope as KemampuanTesActivity
                    // step is increased before showQuestion runs, so showQuestion reads the new
                    // value. For example, a click at step 2 shows the question for step 3.
                    activity.step++
                    activity.showQuestion()
                }

                7 ->  // KepribadianHasilActivity
                {
                    val activity = scope as KepribadianHasilActivity
                    // The choice depends only on the stored isTesQuanoLorDone preference. When it
                    // is true the result screen opens. When it is false the funfact screen opens
                    // instead.
                    if (activity.progressivePreferenceManager.isTesQuanoLorDone) {
                        val i = Intent(activity, QuanoLorHasilActivity::class.java)
                        // NEW_TASK is added here, as it is on the other non-dallabex result and
                        // funfact launches.
                        i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                        activity.startActivity(i)
                    } else {
                        val i = Intent(activity, QuanolorFunfactActivity::class.java)
                        i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                        activity.startActivity(i)
                    }
                }

                8 ->  // SolderenTesActivity
                {
                    // scope here is a Dialog rather than an activity, and the only effect of the
                    // click is to dismiss it.
                    val dialog = scope as Dialog
                    dialog.dismiss()
                }

                9 ->  // MinatSelesaiTesActivity
                {
                    val activity = scope as MinatSelesaiTesActivity
                    // The flag is read once and used twice: it picks the launch path inside each
                    // test type, and it decides whether this screen finishes at the end of the
                    // branch.
                    val isFromDallabex = activity.intent.getBooleanExtra("com.allevio.mobile.siswa.ui.mivebex.selesai.fromDallabex", false)
 
                    // Each test type has the same shape. From dallabex, its result screen is
                    // launched through the launcher. Otherwise the result screen opens only if the
                    // matching test is marked done, and the funfact screen opens when it is not.
                    when (activity.tesType) {
                        "quanolor" -> {
                            if (isFromDallabex) {
                                val i = Intent(activity, QuanoLorHasilActivity::class.java)
                                // isFromTes tells the result screen that it was opened from the
                                // test finish screen. It is set on both the dallabex path and the
                                // non-dallabex path.
                                i.putExtra("isFromTes", true)
                                i.putExtra("com.allevio.mobile.siswa.ui.mivebex.quanolor.hasil.fromDallabex", true)
                                // Launching through the launcher lets this screen receive the
                                // result, which is why finish is skipped further down when the
                                // flag is set.
                                activity.launcher.launch(i, null)
                            } else {
                                 // The result screen opens only if the stored preference marks the
                                 // quanolor test as done. Otherwise the user sees the funfact
                                 // screen.
                                 if (activity.progressivePreferenceManager.isTesQuanoLorDone) {
                                    val i = Intent(activity, QuanoLorHasilActivity::class.java)
                                    i.putExtra("isFromTes", true)
                                    i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                                    activity.startActivity(i)
                                } else {
                                    val i = Intent(activity, QuanolorFunfactActivity::class.java)
                                    i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                                    activity.startActivity(i)
                                }
                            }
                        }
                                                "solderen" -> {
                            if (isFromDallabex) {
                                val i = Intent(activity, SolderenHasilActivity::class.java)
                                i.putExtra("isFromTes", true)
                                i.putExtra("com.allevio.mobile.siswa.ui.mivebex.solderen.hasil.fromDallabex", true)
                                activity.launcher.launch(i, null)
                            } else {
                                 // This case checks isTesSolderenDone and follows the same pattern
                                 // as quanolor, using the solderen result and funfact screens.
                                 if (activity.progressivePreferenceManager.isTesSolderenDone) {
                                    val i = Intent(activity, SolderenHasilActivity::class.java)
                                    i.putExtra("isFromTes", true)
                                    i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                                    activity.startActivity(i)
                                } else {
                                    val i = Intent(activity, SolderenFunfactActivity::class.java)
                                    i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                                    activity.startActivity(i)
                                }
                            }
                        }
                                                "kemampuan" -> {
                            if (isFromDallabex) {
                                val i = Intent(activity, KemampuanHasilActivity::class.java)
                                i.putExtra("isFromTes", true)
                                i.putExtra("com.allevio.mobile.siswa.ui.mivebex.kemampuan.hasil.fromDallabex", true)
                                activity.launcher.launch(i, null)
                            } else {
                                 // This case checks isTesKemampuanDone and follows the same
                                 // pattern, using the kemampuan result and funfact screens.
                                 if (activity.progressivePreferenceManager.isTesKemampuanDone) {
                                    val i = Intent(activity, KemampuanHasilActivity::class.java)
                                    i.putExtra("isFromTes", true)
                                    i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                                    activity.startActivity(i)
                                } else {
                                    val i = Intent(activity, KemampuanFunfactActivity::class.java)
                                    i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                                    activity.startActivity(i)
                                }
                            }
                        }
                                                "kepribadian" -> {
                            if (isFromDallabex) {
                                val i = Intent(activity, KepribadianHasilActivity::class.java)
                                i.putExtra("isFromTes", true)
                                i.putExtra("com.allevio.mobile.siswa.ui.mivebex.kepribadian.hasil.fromDallabex", true)
                                activity.launcher.launch(i, null)
                            } else {
                                 // This case checks isTesKepribadianDone and follows the same
                                 // pattern, using the kepribadian result and funfact screens.
                                 if (activity.progressivePreferenceManager.isTesKepribadianDone) {
                                    val i = Intent(activity, KepribadianHasilActivity::class.java)
                                    i.putExtra("isFromTes", true)
                                    i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                                    activity.startActivity(i)
                                } else {
                                    val i = Intent(activity, KepribadianFunfactActivity::class.java)
                                    i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                                    activity.startActivity(i)
                                }
                            }
                        }
                                                													
						else -> activity.navigateDefault()
                    }
                    
                    // The launcher path for dallabex needs this screen alive to receive the
                    // result, so it only finishes outside dallabex. An unknown tesType also
                    // finishes after navigateDefault.
                    if (!isFromDallabex) activity.finish()
                }

                10 -> //KoinUtamaActivity
                {
                    val activity = scope as KoinUtamaActivity
                    // The intent is built from applicationContext but started from the activity,
                    // so it launches into the activity's own task without extra flags.
                    activity.startActivity(Intent(activity.applicationContext, ReferralActivity::class.java))
                }

                11 -> //ReferralActivity
                {
                    val activity = scope as ReferralActivity
                    // The referral code is copied as plain text under the label code. The
                    // clipboard manager must already be set, because the !! throws if it is null.
                    val clipData = ClipData.newPlainText("code", activity.referralCode)
                    activity.clipboardManager!!.setPrimaryClip(clipData)
                    // The confirmation message and the share referral event come only after
                    // setPrimaryClip returns. An exception from the copy skips both.
                    activity.displayInfo("Code berhasil disalin")
                    tracker.getInstance(activity.application).trackSimpleEvent("share referral")
                }

                12 -> //PembayaranActivity
                {
                    val activity = scope as PembayaranActivity
                    // When isDanaAvailable is false the click does nothing. When it is true,
                    // paymentMethod is set before selectPaymentMethod receives the Dana checkbox
                    // view from the binding.
                    if (activity.isDanaAvailable) {
                        activity.paymentMethod = "dana"
                        activity.selectPaymentMethod(activity.binding!!.ivCbDana)
                    }

                }

                13 -> //DashboardZenteTecActivity
                {
                    val activity = scope as DashboardZenteTecActivity
                    activity.startActivity(Intent(activity, ZenteTecSayaActivity::class.java))
                }

                14 -> //FilterZenteTecActivity
                {
                    val activity = scope as FilterZenteTecActivity

                    val returnIntent = Intent().apply {
                        // The selected filter from the view model is placed under the full filter
                        // key. The screen that asked for this result reads it back under that same
                        // key.
                        putExtra("com.allevio.mobile.siswa.ui.pendaftaran_kampus.filter.FilterKey", activity.viewModel.selectedFilter)
                    }
                    // setResult must run before finish so that the caller receives RESULT_OK with
                    // the filter. Calling it after finish would be too late for the result to be
                    // delivered.
                    activity.setResult(Activity.RESULT_OK, returnIntent)
                    activity.finish()
                }

                15 -> //BiodataDiriFragment
                {
                    val fragment = scope as BiodataDiriFragment
                    // The host must be a FormZenteTecActivity. A null host throws at the
                    // !!, and any other host throws at the cast.
                    val activity = fragment.hostContext!! as FormZenteTecActivity
                    // Popping the host's fragment back stack removes the top entry, which takes
                    // the user back from this biodata step.
                    activity.supportFragmentManager.popBackStack()
                }

                16 -> //ProgressiveAlamatActivity
                {
                    val activity = scope as ProgressiveAlamatActivity

                    // Both fields are trimmed before the check, so input made only of spaces
                    // counts as empty. For example, an alamat of three spaces becomes an empty
                    // string and fails the check.
                    val alamat = activity.binding!!.etAlamat.text.toString().trim()
                    val kodePos = activity.binding!!.etKodePos.text.toString().trim()
                    // provinsiId and kotaId must both be above zero, so a value of 0 or below
                    // counts as not chosen. All four conditions must hold; otherwise the Data
                    // tidak boleh kosong message is shown and no request is sent.
                    if (activity.provinsiId > 0 && activity.kotaId > 0 && alamat.isNotEmpty() && kodePos.isNotEmpty()) {
                        val presenter = activity.presenter
                        val provinsiId = activity.provinsiId
                        val kotaId = activity.kotaId
                        // The progress dialog is shown first, and the response listener is swapped
                        // to an AlamatSubmitCallback holding kodePos. Both happen before
                        // updateAlamat, so the reply to this call is handled by that callback.
                        presenter.view.showProgressDialog()
                        presenter.responseHandler.listener = AlamatSubmitCallback(presenter, kodePos)
                        try {
                            // The user id comes from the presenter's preference manager and is
                            // sent together with the ids and trimmed texts checked above.
                            presenter.apiService.updateAlamat(presenter.preferenceManager.getUserId(), provinsiId, kotaId, alamat, kodePos)
                        } catch (e: Exception) {
                            // A thrown exception is only printed. No message is shown to the user
                            // from this branch.
                            e.printStackTrace()
                        }
                    } else {
                        activity.displayInfo("Data tidak boleh kosong")
                    }
                }

                17 -> //RegisterActivity
                {
                    val activity = scope as RegisterActivity
                    activity.finish()
                }

                18 -> //PilihMetodeVerifikasiActivity
                {
                    val activity = scope as PilihMetodeVerifikasiActivity
                    // This button always picks email as the verification method.
                    activity.verifyWith("email")
                }

                19 -> //VerifikasiActivity
                {
                    val activity = scope as VerifikasiActivity
                    // While isCompleted is true the click does nothing. Otherwise UbahHpActivity
                    // opens, and jenis selects what is being changed.
                    if (!activity.isCompleted) {
                        if (activity.verificationType == "email") {
                            val i = Intent(activity, UbahHpActivity::class.java)
                            i.putExtra("jenis", "email")
                            activity.startActivity(i)
                        } else {
                            // Any verificationType other than exactly email, including other
                            // spellings, opens the change screen with jenis set to hp.
                            val i = Intent(activity, UbahHpActivity::class.java)
                            i.putExtra("jenis", "hp")
                            activity.startActivity(i)
                        }
                    }
                }

            20 -> //BarcodeScannerActivity
            {
                (scope as BarcodeScannerActivity).onBackPressed()
            }

            21 -> {    //NorteZoDetailActivity
                val activity = scope as NorteZoDetailActivity
                val i = Intent(activity, ListMataPelajaranActivity::class.java)
                activity.startActivity(i)
                
            }
            
            22 -> //SekolahUNSMAActivity
            {
                val activity = scope as SekolahUNSMAActivity
                val intent = Intent(activity, SekolahUNGrafikActivity::class.java)
                // The school id is read from this screen at click time, and the grade level is
                // always sent as the literal SMA.
                intent.putExtra("SEKOLAH_ID", activity.sekolahId)
                intent.putExtra("SEKOLAH_JENJANG", "SMA")
                activity.startActivity(intent)
            }

            23 -> //Top1000VelteVikActivity
            {
                // The cast is to the appcompat AlertDialog imported above. A framework AlertDialog
                // passed as scope would fail this cast.
                val dialog = scope as AlertDialog
                dialog.dismiss()
            }

            24 -> //SekolahJalbevexActivity
            {
                val activity = scope as SekolahJalbevexActivity
                // trimIndent removes the shared indentation and the blank first and last lines.
                // The message ends up as two lines: the search text, then the loading_placeholder
                // string resource.
                activity.displayInfo(
                    """
                    Sedang mencari lokasi mu sekarang
                    ${activity.getString(R.string.loading_placeholder)}
                    """.trimIndent()
                )
            }

            25 -> //SekolahJalbevexListFragment
            { 
                val fragment = scope as SekolahJalbevexListFragment
                // initialized is a value on SekolahJalbevexListFragment itself, not on this
                // fragment instance, so every instance shares it. Each click flips it, for example
                // from false to true, and the new value is passed to getJalbevexData.
                SekolahJalbevexListFragment.initialized = !SekolahJalbevexListFragment.initialized
                // If resultActivity is null no data is requested, but the shared flag has already
                // been flipped.
                fragment.resultActivity?.getJalbevexData(SekolahJalbevexListFragment.initialized)
            }
            
            26 -> //SubscriptionActivity
            {
                val activity = scope as SubscriptionActivity
                activity.startActivity(Intent(activity, HistorySubsActivity::class.java))
					
            }

                27 -> //DetailBantuSayaActivity
                {
                    val activity = scope as DetailBantuSayaActivity
                    val presenter = activity.presenter
                    // The question id is converted to Long before the request.
                    val pertanyaanId = activity.pertanyaan.pertanyaanId.toLong()
                    // The listener is set before getDetailPertanyaan so that the response is
                    // handled by a DetailBantuViewCallback for this presenter. Exceptions from the
                    // call are only printed.
                    presenter.responseHandler.listener = DetailBantuViewCallback(presenter)
                    try {
                        presenter.apiService.getDetailPertanyaan(pertanyaanId)
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }

                28 -> //TambahPertanyaan2Activity
                {
                    val activity = scope as TambahPertanyaan2Activity
                    val emptyFields = arrayOf<EditText>(activity.binding.etJudul, activity.binding.etDeskripsi)
                    // Navigation needs two things: hasEmptyField must report no empty field for
                    // the title and description, and there must be at least one local image.
                    // Failing either falls through to the Data belum lengkap failure message.
                    if (!hasEmptyField(*emptyFields)) {
                        if (activity.localImages.size != 0) {
                            val jenjang = activity.jenjang
                            val mapel = activity.mapel
                            val judul = activity.binding.etJudul.text.toString()
                            val deskripsi = activity.binding.etDeskripsi.text.toString()
                            // The images are copied into a new list before localImages is cleared.
                            // This way the bundle keeps them while the activity's own list is
                            // emptied.
                            val localImages = ArrayList(activity.localImages)
                            activity.localImages.clear()
                            val intent = Intent(activity, KonfirmasiPertanyaanActivity::class.java)
                            val bundle = Bundle()
                            bundle.putString("jenjang", jenjang)
                            bundle.putString("mapel", mapel)
                            bundle.putString("judul", judul)
                            bundle.putString("deskripsi", deskripsi)
                            bundle.putParcelableArrayList("localImages", localImages)
                            intent.putExtras(bundle)
                            activity.startActivity(intent)
                            // The return skips the failure message below, which otherwise runs for
                            // every path that did not navigate.
                            return
                        }
                    }
                    activity.displayFailure("Data belum lengkap")
                }

                else -> //ListTesPintarActivity
                {
                    // This branch handles every actionId not listed above, negative ids included.
                    // scope must be a ListTesPintarActivity or the cast throws.
                    val activity = scope as ListTesPintarActivity
                    // selectFilter runs only when the filter button's tag reads unselected. Any
                    // other tag value makes the click do nothing.
                    if (activity.binding.btnFilter.tag.toString() == "unselected") {
                        activity.selectFilter()
                    }
                }
        }
    }
}
