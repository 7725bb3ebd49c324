/*
 * Runs one of many screen actions from a single click listener class, chosen by the integer kind
 * fixed at construction. onClick casts target to the screen type that kind expects and then,
 * depending on the branch, opens another screen, sends an account request, validates form input,
 * shares an image or shows a sheet or dialog. target is typed as View.OnCreateContextMenuListener
 * because Activity, Fragment and Dialog all implement that interface. The kind and target must
 * match where the listener is created, because a mismatched pair throws ClassCastException on the
 * first click. The listener keeps no state of its own: every value it reads or changes belongs to
 * target.
 */
package app.clicks4

import android.app.Dialog
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.text.TextUtils
import android.view.View
import android.view.inputmethod.InputMethodManager


import app.api.ApiRequests
import app.gardevan.dialog.GardevanDialogFragment
import app.base.NetworkAwareActivity
import app.binding.ViewBindingHolder
import app.compare.BandingkanJurusanFragment as CompareFragment
import config.ApiConstants
import app.core2.hasEmptyField
import app.core2.ImageUtils
import app.home.HomeSchoolFragment
import app.home.MinatBakatFragment
import seltedor.SeltedorDashboardFragment
import logging.AppLogger
import app.result.TestStatusFragment
import app.di.ServiceLocator
import app.ui.ShareHelper
import app.ui.buku.BukuAwalFragment

import com.allevio.mobile.siswa.R
import com.allevio.mobile.siswa.ui.account.fitur.FiturActivity
import com.allevio.mobile.siswa.ui.account.hapusakun.batal.BatalHapusAkunActivity
import com.allevio.mobile.siswa.ui.account.hapusakun.batal.BatalHapusAkunCallback
import com.allevio.mobile.siswa.ui.account.hapusakun.batal.BatalHapusAkunPresenter
import com.allevio.mobile.siswa.ui.account.pengaturan.akun.AkunPasswordCallback
import com.allevio.mobile.siswa.ui.account.pengaturan.akun.ChangeAccountActivity
import com.allevio.mobile.siswa.ui.account.rapor.belajar.riwayatbelajar.RiwayatBelajarActivity
import com.allevio.mobile.siswa.ui.account.rapor.tes.rekum.RekumActivity
import com.allevio.mobile.siswa.ui.account.sertifikat.DetailSertifikatActivity
import com.allevio.mobile.siswa.ui.account.sertifikat.SertifikatActivity
import com.allevio.mobile.siswa.ui.gardevan.aplivecover.GardeVanCoverActivity
import com.allevio.mobile.siswa.ui.gardevan.watchvideo.WatchVideoActivity
import com.allevio.mobile.siswa.ui.bravitec.lihatsemuavideo.LihatSemuaVideoActivity
import com.allevio.mobile.siswa.ui.beasiswapintar.filter.SollatixFilterActivity
import com.allevio.mobile.siswa.ui.beasiswapintar.search.SollatixSearchActivity
import com.allevio.mobile.siswa.ui.melrabex.listmatapelajaran.ListMataPelajaranActivity
import com.allevio.mobile.siswa.ui.danapintar.formpengajuan.FormPengajuanActivity
import com.allevio.mobile.siswa.ui.discussion.komentar.KomentarActivity
import com.allevio.mobile.siswa.ui.feed.detail.DetailFeedActivity
import com.allevio.mobile.siswa.ui.kalender.KalenderActivity
import com.allevio.mobile.siswa.ui.kalender.detail.KalenderDetailActivity
import com.allevio.mobile.siswa.ui.dratero.DrateRoActivity
import com.allevio.mobile.siswa.ui.dratero.bandingkankampus.BandingkanJurusanActivity
import com.allevio.mobile.siswa.ui.dratero.carijurusan.CariJurusanActivity
import com.allevio.mobile.siswa.ui.dratero.detailfotokampus.DetailFotoKampusActivity
import com.allevio.mobile.siswa.ui.mivebex.MinatMenuActivity
import com.allevio.mobile.siswa.ui.veltevik.rekomendasi.VelteVikRekomendasiActivity
import com.google.android.material.bottomsheet.BottomSheetDialog

import dratero.ui.DrateRoBottomSheet

import org.json.JSONException
import org.json.JSONObject

import dorveno.DorveNoFragment

import ui.simulasipinjaman.EditFeeSheetFragment
import ui.simulasipinjaman.SimulationResultFragment

/**
 * Click listener that runs the action selected by [kind] on its [target].
 */
class TaggedClickListener(
    val target: View.OnCreateContextMenuListener,
    val kind: Int,
) : View.OnClickListener {
    /**
     * Kinds 0 through 28 each have their own branch, and any other value, including a negative
     * one, falls to the last branch, which finishes a DetailFotoKampusActivity. The clicked view
     * itself is passed on only by kind 10.
     */
    override fun onClick(view: View) {
        when (kind) {
            0 -> {
                val fragment = target as DeleteAccountFragment
                // The launch goes through the fragment's own startActivity, using the fragment's
                // current context for the intent.
                fragment.startActivity(Intent(fragment.context, SertifikatActivity::class.java))
            }
            1 -> {
                val activity = target as FiturActivity
                val moduleKonPin = activity.moduleKonPin
                // Nothing is installed in this branch; it only opens the activity's confirm dialog
                // with a title, the action string and the module object read from the activity.
                activity.showConfirmDialog("Install Dallabex Pintar", "install", moduleKonPin)
            }
            2 -> {
                val activity = target as BatalHapusAkunActivity
                // A new presenter is built on every click and given the activity as its view, and
                // the callback below receives that presenter, so the response is routed back to
                // this activity.
                val presenter = BatalHapusAkunPresenter()
                presenter.view = activity
                val client = ServiceLocator.createApiClient()
                // The stored userId defaults to 0L when the key is missing, and that value is sent
                // unchanged as userIdTarget.
                val sharedPreferences = activity.getSharedPreferences("userPreferences", Context.MODE_PRIVATE)
                // This branch dismisses the progress dialog only when an exception reaches the
                // outer catch below.
                activity.showProgressDialog()
                client.callback = BatalHapusAkunCallback(presenter)
                try {
                    val groupId = ApiConstants.groupId
                    val userId = sharedPreferences.getLong("userId", 0L)
                    val command = JSONObject()
                    try {
                        val params = JSONObject()
                        params.put("groupId", groupId)
                        params.put("userIdTarget", userId)
                        // The command maps the endpoint path to its parameter object, for example
                        // a path key whose value holds groupId and userIdTarget 42.
                        command.put("/user.loghapusakun/batalkan-request-hapus-akun", params)
                    } catch (e: JSONException) {
                        // Wrapping the JSONException sends it to the outer catch, so a build error
                        // is handled like a send error: it is logged, the dialog is dismissed and
                        // the message is shown.
                        throw Exception(e)
                    }
                    val result = client.invoke(command)
                    result?.getJSONObject(0)
                } catch (e: Exception) {
                    AppLogger.e(e)
                    activity.dismissProgressDialog()
                    activity.displayFailure(e.message)
                }
            }
            3 -> {
                val activity = target as ChangeAccountActivity
                // Entries 2, 6 and 7 of this array are shown below for the phone-format,
                // short-password and mismatched-password failures.
                val warnings = activity.resources.getStringArray(R.array.warning_form)
                val changeType = activity.changeType
                // A null changeType, or any value other than "pass" or "hp", makes the click do
                // nothing.
                if (changeType != null) {
                    if (changeType == "pass") {
                        // An empty old or new password returns silently; only the length and
                        // confirmation checks show a message.
                        if (!TextUtils.isEmpty(activity.binding!!.etOldPassword.text.toString())) {
                            if (!TextUtils.isEmpty(activity.binding!!.etNewPassword.text.toString())) {
                                // Length is checked before confirmation: "abc12" (5 chars) gets
                                // warnings[6] even with a matching confirm, while "abc123" with
                                // confirm "abc124" gets warnings[7].
                                if (activity.binding!!.etNewPassword.text.toString().length >= 6) {
                                    val newPasswordCheck = activity.binding!!.etNewPassword.text.toString()
                                    if (newPasswordCheck == activity.binding!!.etConfirmPassword.text.toString()) {
                                        val presenter = activity.presenter!!
                                        val oldPassword = activity.binding!!.etOldPassword.text.toString()
                                        val newPassword = activity.binding!!.etNewPassword.text.toString()
                                        val confirmPassword = activity.binding!!.etConfirmPassword.text.toString()
                                        // The progress dialog is shown and the callback assigned
                                        // before the request is sent, so the response reaches
                                        // AkunPasswordCallback, which also receives the new
                                        // password.
                                        presenter.view.showProgressDialog()
                                        val client = presenter.client
                                        client.callback = AkunPasswordCallback(presenter, newPassword)
                                        val requests = ApiRequests(client)
                                        try {
                                            // Exceptions from building or sending the request are
                                            // printed, the dialog is dismissed and the failure shown.
                                            requests.updatePasswordSiswa(presenter.userId, oldPassword, newPassword, confirmPassword)
                                        } catch (e: Exception) {
                                            e.printStackTrace()
                                            presenter.view.dismissProgressDialog()
                                            activity.displayFailure(e.message)
                                        }
                                    } else {
                                        activity.displayFailure(warnings[7])
                                    }
                                } else {
                                    activity.displayFailure(warnings[6])
                                }
                            }
                        }
                    } else if (activity.changeType == "hp") {
                        // An empty phone or password field returns without a message.
                        if (!TextUtils.isEmpty(activity.binding!!.etPhone.text.toString())) {
                            if (!TextUtils.isEmpty(activity.binding!!.etPasswordPhone.text.toString())) {
                                val phone = activity.binding!!.etPhone.text.toString()
                                // The "08" prefix check comes first, so a number such as
                                // "628123456789" gets the fixed prefix message rather than
                                // warnings[2].
                                if (phone.startsWith("08")) {
                                    val noHP = activity.binding!!.etPhone.text.toString()
                                    // matches requires the whole string to be digits: "0812345"
                                    // fails on length 7, "0812-3456-78" fails on the dash, and
                                    // "081234567" (9 digits) passes.
                                    if (noHP.length < 9 || !Regex("[0-9]+").matches(noHP)) {
                                        activity.displayFailure(warnings[2])
                                    } else {
                                        val presenter = activity.presenter!!
                                        val password = activity.binding!!.etPasswordPhone.text.toString()
                                        // Unlike the password path, no progress dialog is shown
                                        // here; the presenter gets the password and the phone
                                        // number.
                                        presenter.changePhoneNumber(password, activity.binding!!.etPhone.text.toString())
                                    }
                                } else {
                                    activity.displayFailure("No HP tidak sesuai (awali dengan '08')")
                                }
                            }
                        }
                    }
                }
            }
            4 -> {
                val fragment = target as DorveNoFragment
                val context = fragment.hostContext
                val intent = Intent(context, RiwayatBelajarActivity::class.java)
                intent.putExtra("kelasId", fragment.grade)
                intent.putExtra("jenjang", fragment.major)
                context!!.startActivity(intent)
            }
            5 -> {
                val activity = target as RekumActivity
                val dialog = BottomSheetDialog(activity)
                val binding = ViewBindingHolder.inflateDisclaimer(activity.layoutInflater)
                // The holder returns a pair: first is the sheet's content view, and second is the
                // view that gets a DispatchingClickListener built with this dialog and kind 6.
                dialog.setContentView(binding.first as View)
                (binding.second as View).setOnClickListener(DispatchingClickListener(dialog, 6))
                dialog.show()
            }
            6 -> {
                val activity = target as DetailSertifikatActivity
                // Links without a scheme are opened as http
                if (!activity.urlPdf.startsWith("http://") && !activity.urlPdf.startsWith("https://")) {
                    // The activity field is overwritten, so later taps and any other reader of
                    // urlPdf see the prefixed value.
                    activity.urlPdf = "http://" + activity.urlPdf
                }
                // This is an implicit VIEW intent, so the system picks which installed app opens
                // the URI.
                val intent = Intent("android.intent.action.VIEW")
                intent.data = Uri.parse(activity.urlPdf)
                activity.startActivity(intent)
            }
            7 -> {
                val activity = target as GardeVanCoverActivity
                val gardeVanPreview = activity.gardeVanPreview
                // All three checks must pass: with status "LIVE" the dialog gets "Live", with any
                // other status except "SOON" it gets "History", and with "SOON" nothing happens.
                if (gardeVanPreview != null && activity.deviceId != null && gardeVanPreview.statusGardevan != "SOON") {
                    activity.showConfirmDialog(if (gardeVanPreview.statusGardevan == "LIVE") "Live" else "History")
                    val token = activity.deviceId!!
                    val intent = Intent(activity, WatchVideoActivity::class.java)
                    // NEW_TASK is added to the launch flags, so WatchVideoActivity is started with
                    // the preview object and device id as extras.
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    intent.putExtra("ap_live_video", gardeVanPreview)
                    intent.putExtra("device_id", token)
                    activity.startActivity(intent)
                }
            }
            8 -> {
                val fragment = target as GardevanDialogFragment
                try {
                    // Any exception from loading user info is only printed, so the user sees no
                    // failure.
                    fragment.presenter.loadUserInfo(fragment.gardevanId)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
            9 -> (target as LihatSemuaVideoActivity).onBackPressed()
            // The clicked view is passed through with the activity, and the handling belongs to
            // NetworkAwareActivity.
            10 -> NetworkAwareActivity.onAllowNotificationClick(target as NetworkAwareActivity, view)
            11 -> {
                val activity = target as SollatixSearchActivity
                val filterManager = activity.filterManager
                val intent = Intent(activity, SollatixFilterActivity::class.java)
                intent.putExtra("filter", filterManager)
                // Request code 1 tags the filter result, which comes back through the search
                // activity's onActivityResult.
                activity.startActivityForResult(intent, 1)
            }
            // Dialog implements View.OnCreateContextMenuListener, so a dialog can be the target,
            // and this branch only closes it.
            12 -> (target as Dialog).dismiss()
            13 -> {
                val context = target as ListMataPelajaranActivity
                context.startActivity(Intent(context, MinatMenuActivity::class.java))
            }
            14 -> {
                val fragment = target as BukuAwalFragment
                val binding = fragment.binding!!
                // The share card is rendered to a bitmap, turned into a content URI and offered as
                // an Instagram story share.
                val bitmap = ImageUtils.toBitmap(binding.imageView)
                // setFlags replaces any other flags with the read grant so the receiving app can
                // open the content URI; when no app handles the story action, the catch shows a
                // failure message instead.
                val intent = Intent("com.instagram.share.ADD_TO_STORY").setDataAndType(ImageUtils.getImageUri(fragment.activity, bitmap), "image/*").setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
                try {
                    fragment.startActivity(intent)
                } catch (e: ActivityNotFoundException) {
                    fragment.displayFailure("Aplikasi tidak ditemukan")
                }
            }
            15 -> {
                val fragment = target as SeltedorDashboardFragment
                val binding = fragment.binding!!
                // The steps match kind 14, using this fragment's own binding and image view.
                val bitmap = ImageUtils.toBitmap(binding.imageView)
                val intent = Intent("com.instagram.share.ADD_TO_STORY").setDataAndType(ImageUtils.getImageUri(fragment.activity, bitmap), "image/*").setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
                try {
                    fragment.startActivity(intent)
                } catch (e: ActivityNotFoundException) {
                    fragment.displayFailure("Aplikasi tidak ditemukan")
                }
            }
            16 -> {
                val fragment = target as TestStatusFragment
                val binding = fragment.binding!!
                // The steps match kind 14, using this fragment's own binding and image view.
                val bitmap = ImageUtils.toBitmap(binding.imageView)
                val intent = Intent("com.instagram.share.ADD_TO_STORY").setDataAndType(ImageUtils.getImageUri(fragment.activity, bitmap), "image/*").setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
                try {
                    fragment.startActivity(intent)
                } catch (e: ActivityNotFoundException) {
                    fragment.displayFailure("Aplikasi tidak ditemukan")
                }
            }
            // All checks and the sending are left to the activity's submitForm.
            17 -> (target as FormPengajuanActivity).submitForm()
            18 -> {
                val fragment = target as SimulationResultFragment
                // requireActivity throws IllegalStateException if the fragment is detached, and
                // the sheet's class name serves as its fragment tag.
                EditFeeSheetFragment().show(
                    fragment.requireActivity().supportFragmentManager,
                    EditFeeSheetFragment::class.java.name,
                )
            }
            19 -> {
                val activity = target as KomentarActivity
                // A field that hasEmptyField rejects leaves everything as is: nothing is sent and
                // the text is kept.
                if (!hasEmptyField(activity.binding.etKomentar)) {
                    activity.sendComment()
                    // The text is cleared only after sendComment has been called, so the comment
                    // has already been taken from the field.
                    activity.binding.etKomentar.setText(null)
                    val currentFocus = activity.currentFocus
                    // The keyboard is hidden only when some view has focus, because hiding needs
                    // that view's window token.
                    if (currentFocus != null) {
                        val inputMethodManager = activity.getSystemService("input_method") as InputMethodManager
                        inputMethodManager.hideSoftInputFromWindow(currentFocus.windowToken, 0)
                    }
                }
            }
            20 -> (target as DetailFeedActivity).refreshContent()
            21 -> {
                val fragment = target as MinatBakatFragment
                // requireContext throws IllegalStateException when the fragment is not attached.
                val context = fragment.requireContext()
                context.startActivity(Intent(context, MinatMenuActivity::class.java))
            }
            22 -> {
                val fragment = target as HomeSchoolFragment
                // requireContext throws IllegalStateException when the fragment is not attached.
                val context = fragment.requireContext()
                context.startActivity(Intent(context, VelteVikRekomendasiActivity::class.java))
            }
            23 -> {
                val activity = target as KalenderActivity
                // The check makes repeated taps on the same mode a no-op, so changeViewMode runs
                // only on a real switch to 'H'.
                if (activity.viewMode != 'H') {
                    activity.changeViewMode('H')
                }
            }
            24 -> {
                val activity = target as KalenderDetailActivity
                // The helper gets the activity, a fixed landing-page URL, a tag string and the
                // agenda id.
                ShareHelper.share(
                    activity,
                    "https://portal.example/landing-page",
                    "TAG_DETAIL_AGENDA",
                    activity.agendaId,
                )
            }
            25 -> {
                // The string "DrateRoBottomSheet" is the fragment tag under which the sheet is
                // added to the activity's fragment manager.
                val activity = target as DrateRoActivity
                // The category sheet opens with the current category checked.
                DrateRoBottomSheet().apply { selectedMenu = activity.selectedCategory }.show(activity.supportFragmentManager, "DrateRoBottomSheet")
            }
            26 -> {
                val fragment = target as DrateRoBottomSheet
                // The category is stored even when the sheet has no activity, in which case the
                // title stays unchanged.
                fragment.selectedMenu = "Rekomendasi Kampus"
                (fragment.activity as DrateRoActivity?)?.setCategory("Rekomendasi Kampus")
            }
            // The first commit names no permission for this call; storage is the one its share taps ask for.
            27 -> (target as CompareFragment).requestPermissions(arrayOf(android.Manifest.permission.WRITE_EXTERNAL_STORAGE), 1)
            28 -> {
                val context = target as CariJurusanActivity
                // The comparison screen starts with no extras from this search screen.
                context.startActivity(Intent(context, BandingkanJurusanActivity::class.java))
            }
            else -> (target as DetailFotoKampusActivity).finish()
        }
    }
}
