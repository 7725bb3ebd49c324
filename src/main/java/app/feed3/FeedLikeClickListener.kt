/*
 * Forwards a tap on a card's like area to the adapter's listener, sending position, tipe, the like
 * icon's current tag and the feed id.
 */
package app.feed3

import android.view.View
import com.allevio.mobile.siswa.data.model.Feed

class FeedLikeClickListener(
    private val adapter: FeedAdapter,
    private val position: Int,
    private val data: Feed,
    private val holder: FeedAdapter.FeedViewHolder,
) : View.OnClickListener {
    override fun onClick(view: View) {
        adapter.listener!!.onFeedActionClick(
            position, data.tipe, holder.binding.ivLike.tag.toString(), data.id.toString()
        )
    }
}
