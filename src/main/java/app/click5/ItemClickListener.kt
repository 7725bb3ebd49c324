package app.click5

import android.app.Activity
import android.content.Intent
import android.view.View
import com.allevio.mobile.siswa.data.model.UserLeaderboard
import com.allevio.mobile.siswa.ui.gardevan.leaderboard.LeaderboardAdapter
import com.allevio.mobile.siswa.ui.tespintar.daldelio.listpembahasan.ListDaldelioTesActivity

/**
 * type picks the branch and what obj must be: 0 needs a LeaderboardAdapter, any other value a
 * ListDaldelioTesActivity, else the cast throws on click.
 */
class ItemClickListener(
    val position: Int,
    val type: Int,
    val obj: Any
) : View.OnClickListener {

    override fun onClick(view: View) {
        when (type) {
            0 -> {
                val adapter = obj as LeaderboardAdapter
                val item: UserLeaderboard = adapter.users[position]
                adapter.listener.onItemClick(item)
            }

            else -> {
                val activity = obj as ListDaldelioTesActivity
                with(activity) {
                    val intent = Intent()
                    // The chosen position goes back under the key indexLatihan, so the receiving
                    // side must read that same key.
                    intent.putExtra("indexLatihan", position)
                    this.setResult(Activity.RESULT_OK, intent)
                    this.finish()
                }
            }
        }
    }
}
