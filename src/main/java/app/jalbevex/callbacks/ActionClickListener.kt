package app.jalbevex.callbacks

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.view.KeyEvent
import android.view.View

import com.allevio.mobile.siswa.ui.gardevan.GardeVanActivity
import com.allevio.mobile.siswa.ui.veltevik.jalbevex.SekolahJalbevexActivity
import com.allevio.mobile.siswa.ui.lorlalin.LorlaLinActivity
import com.allevio.mobile.siswa.ui.lorlalin.daftarpertanyaan.DaftarPertanyaanActivity
import com.allevio.mobile.siswa.ui.lorlalin.detailbantu.DetailBantuTemanActivity
import com.allevio.mobile.siswa.ui.tespintar.daftar.SyaratDaftarTryoutActivity
import com.allevio.mobile.siswa.ui.tespintar.selesai.TesSelesaiActivity
import com.allevio.mobile.siswa.ui.tespintar.tes.KerjaTesPintarActivity

import app.zendesk.ZendeskSetVisitorCallback as VisitorInfoCallback
import timber.log.Timber

import zendesk.chat.Chat
import zendesk.chat.ChatEngine
import zendesk.chat.VisitorInfo
import zendesk.classic.messaging.MessagingActivity

/**
 * One listener serves several screens: action picks the branch, and target must be the activity
 * type that branch casts to, or the click throws ClassCastException.
 */
class ActionClickListener(private val target: KeyEvent.Callback, private val action: Int) : View.OnClickListener {
    override fun onClick(v: View) {
        when (action) {
            0 -> {
                val activity = target as SekolahJalbevexActivity
                activity.dialog?.cancel()
                activity.finish()
            }
            1 -> {
                val activity = target as LorlaLinActivity
                activity.startActivity(Intent(activity, DaftarPertanyaanActivity::class.java))
            }
            2 -> {
                val activity = target as DetailBantuTemanActivity
                // Waits for DetailBantuTemanActivity's confirm box and picked items (binding.cbConfirm, selectedItems): no
                // file says what the items are or what the box confirms (the answer sends only its text), so the built
                // screen sends its answer from btnKirim (kirimJawaban):
                // // The answer is sent only when confirmation is checked, at least one item is
                // // selected and the text is non-empty; otherwise the failure message below is
                // // shown.
                // if (activity.binding.cbConfirm.isChecked && activity.selectedItems.size > 0 &&
                //     activity.binding.etAnswer.text.toString() != ""
                // ) {
                //     val presenter = activity.presenter
                //     val questionId = activity.questionId
                //     val answer = activity.binding.etAnswer.text.toString()
                //     // The callback is set before the request so the response reaches
                //     // AnswerCallback.
                //     presenter.responseHandler.callback = AnswerCallback(presenter)
                //     // A null user id throws from !! and is caught here with request errors, so it
                //     // is only logged.
                //     try {
                //         presenter.apiService.sendAnswer(presenter.preferences.getUserId()!!, questionId, answer)
                //     } catch (e: Exception) {
                //         e.printStackTrace()
                //     }
                //     // Skips the failure message after a send attempt.
                //     return
                // }
                // activity.displayFailure("Silahkan cek ulang jawaban yang akan dikirimkan")
            }
            3 -> {
                val activity = target as SyaratDaftarTryoutActivity
                val linksyarat = activity.tryout.linksyarat
                // Links without a scheme are opened over http
                val uri = Uri.parse(
                    if (!linksyarat.startsWith("https://") && !linksyarat.startsWith("http://")) "http://$linksyarat"
                    else linksyarat
                )
                activity.startActivity(Intent("android.intent.action.VIEW", uri))
            }
            4 -> {
                val activity = target as TesSelesaiActivity
                val intent = Intent(activity, GardeVanActivity::class.java)
                // With CLEAR_TOP, an GardeVanActivity already in the task is brought forward and the
                // activities above it are closed.
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                activity.startActivity(intent)
            }
            5 -> {
                val activity = target as KerjaTesPintarActivity
                Timber.d("bantuan")
                val sharedPrefs = activity.getSharedPreferences("userPreferences", Context.MODE_PRIVATE)
                // Email and name come from "userPreferences"; a missing key is sent as an empty
                // string. The !! throws if chat providers are null.
                Chat.INSTANCE.providers()!!.profileProvider().setVisitorInfo(
                    VisitorInfo.builder().withEmail(sharedPrefs.getString("email", "")).withName(sharedPrefs.getString("nama", "")).build(),
                    VisitorInfoCallback()
                )
                // The messaging screen is started with ChatEngine.engine() as its only engine.
                val classic = MessagingActivity.builder()
                classic.withEngines(listOf<zendesk.classic.messaging.Engine>(ChatEngine.engine()))
                activity.startActivity(classic.intent(activity, listOf<zendesk.configurations.Configuration>()))
            }
        }
    }
}
