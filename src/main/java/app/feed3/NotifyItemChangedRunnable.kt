/*
 * Runnable that tells the given adapter one position changed.
 */
package app.feed3

class NotifyItemChangedRunnable(
    private val feedAdapter: FeedAdapter,
    private val position: Int,
) : Runnable {
    override fun run() {
        feedAdapter.notifyItemChanged(position)
    }
}
