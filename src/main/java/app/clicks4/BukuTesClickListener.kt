package app.clicks4

import android.app.Dialog
import android.content.Intent
import android.view.View
import app.aldador.AldaDorJurusanFragment
import com.allevio.mobile.siswa.ui.dashboard.home.chatbot.chat.end.ChatbotEndActivity
import com.allevio.mobile.siswa.ui.dratero.bandingkankampus.BandingkanJurusanActivity
import com.allevio.mobile.siswa.ui.melrabex.bacamateri.BacaMateriActivity

/**
 * A when(kind) click listener that no file of the first commit holds, written from its call sites:
 * 2 the close icon of FiturActivity's confirmation sheet, 15 BacaMateriActivity's previous-page
 * button, 17 the share button of the semester book's study-track page (school result), 20 the
 * chatbot's end screen's counselling button (opens Konseling Pintar as the app's other counselling
 * buttons do), 26 BandingkanJurusanActivity's back button. (16, the community page's first channel's follow
 * button, waits: nothing on that page follows a channel.)
 */
class BukuTesClickListener(private val target: Any, private val kind: Int) : View.OnClickListener {
    override fun onClick(v: View?) {
        when (kind) {
            2 -> (target as Dialog).dismiss()
            // The screen's back steps to the previous page and leaves on the first one.
            15 -> (target as BacaMateriActivity).onBackPressedDispatcher.onBackPressed()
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
