package clicks

import android.content.Intent
import android.net.Uri
import android.view.View
import com.allevio.mobile.siswa.ui.dashboard.home.chatbot.chat.ChatbotChatActivity
import com.allevio.mobile.siswa.ui.account.rapor.belajar.aktivitas.latihandikerjakan.LatihanDikerjakanActivity
import dorveno.DorveNoFragment

/**
 * Shared click listener; [kind] selects which screen's click is handled on [target]. Only the kinds
 * whose action the screen makes plain have a branch.
 */
class ActionClickListener(val target: Any, val kind: Int) : View.OnClickListener {

    override fun onClick(v: View) {
        when (kind) {
            5 -> {
                // DorveNoFragment's month practice tile: the practice done in the last 28 days (the week
                // tile, app.clicks4.ClickDispatcher2 5, opens the same list for 7).
                val fragment = target as DorveNoFragment
                fragment.hostContext!!.startActivity(
                    Intent(fragment.hostContext, LatihanDikerjakanActivity::class.java).putExtra("days", 28))
            }
            22 -> {
                // ChatbotChatActivity's disliked-answer dialog, "Berikan Feedback": the chatbot's feedback form,
                // the one the chatbot landing screen's "Beri kami masukan" link (app.chatbot2.FormLinkSpan) opens.
                val activity = target as ChatbotChatActivity
                activity.startActivity(Intent("android.intent.action.VIEW", Uri.parse("https://feedback.example/form")))
            }
        }
    }
}
