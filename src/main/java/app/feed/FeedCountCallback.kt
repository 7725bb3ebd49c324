/*
 * Passes the feed count reply to the view: the number on success, and zero plus the error message
 * on failure.
 */
package app.feed

import callback.ApiCallback
import timber.log.Timber

class FeedCountCallback(val presenter: FeedListPresenter) : ApiCallback() {
    override fun onFailure(exception: Exception) {
        exception.printStackTrace()
        presenter.view.showFeedCount(0)
        presenter.view.displayFailure(exception.message)
    }

    override fun onSuccess(result: Any?) {
        // A null or non-numeric result throws in this cast.
        val intValue = (result as Number).toInt()
        Timber.d("count: %s", intValue)
        presenter.view.showFeedCount(intValue)
    }
}
