package app.clicks4

import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.view.View
import app.aldador.AldaDorJurusanFragment
import app.clicks3.JsonResultCallback
import app.di.ServiceLocator
import app.remote.RemoteApiClient
import app.veldemex.InstagramShareFragment
import com.allevio.mobile.siswa.ui.dashboard.home.chatbot.chat.end.ChatbotEndActivity
import com.allevio.mobile.siswa.ui.dratero.bandingkankampus.BandingkanJurusanActivity
import com.allevio.mobile.siswa.ui.melrabex.bacamateri.BacaMateriActivity

/**
 * A when(kind) click listener that no file of the first commit holds, written from its call sites:
 * 2 the close icon of FiturActivity's confirmation sheet, 15 BacaMateriActivity's previous-page
 * button, 17 the share button of the semester book's study-track page (school result), 20 the
 * chatbot's end screen's counselling button (opens Konseling Pintar as the app's other counselling
 * buttons do), 26 BandingkanJurusanActivity's back button, 16 the semester book's community page's
 * follow button of its first recommended channel.
 */
class BukuTesClickListener(private val target: Any, private val kind: Int) : View.OnClickListener {
    override fun onClick(v: View?) {
        when (kind) {
            2 -> (target as Dialog).dismiss()
            // The screen's back steps to the previous page and leaves on the first one.
            15 -> (target as BacaMateriActivity).onBackPressedDispatcher.onBackPressed()
            16 -> {
                val fragment = target as InstagramShareFragment
                val channel = fragment.bukuSmt!!.dataTeldaVik.dataKomunitas.rekomendasiChannel[0]
                val userId = fragment.requireContext().getSharedPreferences("userPreferences", Context.MODE_PRIVATE).getLong("userId", 0L)
                // The Komunitas Pintar channel follow the teacher channels' follow buttons send (a second
                // tap unfollows); its answer is only logged.
                val apiClient = ServiceLocator.createApiClient()
                apiClient.callback = JsonResultCallback()
                try {
                    RemoteApiClient(apiClient).subscribeUnsubscribeChannelGuru(channel.channelId.toLong(), userId)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
            17 -> {
                val fragment = target as AldaDorJurusanFragment
                fragment.selectOption(fragment.binding!!.optionView)
            }
            20 -> {
                val activity = target as ChatbotEndActivity
                try {
                    Class.forName("com.allevio.mobile.siswa.dallabex.ui.konselingpintar.DallabexPintarActivity")
                    val intent = Intent()
                    intent.setClassName("com.allevio.mobile.siswa", "com.allevio.mobile.siswa.dallabex.ui.konselingpintar.DallabexPintarActivity")
                    activity.startActivity(intent)
                } catch (e: ClassNotFoundException) {
                }
            }
            26 -> (target as BandingkanJurusanActivity).onBackPressed()
        }
    }
}
