/*
 * Routes a click to one of two actions, chosen by which constructor built the listener. For a
 * discussion row, it passes the vote to the adapter's voteListener. For a search-history row, it
 * removes the entry from the activity's list and adapter, then asks the presenter's history
 * repository to delete it. The position and item are captured at construction, so they describe
 * the row as it was when bound.
 */
package app.community

import android.view.View
import app.campus.search.DeleteRiwayatCallback
import com.allevio.mobile.siswa.data.model.Diskusi
import com.allevio.mobile.siswa.data.model.History
import com.allevio.mobile.siswa.ui.dratero.carikampus.CariKampusActivity
import timber.log.Timber

class ActionClickListener2 : View.OnClickListener {
    val position: Int
    val data: Any
    val owner: Any
    /**
     * Set to 0 by the DiscussionAdapter constructor and 1 by the CariKampusActivity one; onClick
     * casts owner and data to match this value.
     */
    val kind: Int

    constructor(adapter: DiscussionAdapter, position: Int, item: Diskusi) {
        this.kind = 0
        this.owner = adapter
        this.position = position
        this.data = item
    }

    constructor(activity: CariKampusActivity, history: History, position: Int) {
        this.kind = 1
        this.owner = activity
        this.data = history
        this.position = position
    }

    override fun onClick(v: View) {
        when (kind) {
            0 -> {
                val adapter = owner as DiscussionAdapter
                val diskusi = data as Diskusi
                // voteListener must be set on the adapter before a click, or the !! throws.
                adapter.voteListener!!.onVote(position, diskusi)
            }
            else -> {
                val activity = owner as CariKampusActivity
                val history = data as History
                val riwayatId = history.riwayatPencarianId

                Timber.d("deleteHistoryHistoriesafter: %s", activity.histories)

                activity.histories!!.removeAt(position)
                activity.adapter!!.notifyItemRemoved(position)
                val presenter = activity.presenter!!
                val historyId = riwayatId!!.toLong()
                val callback = DeleteRiwayatCallback(presenter)
                // The delete callback is stored on the presenter before the repository call is
                // issued.
                presenter.callbacks.deleteCallback = callback
                try {
                    val repo = presenter.historyRepository
                    repo!!.deleteHistory(presenter.userId, historyId)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }
    }
}
