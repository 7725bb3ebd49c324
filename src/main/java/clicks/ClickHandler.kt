/*
 * Routes one click to one of many screens, fragments or adapters: each listener holds a target
 * object and an integer action, and `onClick` casts the target to the type that action expects and
 * runs that branch. Branches start activities through intents, build dialogs or popup menus, send
 * analytics events, call presenters or the API, or finish or dismiss the target. The action and
 * the target's type must agree, because a target of any other type makes the cast throw
 * `ClassCastException`. Any action value not listed, including negatives and anything above 28,
 * falls to the last branch, which expects a `NorteZoDetailActivity`.
 */
package clicks

import app.analytics.AnalyticsTracker
import android.Manifest
import android.app.AlertDialog
import android.app.Dialog
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.provider.Settings
import android.view.View
import android.view.Window
import android.widget.Button
import android.widget.PopupMenu
import android.widget.TextView
import app.campus.BiodataDiriFragment
import app.belrino.JsonCallbackHandler
import com.allevio.mobile.siswa.R
import com.allevio.mobile.siswa.customviews.CustomButton
import com.allevio.mobile.siswa.data.model.FDL.Parameter
import com.allevio.mobile.siswa.ui.dashboard.DashboardActivity
import com.allevio.mobile.siswa.ui.dratero.carijurusandashboard.CariJurusanDashboardActivity
import com.allevio.mobile.siswa.ui.dratero.detailberitakampus.DetailPelnoLiaActivity
import com.allevio.mobile.siswa.ui.dratero.belrino.BelriNoActivity
import com.allevio.mobile.siswa.ui.dratero.detailjurusandashboard.alasanmemilih.JurusanAlasanMemilihActivity
import com.allevio.mobile.siswa.ui.dratero.detailkampus.DetailKampusActivity
import com.allevio.mobile.siswa.ui.dratero.filterkampus.FilterKampusActivity
import com.allevio.mobile.siswa.ui.kelompok.KelompokActivity
import com.allevio.mobile.siswa.ui.kelompok.anggota.KelompokAnggotaActivity
import com.allevio.mobile.siswa.ui.kelompok.detail.KelompokDetailActivity
import com.allevio.mobile.siswa.ui.kelompok.search.KelompokSearchActivity
import com.allevio.mobile.siswa.ui.komunitas.carikomunitas.CariKomunitasActivity
import com.allevio.mobile.siswa.ui.telmevan.event.detail.EventDetailActivity
import com.allevio.mobile.siswa.ui.telmevan.payment.konfirmasi.PembayaranKonfirmasiActivity
import com.allevio.mobile.siswa.ui.login.LoginActivity
import com.allevio.mobile.siswa.ui.login.ban.BanUserActivity
import com.allevio.mobile.siswa.ui.mivebex.kepribadian.petunjuk.KepribadianPetunjukActivity
import com.allevio.mobile.siswa.ui.mivebex.kepribadian.tes.KepribadianTesActivity
import com.allevio.mobile.siswa.ui.mivebex.solderen.bahasa.BahasaSolderenActivity
import com.allevio.mobile.siswa.ui.mivebex.solderen.hasil.SolderenHasilActivity
import com.allevio.mobile.siswa.ui.mivebex.solderen.petunjuk.SolderenPetunjukActivity
import com.allevio.mobile.siswa.ui.mivebex.selesai.MinatSelesaiTesActivity
import com.allevio.mobile.siswa.ui.pembayaran.koin.KoinUtamaActivity
import com.allevio.mobile.siswa.ui.pembayaran.pembayaran.PembayaranActivity
import com.allevio.mobile.siswa.ui.pembayaran.voucher.VoucherActivity
import com.allevio.mobile.siswa.ui.pendaftaran_kampus.filter.FilterZenteTecActivity
import com.allevio.mobile.siswa.ui.pendaftaran_kampus.pembayaran.voucher.VoucherZenteTecActivity
import com.allevio.mobile.siswa.ui.progressive.alamat.ProgressiveAlamatActivity
import com.allevio.mobile.siswa.ui.register.pilihmetodeverifikasi.PilihMetodeVerifikasiActivity
import com.allevio.mobile.siswa.ui.register.verifikasi.VerifikasiActivity
import com.allevio.mobile.siswa.ui.searchfilter.FilterSemuaActivity
import com.allevio.mobile.siswa.ui.veltevik.welrira.WelriRaActivity
import com.allevio.mobile.siswa.ui.veltevik.dashboard.VelteVikActivity
import com.allevio.mobile.siswa.ui.veltevik.detailsekolah.SekolahDetailActivity
import com.allevio.mobile.siswa.ui.veltevik.detailsekolah.menu.kompetensi.detail.NorteZoDetailActivity
import com.allevio.mobile.siswa.ui.veltevik.jalbevex.SekolahJalbevexActivity
import app.binding.ConfirmationViewBinding
import app.listeners4.DiscussionAdapter
import app.click.ClickDispatcher
import app.filter.SelectedFilters
import app.kampus.SwitchClickListener
import logging.AppLogger
import ui.komentar.CommentMenuListener
import payment.PaymentMethod
import compat.ContextCompatHelper
import app.pin.PinBottomSheetFragment
import retest.RetestConfirmListener
import app.kampus.ads.ClickRouter
import app.ui.ShareHelper
import app.util2.CommonUtils

class ClickHandler : View.OnClickListener {
    /**
     * Both fields are set once in the constructor and never reassigned, so a listener runs the
     * same branch against the same object on every click.
     */
    val action: Int
    val target: Any

    /**
     * @param target the screen, fragment or adapter the click is handled for
     * @param action selects which branch of [onClick] runs for the target
     */
    constructor(target: Any, action: Int) {
        this.target = target
        this.action = action
    }

    override fun onClick(view: View) {
        // The local copy shadows the property, and each bare `target as X` statement smart-casts
        // this local, so later lines in the branch can use it as that type without another cast.
        val target = target
        when (action) {
            0 -> {
                target as CariJurusanDashboardActivity
                // `dialog` must already have been set on the activity; if it is null, `!!` throws
                // a `NullPointerException` instead of doing nothing.
                target.dialog!!.cancel()
                return
            }

            1 -> {
                target as DetailPelnoLiaActivity
                // The news id is widened to `Long` for the share call, and the URL is read from
                // the view model at click time, not when the listener was created.
                ShareHelper.share(
                    target,
                    target.viewModel.shareURL,
                    "BERITA_KAMPUS",
                    target.newsId.toLong()
                )
                return
            }

            2 -> {
                val adapter = target as DiscussionAdapter
                val context = adapter.context
                // The popup is anchored to the tapped view and uses the adapter's context, so each
                // comment row opens its own menu.
                val commentMenuButton = PopupMenu(context, view)
                commentMenuButton.getMenuInflater().inflate(
                    R.menu.menu_diskusi,
                    commentMenuButton.getMenu()
                )
                // Menu item taps are passed to a `CommentMenuListener` built from the same adapter
                // with selector 1.
                commentMenuButton.setOnMenuItemClickListener(CommentMenuListener(adapter, 1))
                commentMenuButton.show()
                return
            }

            3 -> {
                val activity = target as BelriNoActivity
                // Flips the liked state and icon before the request is made. A request that throws
                // (printed) or fails flips the state and icon back. A null
                // `isliked` throws here, before anything changes.
                val flip = {
                    activity.infoProdi!!.isliked = !activity.infoProdi!!.isliked!!
                    activity.binding.favoriteButton.setImageDrawable(
                        CommonUtils.getFavoriteIcon(activity, activity.infoProdi!!.isliked!!)
                    )
                }
                // The flip runs before the presenter is read, so a null `presenter` or `infoProdi`
                // throws after the icon has already changed.
                flip()
                val presenter = activity.presenter!!
                val departmentid = activity.infoProdi!!.departmentid
                // The callback goes into the presenter's shared holder before the request is sent,
                // replacing whatever callback it held, so this click's flip is what the response
                // handler gets.
                presenter.callbackHolder.callback = JsonCallbackHandler(flip)
                try {
                    // `departmentid` is converted to `Long` for the API call, and the request uses
                    // the token stored on the presenter.
                    presenter.apiService.likeJurusan(presenter.userToken, departmentid.toLong())
                } catch (e: Exception) {
                    e.printStackTrace()
                    flip()
                }
                return
            }

            4 -> {
                val activity = target as JurusanAlasanMemilihActivity
                // Only closes the screen; no result is set before finishing.
                activity.finish()
                return
            }

            5 -> {
                val activity = target as DetailKampusActivity
                val tracker = AnalyticsTracker.getInstance(activity.application)
                // `kampusDetail` is read from `DetailKampusActivity`'s type, not from this
                // instance, and is dereferenced with `!!` twice; if it is null, this throws before
                // the subscribe call runs.
                tracker.trackUniversitySubscribe(
                    DetailKampusActivity.kampusDetail!!.universityId,
                    DetailKampusActivity.kampusDetail!!.name
                )
                // The subscription uses the instance's `universityId`, a separate value from the
                // `universityId` sent to analytics above.
                activity.relatedPresenter!!.subscribe(activity.universityId)
                return
            }

            6 -> {
                val activity = target as FilterKampusActivity
                // The current filter items are wrapped and sent under the "filter" extra;
                // `filterState` being null throws here.
                val selectedFilters = SelectedFilters(activity.filterState!!.items)
                val intent = Intent(activity, FilterSemuaActivity::class.java)
                intent.putExtra("filter", selectedFilters)
                // Request code 2 means the filter screen's result comes back to this activity's
                // result handler with `requestCode` 2.
                activity.startActivityForResult(intent, 2)
                return
            }

            7 -> {
                val activity = target as KelompokActivity
                activity.startActivity(Intent(activity, KelompokSearchActivity::class.java))
                return
            }

            8 -> {
                val activity = target as KelompokDetailActivity
                // The group id is read at click time and passed under the "kelompokId" key that
                // the member list screen reads.
                val kelompokId = activity.kelompokId
                val intent = Intent(activity, KelompokAnggotaActivity::class.java)
                intent.putExtra("kelompokId", kelompokId)
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                activity.startActivity(intent)
                return
            }

            9 -> {
                val activity = target as CariKomunitasActivity
                // Sets the flag so every tap starts a first search.
                // The list is cleared before the search, so new results are not appended to the
                // old ones.
                activity.isFirstSearch = true
                activity.komunitasList.clear()
                activity.searchFromBegin()
                return
            }

            10 -> {
                val activity = target as EventDetailActivity
                // Both ids go in as strings; for example eventId 42 and institusiId 7 give
                // EVENT_ID "42" and INSTITUSI_ID "7", and the log line reads "EVENT_ID: 42 -
                // INSTITUSI_ID: 7".
                val parameterList = ArrayList<Parameter>()
                parameterList.add(Parameter("EVENT_ID", activity.eventId.toString()))
                parameterList.add(Parameter("INSTITUSI_ID", activity.institusiId.toString()))
                AppLogger.instance.log(
                    "EVENT_ID: %s - INSTITUSI_ID: %s",
                    activity.eventId,
                    activity.institusiId
                )
                ShareHelper.shareEvent(
                    activity,
                    activity.source,
                    "EVENT_POPULER",
                    parameterList
                )
                return
            }

            11 -> {
                val activity = target as PembayaranKonfirmasiActivity
                // Three cases: `KOIN_PINTAR` with too small a balance shows a failure, a
                // non-negative total opens the dialog, and anything else does nothing. With
                // balance 50 and total 100 the failure shows; with balance 100 and total 100 the
                // check is false (strict `<`), so the dialog opens.
                if (activity.paymentMethod == PaymentMethod.KOIN_PINTAR && activity.belreZaBalance < activity.totalPrice)
                    activity.displayFailure("Koin Pintar kamu tidak mencukupi. Silahkan ganti Metode Pembayaran!")
                else if (activity.totalPrice >= 0) {
                    val builder = AlertDialog.Builder(activity)
                    val binding = ConfirmationViewBinding.inflateKonfirmasi(
                        activity.layoutInflater
                    )
                    // The view labelled "ya" gets `ClickDispatcher(activity, 7)` and the one
                    // labelled "tidak" gets `ClickRouter(activity, 12)`; those listeners are what
                    // close or act on the dialog.
                    builder.setView(binding.root)
                    // The dialog cannot be dismissed by back or an outside tap, so only its two
                    // buttons close it.
                    builder.setCancelable(false)
                    (binding.confirmView as TextView).text =
                        activity.getString(R.string.metode_pembayaran)
                    // The title is set only for the two methods compared here; any other method
                    // keeps the title from the inflated layout.
                    if (activity.paymentMethod === PaymentMethod.KOIN_PINTAR) (binding.titleView as TextView).text =
                        activity.getString(
                            R.string.sobat_yakin_memilih_metode,
                            activity.getString(R.string.koin_pintar)
                        ) else if (activity.paymentMethod === PaymentMethod.XENDIT) (binding.titleView as TextView).text =
                        activity.getString(
                            R.string.sobat_yakin_memilih_metode,
                            activity.getString(R.string.pembayaran_lainnya)
                        )
                    (binding.cancelView as CustomButton).text =
                        activity.getString(R.string.ya)
                    (binding.cancelView as CustomButton).setOnClickListener(
                        ClickDispatcher(activity, 7)
                    )
                    (binding.messageView as CustomButton).text =
                        activity.getString(R.string.tidak)
                    (binding.messageView as CustomButton).setOnClickListener(
                        ClickRouter(activity, 12)
                    )
                    val dialog = builder.create()
                    // The dialog is stored on the activity, so code outside this method can reach
                    // it after this listener returns.
                    activity.dialog = dialog
                    dialog.show()
                }
                return
            }

            12 -> {
                val activity = target as BanUserActivity
                // This is the activity's own two-argument `startActivity` with the application
                // context and a class; the ban screen then finishes, so it no longer stays open
                // under the login screen.
                activity.startActivity(activity.getApplicationContext(), LoginActivity::class.java)
                activity.finish()
                return
            }

            13 -> {
                val activity = target as KepribadianPetunjukActivity
                // The user property "Personality" is set to "No" before the start event is logged,
                // and both calls use the tracker instance got from the application.
                AnalyticsTracker.getInstance(activity.application).setUserProperty("Personality", "No")
                val tracker = AnalyticsTracker.getInstance(activity.application)
                val payload = hashMapOf<String, Any>(
                    "status" to "Start"
                )
                tracker.trackEventWithPayload("minat pintar personality", payload)
                // When this screen was opened with the fromDallabex extra, the test goes through
                // `launcher` so its result comes back here. The flag is forwarded under the test
                // screen's own key. Otherwise the test starts as a plain activity in a new task.
                if (activity.getIntent()
                        .getBooleanExtra("com.allevio.mobile.siswa.ui.mivebex.kepribadian.petunjuk.fromDallabex", false)
                ) {
                    activity.launcher.launch(
                        Intent(
                            activity, KepribadianTesActivity::class.java
                        ).putExtra("com.allevio.mobile.siswa.ui.mivebex.kepribadian.tes.fromDallabex", true),
                        null
                    )
                } else activity.startActivity(
                    Intent(
                        activity, KepribadianTesActivity::class.java
                    ).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                )
                return
            }

            14 -> {
                val activity = target as BahasaSolderenActivity
                val testState = activity.selectedBahasa
                // An empty selection only shows a prompt; no screen is opened until a language is
                // chosen.
                if (testState == "") {
                    activity.displayInfo("Pilih bahasa terlebih dahulu")
                } else {
                    // Same split as action 13: the fromDallabex case goes through `launcher` and
                    // forwards the flag under the next screen's key. In both cases the chosen
                    // language travels as TES_BAHASA.
                    if (activity.getIntent().getBooleanExtra(
                            "com.allevio.mobile.siswa.ui.mivebex.solderen.bahasa.fromDallabex",
                            false
                        )
                    ) {
                        activity.launcher.launch(
                            Intent(
                                activity,
                                SolderenPetunjukActivity::class.java
                            ).putExtra(
                                "TES_BAHASA",
                                activity.selectedBahasa
                            ).putExtra(
                                "com.allevio.mobile.siswa.ui.mivebex.solderen.petunjuk.fromDallabex",
                                true
                            ),
                            null
                        )
                    } else {
                        activity.startActivity(
                            Intent(
                                activity,
                                SolderenPetunjukActivity::class.java
                            ).putExtra(
                                "TES_BAHASA",
                                activity.selectedBahasa
                            )
                        )
                    }
                }
                return
            }

            15 -> {
                val activity = target as SolderenHasilActivity
                // The retry button is turned off while the dialog is built. `show()` does not wait
                // for an answer, so the button is already on again by the time the dialog is
                // visible.
                activity.binding.bUlangi.isEnabled = false
                val constraintRetest = Dialog(activity)
                constraintRetest.requestWindowFeature(Window.FEATURE_NO_TITLE)
                // `FEATURE_NO_TITLE` must be requested before `setContentView`, as the platform
                // requires; the four views are then looked up inside this dialog's own layout.
                constraintRetest.setContentView(R.layout.dialog_yes_no)
                val title = constraintRetest.findViewById<TextView>(
                    R.id.tv_title
                )
                val message = constraintRetest.findViewById<TextView>(
                    R.id.tv_body
                )
                val yesButton = constraintRetest.findViewById<Button>(
                    R.id.btn_yes
                )
                val noButton = constraintRetest.findViewById<Button>(
                    R.id.btn_no
                )
                title.text = activity.resources.getString(R.string.ulangi_tes)
                // The body string is formatted with the literal test name "tes solderen" as its
                // argument.
                message.text = activity.resources.getString(
                    R.string.disarankan_tes_bulan,
                    "tes solderen"
                )
                // Yes gets the button, the dialog and the activity so its listener can act on all
                // three; no gets only the dialog and selector 13.
                yesButton.setOnClickListener(
                    RetestConfirmListener(
                        yesButton,
                        constraintRetest,
                        activity
                    )
                )
                noButton.setOnClickListener(
                    SwitchClickListener(
                        constraintRetest,
                        13
                    )
                )
                constraintRetest.show()
                activity.binding.bUlangi.isEnabled = true
                return
            }

            16 -> {
                val activity = target as MinatSelesaiTesActivity
                // All of the finishing work is left to the activity's `finishTest`.
                activity.finishTest()
                return
            }

            17 -> {
                val activity = target as KoinUtamaActivity
                // The intent is built from the application context but started from the activity,
                // so no new-task flag is needed.
                activity.startActivity(Intent(activity.applicationContext, VoucherActivity::class.java))
                return
            }

            18 -> {
                val fragment = target as PinBottomSheetFragment
                // The dashboard is started before the sheet is dismissed, so the fragment is still
                // attached when `startActivity` runs.
                fragment.startActivity(
                    Intent(
                        fragment.getContext(),
                        DashboardActivity::class.java
                    )
                )
                fragment.dismiss()
                return
            }

            19 -> {
                val activity = target as PembayaranActivity
                // The method string is stored before the checkbox view is highlighted; a null
                // `binding` throws at `!!` after the string has already changed.
                activity.selectedMethod = "ovo"
                activity.selectMethodView(activity.binding!!.ivCbOvo)
                return
            }

            20 -> {
                val activity = target as FilterZenteTecActivity
                // Argument 2 is passed through to `openFilterScreen`, which decides what it means.
                activity.openFilterScreen(2)
                return
            }

            21 -> {
                val fragment = target as BiodataDiriFragment
                // `false` is passed as the gender choice for this button; the fragment updates its
                // own state and views.
                fragment.updateGenderSelection(false)
                return
            }

            22 -> {
                val activity = target as VoucherZenteTecActivity
                // All search input is read by the activity itself.
                activity.performSearch()
                return
            }

            23 -> {
                val activity = target as ProgressiveAlamatActivity
                // Three cases: a known location goes straight to geocoding; otherwise a granted
                // fine-location permission requests a fix; otherwise the app's system settings
                // page opens so the user can grant it.
                if (activity.currentLocation != null)
                    activity.startGeocodeService()
                else {
                    val hasLocationServicePerm = ContextCompatHelper.checkSelfPermission(
                        activity,
                        Manifest.permission.ACCESS_FINE_LOCATION
                    )
                    if (hasLocationServicePerm == PackageManager.PERMISSION_GRANTED)
                        activity.requestLocation()
                    else {
                        val intent = Intent()
                        intent.action = Settings.ACTION_APPLICATION_DETAILS_SETTINGS
                        intent.data =
                            Uri.fromParts("package", "com.allevio.mobile.siswa", null)
                        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                        activity.startActivity(intent)
                    }
                    // Set in both the request and settings paths but not when geocoding starts at
                    // once, so the activity knows an address is still owed once a location or
                    // permission arrives.
                    activity.isAddressRequestPending = true
                }
                return
            }

            24 -> {
                val activity = target as PilihMetodeVerifikasiActivity
                activity.requestVerification("sms")
                return
            }

            25 -> {
                val activity = target as VerifikasiActivity
                // While a send is in progress, taps are ignored, so repeated taps cannot trigger
                // overlapping resends.
                if (!activity.isSending) activity.resendCode()
                return
            }

            26 -> {
                val activity = target as WelriRaActivity
                // Acts like the system back button and runs whatever back handling the activity
                // has.
                activity.onBackPressed()
                return
            }

            27 -> {
                val activity = target as VelteVikActivity
                // Opens the route screen with no extras.
                activity.startActivity(Intent(activity, SekolahJalbevexActivity::class.java))
                return
            }

            28 -> {
                val activity = target as SekolahDetailActivity
                val tracker = AnalyticsTracker.getInstance(activity.application)
                // A null `sekolah` gives id 0L and an empty name, so the analytics payload becomes
                // "school id" "0" and "school name" "" rather than failing.
                val sekolahId = activity.sekolah?.sekolahpintarid ?: 0L
                val sekolahIdString = sekolahId.toString()
                val sekolahName = activity.sekolah?.namasekolah ?: ""
                val payload = hashMapOf<String, Any>(
                    "school id" to sekolahIdString,
                    "school name" to sekolahName
                )
                tracker.trackEventWithPayload("school share", payload)
                // The share call uses `activity.schoolId`, a separate field from the `sekolah` id
                // sent to analytics, and the tag "LIHAT_SEKOLAH".
                ShareHelper.share(
                    activity,
                    "https://app.example/landing-page",
                    "LIHAT_SEKOLAH",
                    activity.schoolId
                )
                return
            }

            else -> {
                // Every action value not matched above ends up here, so an unexpected action with
                // any other target type throws `ClassCastException`.
                val activity = target as NorteZoDetailActivity
                activity.onBackPressed()
                return
            }
        }
    }
}
