package clicks

import android.content.Intent
import android.view.View
import com.allevio.mobile.siswa.ui.account.rapor.belajar.aktivitas.latihandikerjakan.LatihanDikerjakanActivity
import dorveno.DorveNoFragment

/**
 * Shared click listener; [kind] selects which screen's click is handled on [target]. Only the kinds
 * whose action the screen makes plain have a branch (ChatbotChatActivity's feedback button, 22, waits).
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
        }
    }
}
