/*
 * Routes clicks from many unrelated screens through one listener. Each instance stores a target
 * object and an integer kind, and onClick casts the target to the concrete activity, fragment,
 * dialog or bottom sheet that the kind expects before acting on it. Most actions are navigation:
 * an Intent is built with extras and either started directly or handed to the target's result
 * launcher. The rest close a dialog or screen, or call a method the target exposes, such as a form
 * submit or a filter reset. Whoever constructs the listener must pair kind and target correctly,
 * because a mismatch fails with a ClassCastException on the first click rather than at
 * construction.
 */
package app.clicks4

import android.app.AlertDialog
import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.content.pm.ActivityInfo
import android.graphics.Color
import android.graphics.Typeface
import android.os.Parcelable
import android.text.SpannableString
import android.text.method.LinkMovementMethod
import android.text.style.StyleSpan
import android.view.View
import android.widget.TextView
import android.widget.Toast
import androidx.constraintlayout.widget.ConstraintLayout
import com.allevio.mobile.siswa.R
import com.allevio.mobile.siswa.customviews.CustomButton
import com.allevio.mobile.siswa.ui.account.fitur.FiturActivity
import com.allevio.mobile.siswa.ui.account.hapusakun.request.confirm.ConfirmHapusAkunActivity
import com.allevio.mobile.siswa.ui.account.hapusakun.request.confirm.ConfirmHapusAkunCallback
import com.allevio.mobile.siswa.ui.account.hapusakun.request.confirm.ConfirmHapusAkunState
import com.allevio.mobile.siswa.ui.account.pengaturan.akun.ChangeAccountActivity
import com.allevio.mobile.siswa.ui.account.rapor.belajar.riwayatbelajar.filter.RiwayatBelajarFilterActivity
import com.allevio.mobile.siswa.ui.account.rapor.belajar.riwayatlatihan.RiwayatLatihanActivity
import com.allevio.mobile.siswa.ui.account.sertifikat.DetailSertifikatActivity
import com.allevio.mobile.siswa.ui.bravitec.lihatvideo.LihatVideoActivity
import com.allevio.mobile.siswa.ui.beasiswapintar.bookmark.SollatixBookmarkActivity
import com.allevio.mobile.siswa.ui.beasiswapintar.detail.SollatixDetailActivity
import com.allevio.mobile.siswa.ui.beasiswapintar.search.SollatixSearchActivity
import com.allevio.mobile.siswa.ui.melrabex.latihan.solnotia.ListSolnoTiaActivity
import com.allevio.mobile.siswa.ui.melrabex.listmatapelajaran.ListMataPelajaranActivity
import com.allevio.mobile.siswa.ui.teldavik.BukuActivity
import com.allevio.mobile.siswa.ui.danapintar.formpengajuan.FormPengajuanActivity
import com.allevio.mobile.siswa.ui.danapintar.simulasipinjaman.SimulasiPinjamanActivity
import com.allevio.mobile.siswa.ui.dashboard.home.chatbot.ChatbotActivity
import com.allevio.mobile.siswa.ui.discussion.komentar.KomentarActivity
import com.allevio.mobile.siswa.ui.feed.detail.DetailFeedActivity
import com.allevio.mobile.siswa.ui.general.metode_pembayaran.PembayaranMetodeActivity
import com.allevio.mobile.siswa.ui.kalender.KalenderActivity
import com.allevio.mobile.siswa.ui.dratero.DrateRoActivity
import com.allevio.mobile.siswa.ui.dratero.carijurusan.CariJurusanActivity
import com.allevio.mobile.siswa.ui.dratero.carikampus.CariKampusActivity
import com.allevio.mobile.siswa.ui.dratero.jurusanfavorite.JurusanFavoriteActivity
import com.allevio.mobile.siswa.ui.dratero.lihatsemuakampus.LihatSemuaKampusActivity
import com.allevio.mobile.siswa.ui.telmevan.dashboard.SeltedorDashboardActivity
import com.allevio.mobile.siswa.ui.mivebex.psikotes.PsikotesDetailActivity
import com.allevio.mobile.siswa.ui.pembayaran.koin.pin.PinActivity
import com.allevio.mobile.siswa.ui.progressive.ProgressiveActivity
import com.allevio.mobile.siswa.ui.tespintar.listtespintar.ListTesPintarActivity
import com.allevio.mobile.siswa.ui.webview.WebviewActivity
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.teresaholfeld.stories.StoriesProgressView
import app.api.RemoteApiService
import app.compare.BandingkanJurusanFragment as CompareFragment
import views.ViewFinder
import app.ui.buku.BukuAwalFragment
import chatbot.TermsClickSpan
import config.ApiConstants
import app.core2.RupiahFormatter
import app.font.FontHelper
import app.ui.ShareHelper
import app.ui.UserPreferenceManager
import kampus.KampusSortMode
import dratero.ui.DrateRoBottomSheet
import app.certificate.ActionClickListener
import seltedor.SeltedorDashboardFragment
import logging.AppLogger
import app.home.MinatBakatFragment
import dorveno.DorveNoFragment
import app.di.ServiceLocator
import ui.simulasipinjaman.SimulationResultFragment
import app.scroll.CustomTypefaceSpan
import app.result.TestStatusFragment
import app.util3.deselectAll

/**
 * Shared click listener for many screens: [kind] selects the handler and
 * [target] is the screen or dialog it acts on.
 */
class DispatchingClickListener(
    val target: View.OnCreateContextMenuListener,
    val kind: Int
) : View.OnClickListener {

    /**
     * Dispatches on kind with a single when, and each branch casts target without checking it, so
     * the constructor's pairing is the only thing that keeps the cast valid. The branches share
     * nothing apart from the two constructor fields, so one branch can be edited without affecting
     * the others.
     */
    override fun onClick(v: View) {
        when (kind) {
            0 -> {
                // Kind 0 opens ProgressiveActivity with the mode extra set to 3 through the
                // fragment's photoPickerLauncher, so any result is delivered to the callback that
                // launcher was registered with.
                val f = target as AccountFragment
                val i = Intent(f.requireContext(), ProgressiveActivity::class.java)
                i.putExtra("com.allevio.mobile.siswa.ui.progressive.ModeKey", 3)
                f.photoPickerLauncher.launch(i, null)
            }
            1 -> {
                // Kind 1 only asks the activity to show its confirm dialog, passing the title and
                // action as literals and taking the feature name from the activity.
                val act = target as FiturActivity
                act.showConfirmDialog("Install Komunitas Pintar", "install", act.getKomunitasFeatureName())
            }
            2 -> {
                // Kind 2 links a fresh ConfirmHapusAkunState to the activity and the preferences,
                // sets a callback holding that state on the api client, and only then sends the
                // request. A response to this request is therefore handled with this state. The
                // progress dialog is shown before the call.
                val act = target as ConfirmHapusAkunActivity
                val state = ConfirmHapusAkunState()
                state.activity = act
                val apiClient = ServiceLocator.provideApiClient()
                val s = RemoteApiService(apiClient, 6)
                val pref = UserPreferenceManager(act)
                state.preferences = pref
                act.showProgressDialog()
                apiClient.callback = ConfirmHapusAkunCallback(state)
                // pref.userId!! is evaluated inside the try, so a missing user id is also logged
                // and shown as a failure. If the stored reason or the password handed over in the
                // screen's Intent is absent, an empty string is sent in its place.
                try {
                    s.requestHapusAkunWithPassword(
                        ApiConstants.userType,
                        pref.userId!!,
                        pref.preferences.getString("requestDeactStep1", ""),
                        act.intent.getStringExtra("password") ?: ""
                    )
                } catch (e: Exception) {
                    // The catch only covers exceptions thrown while the call is being made.
                    // e.message may be null, and it is passed to displayFailure unchanged.
                    AppLogger.instance.e(e)
                    act.dismissProgressDialog()
                    act.displayFailure(e.message)
                }
            }
            3 -> {
                val act = target as ChangeAccountActivity
                // Kind 3 toggles the new-password field's visibility; binding must already be set
                // when the click arrives, or the !! throws.
                act.togglePasswordVisibility(act.binding!!.ivNewPass)
            }
            4 -> {
                // Kind 4 needs both grade and hostContext to be non-null, otherwise the click
                // throws a NullPointerException; major is passed as is, even when null.
                val fragment = target as DorveNoFragment
                val context = fragment.hostContext
                val intent = Intent(context, RiwayatLatihanActivity::class.java)
                intent.putExtra("kelasId", fragment.grade!!)
                intent.putExtra("jenjang", fragment.major)
                context!!.startActivity(intent)
            }
            5 -> {
                // Kind 5 clears the filter: it empties the query, deselects every entry in all
                // three selection lists, notifies both adapters after the lists have changed so
                // the redraw shows the cleared selection, and then runs onFilterSelected with that
                // cleared state.
                val act = target as RiwayatBelajarFilterActivity
                act.query = ""
                act.selection!!.items.deselectAll()
                act.selection!!.selectedItems.deselectAll()
                act.selection!!.defaultItems.deselectAll()
                act.filterAdapter!!.notifyDataSetChanged()
                act.itemAdapter!!.notifyDataSetChanged()
                act.onFilterSelected()
            }
            6 -> {
                // Kind 6 uses cancel, which also runs the dialog's cancel listener if one is set,
                // whereas kind 25 only dismisses.
                val dialog = target as BottomSheetDialog
                dialog.cancel()
            }
            7 -> {
                // Kinds 7 and 9 both leave their screen through back handling: 7 calls
                // onBackPressed, and 9 goes through onBackPressedDispatcher.
                val act = target as DetailSertifikatActivity
                act.onBackPressed()
            }
            8 -> {
                val act = target as LihatVideoActivity
                // Kind 8 enters fullscreen. The toast tells the user that the back button leaves
                // this mode, isFullscreen records the mode, and the orientation is forced to
                // landscape before the system bars are hidden.
                Toast.makeText(act, "Tekan tombol kembali untuk keluar dari mode layar penuh", Toast.LENGTH_LONG).show()
                act.isFullscreen = true
                act.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
                act.hideSystemUi()
            }
            9 -> {
                val act = target as SollatixBookmarkActivity
                act.onBackPressedDispatcher.onBackPressed()
            }
            10 -> {
                val act = target as SollatixDetailActivity
                val b = act.sollatix
                // Kind 10 opens linkbeasiswa in WebviewActivity only when it is non-null; a null
                // link makes the click do nothing.
                if (b.linkbeasiswa != null) {
                    WebviewActivity.openUrl(act, b.linkbeasiswa, "Sollatix", SollatixDetailActivity::class.java)
                }
            }
            11 -> {
                val act = target as SollatixSearchActivity
                // Kind 11 reads pageOffset and pageLimit after resetState has run, so the load
                // uses any change that resetState makes to them.
                act.resetState()
                // The flag is toggled after resetState, and loadSollatix receives the new value
                // together with the current paging.
                act.isFilterVisible = !act.isFilterVisible
                act.filterPresenter.loadSollatix(
                    act.pageOffset,
                    act.pageLimit,
                    act.firstFilter,
                    act.secondFilter,
                    act.thirdFilter,
                    act.isFilterVisible
                )
            }
            12 -> {
                // Kind 12 ends the activity directly with finish, bypassing back handling.
                val act = target as ListSolnoTiaActivity
                act.finish()
            }
            13 -> {
                // Kinds 13 and 16 both open ListTesPintarActivity without extras, the first from
                // an activity and the second from a fragment.
                val act = target as ListMataPelajaranActivity
                act.startActivity(Intent(act, ListTesPintarActivity::class.java))
            }
            14 -> {
                // Kind 14 reaches into the host activity's binding and skips the current item of
                // its StoriesProgressView. The fragment must be attached to a BukuActivity whose
                // binding is set, or the cast or the !! throws.
                val fragment = target as BukuAwalFragment
                ((fragment.activity as BukuActivity).binding!!.fourthChild as StoriesProgressView).skip()
            }
            15 -> {
                // Kind 15 leaves navigation to SeltedorDashboardActivity.launch; requireActivity
                // throws IllegalStateException if the fragment is detached.
                val fragment = target as SeltedorDashboardFragment
                SeltedorDashboardActivity.launch(fragment.requireActivity())
            }
            16 -> {
                val fragment = target as TestStatusFragment
                fragment.startActivity(Intent(fragment.activity, ListTesPintarActivity::class.java))
            }
            17 -> {
                // Kind 17 leaves both validation and submission to the activity.
                val act = target as FormPengajuanActivity
                act.validateAndSubmit()
            }
            18 -> {
                // Kind 18 carries the simulation into FormPengajuanActivity and requires the host
                // activity to be a SimulasiPinjamanActivity. For example, a null univId is sent as
                // UNIV_ID -1, while an id of 7 is sent as 7.
                val fragment = target as SimulationResultFragment
                val act = fragment.requireActivity() as SimulasiPinjamanActivity
                val context = fragment.requireContext()
                val intent = Intent(context, FormPengajuanActivity::class.java)
                intent.putExtra("PROVIDER_PINJAMAN", act.penyediaName)
                intent.putExtra("UNIV_ID", act.univId ?: -1L)
                // The formatted biaya is parsed back into a Long. An empty formatted value sends 0
                // instead.
                // simulationId holds the fee the simulation was run for.
                val nominal = if (RupiahFormatter.formatCurrency(act.simulationId).isNotEmpty() &&
                    RupiahFormatter.formatCurrency(act.simulationId) != "")
                    RupiahFormatter.parseRupiahToLong(RupiahFormatter.formatCurrency(act.simulationId))
                else 0L
                intent.putExtra("TOTAL_BIAYA", nominal)
                context.startActivity(intent)
            }
            19 -> {
                val act = target as ChatbotActivity
                val builder = AlertDialog.Builder(act)
                // Kind 19 builds the info dialog by hand. It inflates the layout and looks up the
                // button, then the description, then the title. If any of them is absent, a
                // NullPointerException naming that view's resource is thrown before anything is
                // shown.
                val dialogView = act.layoutInflater.inflate(R.layout.dialog_chatbot_info, null, false)
                val btnImageView: CustomButton? = ViewFinder.findChildViewById(R.id.btn_start, dialogView) as CustomButton?
                if (btnImageView != null) {
                    val textView: TextView? = ViewFinder.findChildViewById(R.id.tv_dialog_desc, dialogView) as TextView?
                    if (textView != null) {
                        val titleView: TextView? = ViewFinder.findChildViewById(R.id.tv_dialog_title, dialogView) as TextView?
                        if (titleView != null) {
                            // The cast requires the layout's root to be a ConstraintLayout.
                            builder.setView(dialogView as ConstraintLayout)
                            builder.setCancelable(true)
                            // The dialog is created before the spans so that TermsClickSpan and
                            // the start button's ActionClickListener both hold this same dialog
                            // instance.
                            val dialog: AlertDialog = builder.create()
                            val text = act.getString(R.string.asterbot_adalah_asisten_virtual)
                            val spannable = SpannableString(text)
                            // The same fixed character range of the string resource gets a click
                            // span, a bold style and a Roboto Bold typeface. If the wording
                            // changes, the offsets must move with it, and a string shorter than
                            // the end offset makes setSpan throw.
                            spannable.setSpan(TermsClickSpan(act, dialog), 201, 218, 0x21)
                            spannable.setSpan(StyleSpan(Typeface.BOLD), 201, 218, 0x21)
                            spannable.setSpan(
                                CustomTypefaceSpan(FontHelper.load(R.font.roboto_bold, act)!!),
                                201,
                                218,
                                0x21
                            )
                            textView.setText(spannable)
                            // LinkMovementMethod makes the click span respond to taps, and the
                            // transparent highlight colour keeps the tapped text from being
                            // tinted.
                            textView.setMovementMethod(LinkMovementMethod.getInstance())
                            textView.highlightColor = Color.TRANSPARENT
                            btnImageView.setOnClickListener(ActionClickListener(3, act, dialog))
                            dialog.show()
                        } else {
                            // The missing-view errors follow lookup order, so a missing button is
                            // reported before a missing description, and a missing description
                            // before a missing title.
                            throw NullPointerException("Missing required view with ID: ".plus(dialogView.getResources().getResourceName(R.id.tv_dialog_title)))
                        }
                    } else {
                        throw NullPointerException("Missing required view with ID: ".plus(dialogView.getResources().getResourceName(R.id.tv_dialog_desc)))
                    }
                } else {
                    throw NullPointerException("Missing required view with ID: ".plus(dialogView.getResources().getResourceName(R.id.btn_start)))
                }
            }
            20 -> {
                val act = target as KomentarActivity
                // Kind 20 returns the current comment count with result code 112. setResult must
                // run before finish for the caller to receive it.
                val resultIntent = Intent()
                resultIntent.putExtra("komentar_count", act.commentCount)
                act.setResult(112, resultIntent)
                act.finish()
            }
            21 -> {
                val act = target as DetailFeedActivity
                ShareHelper.share(act, act.shareText, "LIHAT_FEED", act.feed.id)
            }
            22 -> {
                val act = target as PembayaranMetodeActivity
                // Kind 22 reads two verification flags, each false when absent. Unless both are
                // true, the user is sent to ProgressiveActivity in mode 3 through
                // progressiveLauncher. Only when both are set does the click open PinActivity with
                // jenis set to new.
                val pref = act.getSharedPreferences("progressivePreferences", Context.MODE_PRIVATE)
                if (!pref.getBoolean("isEmailVerified", false) || !pref.getBoolean("isPhoneVerified", false)) {
                    val i = Intent(act, ProgressiveActivity::class.java)
                    i.putExtra("com.allevio.mobile.siswa.ui.progressive.ModeKey", 3)
                    act.progressiveLauncher.launch(i, null)
                } else {
                    val pinIntent = Intent(act, PinActivity::class.java)
                    pinIntent.putExtra("jenis", "new")
                    act.startActivity(pinIntent)
                }
            }
            23 -> {
                val fragment = target as MinatBakatFragment
                // Kind 23 opens PsikotesDetailActivity with the detail as an extra, or shows a
                // message when it is null. The detail is read twice, so this relies on it not
                // changing between the check and the !!.
                if (fragment.psikotesDetail != null) {
                    val context = fragment.requireContext()
                    val d = fragment.psikotesDetail!!
                    val intent = Intent(context, PsikotesDetailActivity::class.java)
                    intent.putExtra("detailPsikotes", d)
                    context.startActivity(intent)
                } else {
                    fragment.displayInfo("Data psikotes kosong")
                }
            }
            24 -> {
                val act = target as KalenderActivity
                // Kind 24 switches to mode 'B' only when the activity is not already in it, so
                // repeated clicks do nothing.
                if (act.viewMode != 'B') {
                    act.switchToMode('B')
                }
            }
            25 -> {
                // Kind 25 accepts any Dialog and only dismisses it, so unlike kind 6 no cancel
                // listener runs.
                val dialog = target as Dialog
                dialog.dismiss()
            }
            26 -> {
                val context = target as DrateRoActivity
                val intent = Intent(context, LihatSemuaKampusActivity::class.java)
                // The cast to Parcelable selects putExtra's Parcelable overload for the FOLLOW
                // sort mode.
                intent.putExtra("lihat_semua_key", KampusSortMode.FOLLOW as Parcelable)
                context.startActivity(intent)
            }
            27 -> {
                // Kind 27 stores the category on the sheet and also applies it to kampusActivity
                // when that reference is non-null; when it is null, only the sheet is updated.
                val sheet = target as DrateRoBottomSheet
                sheet.category = "Top 10 PTN Terbaik"
                sheet.kampusActivity?.applyCategory("Top 10 PTN Terbaik")
            }
            28 -> {
                // Kind 28 opens CariKampusActivity through the fragment's launcher with
                // BANDING_JURUSAN_REQ_CODE set to 1, so the choice made there returns to that
                // launcher's callback.
                val fragment = target as CompareFragment
                val intent = Intent(fragment.requireActivity(), CariKampusActivity::class.java)
                intent.putExtra("BANDING_JURUSAN_REQ_CODE", 1)
                fragment.launcher.launch(intent, null)
            }
            else -> {
                // Every other kind, including negative values and any value above 28, ends up here
                // and casts target to CariJurusanActivity. An unexpected kind paired with another
                // target therefore throws ClassCastException.
                val act = target as CariJurusanActivity
                act.startActivity(Intent(act, JurusanFavoriteActivity::class.java))
            }
        }
    }
}
