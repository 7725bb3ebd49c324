/*
 * Turns a count response into a view update: the number is passed to showFeedCount as an Int,
 * while a failure shows zero and displays the error message.
 */
package app.feed2

import callback.ApiCallback as ResponseHandler
import logging.AppLogger

class FeedCountCallback(val presenter: FeedPresenter) : ResponseHandler() {
    override fun onSuccess(resp: Any?) {
        val result = resp as Number
        val count = result.toInt()
        AppLogger.debug("count: %s", count)
        presenter.view.showFeedCount(count)
    }

    override fun onFailure(e: Exception) {
        e.printStackTrace()
        presenter.view.showFeedCount(0)
        presenter.view.displayFailure(e.message)
    }
}
