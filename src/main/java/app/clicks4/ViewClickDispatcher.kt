/*
 * Dispatches clicks for many unrelated screens through one View.OnClickListener: the constructor
 * fixes a target object and a caseId, and onClick switches on caseId, casts target to the screen
 * type that branch expects, and then reads that screen's fields or calls its methods. Most
 * branches build an Intent with extras and start another activity, some show, cancel or dismiss
 * dialogs, and a few call a single method on the screen. The caseId and target type must be paired
 * correctly when the listener is created, because each branch casts with as, which throws
 * ClassCastException on a mismatch. Any caseId other than 0 to 27 falls to the else branch.
 */
package app.clicks4

import android.app.AlertDialog
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.AppCompatButton
import androidx.cardview.widget.CardView
import app.base.DialogActionListener
import app.base.NetworkAwareActivity
import app.binding.BindingHolder
import app.binding.ConfirmationViewBinding
import app.buku.ui.LegacyStudyBookFragment
import app.aldador.AldaDorHasilFragment
import app.click3.DiscussionClickHandler
import config.ApiConstants
import app.core2.ImageUtils
import app.deleteaccount.DeleteAccountCallback
import app.deleteaccount.DeleteAccountHolder
import app.di.ServiceLocator
import app.kalender3.KalenderDayFragment
import logging.AppLogger
import app.scroll.Tooltip
import app.ui.ShareHelper
import com.allevio.mobile.siswa.R
import com.allevio.mobile.siswa.ui.account.editprofil.EditProfilActivity
import com.allevio.mobile.siswa.ui.account.fitur.FiturActivity
import com.allevio.mobile.siswa.ui.account.pengaturan.akun.ChangeAccountActivity
import com.allevio.mobile.siswa.ui.account.seltetec.SelteTecActivity
import com.allevio.mobile.siswa.ui.account.rapor.belajar.aktivitas.materidipelajari.MateriDipelajariActivity
import com.allevio.mobile.siswa.ui.account.rapor.belajar.riwayatlatihan.RiwayatLatihanActivity
import com.allevio.mobile.siswa.ui.account.rapor.belajar.riwayatlatihan.filter.RiwayatLatihanFilterActivity
import com.allevio.mobile.siswa.ui.account.rapor.tes.tryout.RaporTryoutActivity
import com.allevio.mobile.siswa.ui.gardevan.watchvideo.WatchVideoActivity
import com.allevio.mobile.siswa.ui.bravitec.BraviTecActivity
import com.allevio.mobile.siswa.ui.bravitec.lihatsemuavideo.LihatSemuaVideoActivity
import com.allevio.mobile.siswa.ui.bravitec.lihatvideo.LihatVideoActivity
import com.allevio.mobile.siswa.ui.beasiswapintar.detail.SollatixDetailActivity
import com.allevio.mobile.siswa.ui.melrabex.bacamateri.BacaMateriActivity
import com.allevio.mobile.siswa.ui.melrabex.latihan.cover.CoverTesActivity
import com.allevio.mobile.siswa.ui.melrabex.latihan.daldelio.DaldelioLatihanActivity
import com.allevio.mobile.siswa.ui.melrabex.latihan.solnotia.SolnoTiaActivity
import com.allevio.mobile.siswa.ui.melrabex.listmatapelajaran.ListMataPelajaranActivity
import com.allevio.mobile.siswa.ui.danapintar.formpengajuan.FormPengajuanActivity
import com.allevio.mobile.siswa.ui.dashboard.home.chatbot.ChatbotActivity
import com.allevio.mobile.siswa.ui.dashboard.home.chatbot.chat.ChatbotChatActivity
import com.allevio.mobile.siswa.ui.dashboard.home.chatbot.chat.end.ChatbotEndActivity
import com.allevio.mobile.siswa.ui.dashboard.home.chatbot.history.ChatbotHistoryActivity
import com.allevio.mobile.siswa.ui.discussion.komentar.KomentarActivity
import com.allevio.mobile.siswa.ui.feed.detail.DetailFeedActivity
import com.allevio.mobile.siswa.ui.feed.komentar.KomentarBlogActivity
import com.allevio.mobile.siswa.ui.general.metode_pembayaran.PembayaranMetodeActivity
import com.allevio.mobile.siswa.ui.kalender.KalenderActivity
import com.allevio.mobile.siswa.ui.dratero.DrateRoActivity
import com.allevio.mobile.siswa.ui.dratero.carijurusandashboard.CariJurusanDashboardActivity
import com.allevio.mobile.siswa.ui.dratero.detailberitakampus.DetailPelnoLiaActivity
import com.allevio.mobile.siswa.ui.dratero.detailjurusandashboard.alasanmemilih.JurusanAlasanMemilihActivity
import com.allevio.mobile.siswa.ui.dratero.diskusiberita.DiskusiBeritaActivity
import dratero.ui.CampusClickListener
import dratero.ui.CloseClickListener
import dratero.ui.DrateRoBottomSheet
import org.json.JSONException
import org.json.JSONObject
import dorveno.DorveNoFragment

/**
 * Both properties are val, so an instance always runs the same branch against the same target for
 * every click it receives.
 */
class ViewClickDispatcher(val target: Any, val caseId: Int) : View.OnClickListener {
    /**
     * Only cases 6 and 10 use v; case 6 asserts it non-null with !!, so that listener must be
     * attached to a real view.
     */
    override fun onClick(v: View?) {
        when (caseId) {
            0 -> {
                val deleteAccountFragment = target as DeleteAccountFragment
                // activity!! throws if the fragment is no longer attached when the click arrives.
                val context: Context = deleteAccountFragment.activity!!
                // The holder carries the fragment so that DeleteAccountCallback can reach it when
                // the response arrives.
                val holder = DeleteAccountHolder().apply { fragment = deleteAccountFragment }

                val apiClient = ServiceLocator.getApiClient()
                // userId is read from the userPreferences file; getLong returns 0 when the key is
                // absent, so the request is then sent with userIdTarget 0.
                val prefs = context.getSharedPreferences("userPreferences", Context.MODE_PRIVATE)

                // The progress dialog is shown before the request; within this branch, only the
                // catch block below dismisses it.
                deleteAccountFragment.showProgressDialog()
                // The callback is assigned before sendRequest is called, so it is already set on
                // the client while the request runs.
                apiClient.callback = DeleteAccountCallback(holder)

                try {
                    val item = JSONObject()
                    try {
                        // The body is one JSON object whose single key is the endpoint path and
                        // whose value is this parameter object, for example
                        // {"/user.loghapusakun/cek-request-hapus-akun": {"groupId": ...,
                        // "userIdTarget": 42}}.
                        val params = JSONObject()
                        params.put("groupId", ApiConstants.GROUP_ID)
                        params.put("userIdTarget", prefs.getLong("userId", 0))
                        item.put("/user.loghapusakun/cek-request-hapus-akun", params)
                    } catch (e: JSONException) {
                        // Wrapping the JSONException in a plain Exception sends a malformed body
                        // to the same outer catch as a failed request.
                        throw Exception(e)
                    }

                    val response = apiClient.sendRequest(item)

                    if (response != null) {
                        response.getBoolean(0)
                    }
                } catch (e: Exception) {
                    // Any failure, whether building the JSON or sending it, is logged, clears the
                    // progress dialog and shows e.message, which may be null.
                    AppLogger.logError(e)
                    deleteAccountFragment.dismissProgressDialog()
                    deleteAccountFragment.displayFailure(e.message)
                }
            }
            1 -> {
                val editProfilActivity = target as EditProfilActivity
                AppLogger.logInfo("gotoSelectSekolah: " + editProfilActivity.asalSekolah)

                // The currently stored school is passed under asal_sekolah_key so the selection
                // screen can start from it.
                val intent = Intent(editProfilActivity, SelteTecActivity::class.java).apply {
                    putExtra("asal_sekolah_key", editProfilActivity.asalSekolah)
                }
                // Request code 1 routes the chosen school back to EditProfilActivity's
                // onActivityResult.
                editProfilActivity.startActivityForResult(intent, 1)
            }
            2 -> {
                val fiturActivity = target as FiturActivity
                val komPinName = fiturActivity.getKomunitasFeatureName()
                // The feature name read from the activity is passed as the third argument,
                // together with a fixed title and the "uninstall" action.
                fiturActivity.showConfirmDialog("Uninstall Komunitas Pintar", "uninstall", komPinName)
            }
            3 -> {
                val changeAccountActivity = target as ChangeAccountActivity
                // binding!! requires the activity's view binding to be set before this click can
                // happen.
                val binding = changeAccountActivity.binding!!
                changeAccountActivity.togglePasswordVisibility(binding.confPassView)
            }
            4 -> {
                val dorveNoFragment = target as DorveNoFragment
                // hostContext may be null; the !! when starting the activity then throws
                // NullPointerException.
                val context = dorveNoFragment.hostContext

                val intent = Intent(context, MateriDipelajariActivity::class.java).apply {
                    // The screen is always opened with a fixed window of 28 under the days extra.
                    putExtra("days", 28)
                }
                context!!.startActivity(intent)
            }
            5 -> {
                val riwayatLatihanActivity = target as RiwayatLatihanActivity
                val filterList = riwayatLatihanActivity.filter
                val classList = riwayatLatihanActivity.kelasList

                // The current filter and class list are handed to the filter screen, and its
                // result returns to RiwayatLatihanActivity with request code 1.
                val intent = Intent(riwayatLatihanActivity, RiwayatLatihanFilterActivity::class.java).apply {
                    putExtra("filter", filterList)
                    putExtra("listKelas", classList)
                }
                riwayatLatihanActivity.startActivityForResult(intent, 1)
            }
            6 -> {
                val raporTryoutActivity = target as RaporTryoutActivity
                // v!! throws if the click is delivered without a view.
                Tooltip.show(raporTryoutActivity, v!!)
            }
            7 -> {
                val watchVideoActivity = target as WatchVideoActivity
                watchVideoActivity.reloadVideo()
            }
            8 -> {
                val braviTecActivity = target as BraviTecActivity
                val intent = Intent(braviTecActivity, LihatSemuaVideoActivity::class.java).apply {
                    // "Terbaru" is the tipe_video value the list screen receives.
                    putExtra("tipe_video", "Terbaru")
                }
                braviTecActivity.startActivity(intent)
            }
            9 -> {
                val lihatVideoActivity = target as LihatVideoActivity
                // The landing address, the share tag and the current videoId are passed unchanged
                // to ShareHelper.share.
                ShareHelper.share(lihatVideoActivity, "https://learning.example/landing-page", "LIHAT_VIDEO_AWARDING", lihatVideoActivity.videoId)
            }
            10 -> {
                NetworkAwareActivity.onRetryClick(target as NetworkAwareActivity, v)
            }
            11 -> {
                val sollatixDetailActivity = target as SollatixDetailActivity
                // Going through onBackPressedDispatcher lets any registered back callbacks handle
                // the press before the default back behaviour.
                sollatixDetailActivity.onBackPressedDispatcher.onBackPressed()
            }
            12 -> {
                val bacaMateriActivity = target as BacaMateriActivity
                // The application context is used to start KomentarActivity, which is why
                // FLAG_ACTIVITY_NEW_TASK is added below; starting an activity from a non-activity
                // context without that flag fails.
                val context = bacaMateriActivity.getApplicationContext()

                val materiList = bacaMateriActivity.materiList!!
                // indexMateri must be a valid position in materiList, otherwise get throws
                // IndexOutOfBoundsException; kontenid is converted to Long for the referenceId
                // extra.
                val contentName = materiList.get(bacaMateriActivity.indexMateri).namakonten
                val contentId = materiList.get(bacaMateriActivity.indexMateri).kontenid.toLong()

                // modulId!! throws if the module id was never set.
                val moduleId = bacaMateriActivity.modulId!!
                val materiIndex = bacaMateriActivity.indexMateri

                val intent = Intent(context, KomentarActivity::class.java).apply {
                    putExtra("title", contentName)
                    putExtra("referenceId", contentId)
                    putExtra("referenceType", "KONTEN")
                    putExtra("lokasi", "MODUL")
                    putExtra("lokasiId", moduleId)
                    putExtra("lokasiIndex", materiIndex)
                    addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                }
                context.startActivity(intent)
            }
            13 -> {
                val coverTesActivity = target as CoverTesActivity
                val modulArray = coverTesActivity.modulArray
                val intent = Intent(coverTesActivity, DaldelioLatihanActivity::class.java).apply {
                    putExtra("modulArray", modulArray)
                }
                coverTesActivity.startActivity(intent)
            }
            14 -> {
                val solnoTiaActivity = target as SolnoTiaActivity
                // Saves the answer for the current item, then moves forward one page unless the
                // current item is the last.
                AppLogger.logInfo("next size:%d", solnoTiaActivity.latihanList.size)

                if (solnoTiaActivity.latihanList.isNotEmpty()) {
                    // Both lists are written at currentIndex before the index moves, so each
                    // page's answer and selected option stay paired with that page's position.
                    solnoTiaActivity.answerKeys.set(solnoTiaActivity.currentIndex, solnoTiaActivity.currentAnswerKey)
                    solnoTiaActivity.selectedIndexes.set(solnoTiaActivity.currentIndex, solnoTiaActivity.selectedIndex)

                    // Example: with 5 items and currentIndex 2, the answers are saved and the
                    // index becomes 3 before showCurrentPage; with currentIndex 4 the answers are
                    // saved and the page stays. An empty list skips everything.
                    if (solnoTiaActivity.currentIndex != solnoTiaActivity.latihanList.size - 1) {
                        solnoTiaActivity.currentIndex = solnoTiaActivity.currentIndex + 1
                        solnoTiaActivity.showCurrentPage()
                    }
                }
            }
            15 -> {
                val legacyStudyBookFragment = target as LegacyStudyBookFragment
                val intent = Intent(legacyStudyBookFragment.activity, ListMataPelajaranActivity::class.java)
                legacyStudyBookFragment.startActivity(intent)
            }
            16 -> {
                val aldaDorHasilFragment = target as AldaDorHasilFragment

                val binding = aldaDorHasilFragment.binding!!
                // The image view is rendered to a bitmap and saved, and the resulting URI is
                // handed to the share intent.
                val bitmap = ImageUtils.toBitmap(binding.imageView)
                val uri = ImageUtils.saveBitmapToUri(aldaDorHasilFragment.activity, bitmap)

                // setFlags replaces all intent flags with only the read grant, which lets the
                // receiving app open the saved image URI.
                val sendIntent = Intent("com.instagram.share.ADD_TO_STORY").setDataAndType(uri, "image/*").setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
                try {
                    aldaDorHasilFragment.startActivity(sendIntent)
                } catch (e: ActivityNotFoundException) {
                    aldaDorHasilFragment.displayFailure("Aplikasi tidak ditemukan")
                }
            }
            17 -> {
                val formPengajuanActivity = target as FormPengajuanActivity
                // dialog!! throws if no dialog has been created on this activity.
                formPengajuanActivity.dialog!!.cancel()
            }
            18 -> {
                val chatbotActivity = target as ChatbotActivity
                val intent = Intent(chatbotActivity, ChatbotHistoryActivity::class.java)
                chatbotActivity.startActivity(intent)
            }
            19 -> {
                val chatbotChatActivity = target as ChatbotChatActivity
                // The dialog is dismissed first so it is not left attached to the activity that
                // finish() closes below.
                chatbotChatActivity.dialog.dismiss()
                val intent = Intent(chatbotChatActivity, ChatbotEndActivity::class.java)
                chatbotChatActivity.startActivity(intent)
                chatbotChatActivity.finish()
            }
            20 -> {
                val detailFeedActivity = target as DetailFeedActivity
                val context = detailFeedActivity.getApplicationContext()
                // The phone-verified flag is read from the progressivePreferences file, not from
                // userPreferences as in case 0; a missing key counts as not verified.
                val prefs = context.getSharedPreferences("progressivePreferences", Context.MODE_PRIVATE)

                // Unverified users get a confirmation dialog; verified users are routed by
                // data.tipe, and a null tipe or any other value does nothing.
                if (!prefs.getBoolean("isPhoneVerified", false)) {
                    // Ask the user to verify the phone number before joining the discussion
                    val builder = AlertDialog.Builder(detailFeedActivity)
                    val binding = ConfirmationViewBinding.inflateConfirm(detailFeedActivity.getLayoutInflater())
                    builder.setView(binding.root)
                    // With setCancelable(false), back presses and outside touches do not close the
                    // dialog, so only its two buttons dismiss it.
                    builder.setCancelable(false)
                    val dialog = builder.create()
                    (binding.cancelView as TextView).setText(detailFeedActivity.getText(R.string.verifikasi_nomor_hp))
                    val text = detailFeedActivity.getText(R.string.verifikasi_nomor_hp_mulai_diskusi)
                    (binding.confirmView as TextView).setText(text)
                    val confirmButton = binding.titleView as TextView
                    confirmButton.setText(detailFeedActivity.getText(R.string.verifikasi))
                    val laterButton = binding.messageView as TextView
                    laterButton.setText(detailFeedActivity.getText(R.string.nanti))
                    // The verify button gets DiscussionClickHandler with case 3 and the dialog,
                    // and the later button gets DialogActionListener with case 1.
                    confirmButton.setOnClickListener(DiscussionClickHandler(3, dialog, detailFeedActivity))
                    laterButton.setOnClickListener(DialogActionListener(dialog, 1))
                    dialog.show()
                } else if (detailFeedActivity.data.tipe != null) {
                    if (detailFeedActivity.data.tipe == "blog-liferay") {
                        val tipe = detailFeedActivity.data.tipe
                        // The feed id is converted to Long before being put in the extras.
                        val feedId = detailFeedActivity.data.id.toLong()
                        val intent = Intent(detailFeedActivity, KomentarBlogActivity::class.java).apply {
                            putExtra("tipe", tipe)
                            putExtra("id", feedId)
                        }
                        // komentarBlogLauncher is nullable; when it is null the safe call skips
                        // the launch and the click has no effect.
                        detailFeedActivity.komentarBlogLauncher?.launch(intent, null)
                    } else if (detailFeedActivity.data.tipe == "berita-univ") {
                        val feedId = detailFeedActivity.data.id.toLong()
                        val intent = Intent(detailFeedActivity, KomentarActivity::class.java).apply {
                            putExtra("title", "Komentar")
                            putExtra("referenceId", feedId)
                            putExtra("referenceType", "BERITAUNIV")
                            putExtra("lokasi", "BERITAUNIV")
                            // University news comments have no location, so lokasiId and
                            // lokasiIndex are sent as 0.
                            putExtra("lokasiId", 0)
                            putExtra("lokasiIndex", 0)
                        }
                        detailFeedActivity.komentarLauncher?.launch(intent, null)
                    }
                }
            }
            21 -> {
                val komentarBlogActivity = target as KomentarBlogActivity
                val resultIntent = Intent()
                // The caller receives the number of comments now in the list, together with result
                // code 111, so it can update its own count.
                resultIntent.putExtra("komentar_count", komentarBlogActivity.komentarList.size)
                komentarBlogActivity.setResult(111, resultIntent)
                komentarBlogActivity.finish()
            }
            22 -> {
                val pembayaranMetodeActivity = target as PembayaranMetodeActivity
                pembayaranMetodeActivity.setPaymentLainnya()
            }
            23 -> {
                val kalenderDayFragment = target as KalenderDayFragment
                // The cast yields null when the fragment is detached, so the sheet is only changed
                // while an activity is attached; a host of another type makes the cast throw.
                val activity = kalenderDayFragment.activity as KalenderActivity?
                if (activity != null) {
                    // 3 = expanded
                    activity.bottomSheetBehavior.state = 3
                }
            }
            24 -> {
                val drateRoActivity = target as DrateRoActivity
                val builder = AlertDialog.Builder(drateRoActivity)
                // The dialog's views come from the holder's fields, cast to CardView and
                // AppCompatButton; both listeners use case 1 with the activity as target.
                val holder = BindingHolder.inflateDialog(drateRoActivity.getLayoutInflater())
                builder.setView(holder.parent as CardView)

                val closeButton = holder.type as AppCompatButton
                closeButton.setOnClickListener(CloseClickListener(drateRoActivity, 1))
                val actionButton = holder.selfRefs as AppCompatButton
                actionButton.setOnClickListener(CampusClickListener(drateRoActivity, 1))

                // dialogShown is set before the lifecycle check, so it is true even when the
                // dialog is not created.
                drateRoActivity.dialogShown = true
                // Creating and showing a dialog on a destroyed or finishing activity would fail,
                // so the dialog is only built and stored while the activity is alive.
                if (!drateRoActivity.isDestroyed() && !drateRoActivity.isFinishing()) {
                    val dialog = builder.create()
                    drateRoActivity.dialog = dialog
                    if (dialog != null) {
                        dialog.show()
                    }
                }
            }
            25 -> {
                val drateRoBottomSheet = target as DrateRoBottomSheet
                // The category is stored on the bottom sheet even when no activity is attached;
                // the activity is only told when it is present.
                drateRoBottomSheet.category = "Top 10 Politeknik Terbaik"
                val pintarActivity = drateRoBottomSheet.drateRoActivity
                if (pintarActivity != null) {
                    pintarActivity.showCategory("Top 10 Politeknik Terbaik")
                }
            }
            26 -> {
                val cariJurusanDashboardActivity = target as CariJurusanDashboardActivity
                // dialog!! throws if no dialog has been created on this activity.
                cariJurusanDashboardActivity.dialog!!.cancel()
            }
            27 -> {
                val detailPelnoLiaActivity = target as DetailPelnoLiaActivity
                val beritaKey = detailPelnoLiaActivity.beritaKey
                val returnKey = "return_jumlah_diskusi_berita_key"

                val intent = Intent(detailPelnoLiaActivity, DiskusiBeritaActivity::class.java).apply {
                    putExtra("berita_key", beritaKey)
                    // The discussion screen gets the news key and the flag under
                    // return_jumlah_diskusi_berita_key set to true; its result comes back to
                    // DetailPelnoLiaActivity with request code 123.
                    putExtra(returnKey, true)
                }
                detailPelnoLiaActivity.startActivityForResult(intent, 123)
            }
            else -> {
                // Every caseId not matched above, including negative values and values above 27,
                // lands here and casts target to JurusanAlasanMemilihActivity.
                val jurusanAlasanMemilihActivity = target as JurusanAlasanMemilihActivity
                jurusanAlasanMemilihActivity.onBackPressed()
            }
        }
    }
}
