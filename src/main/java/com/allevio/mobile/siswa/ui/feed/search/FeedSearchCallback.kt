package com.allevio.mobile.siswa.ui.feed.search

import callback.JsonCallback

/** Answers the search's count: keeps it as the total and loads the first page of the query. */
class FeedSearchCallback(val presenter: FeedSearchPresenter) : JsonCallback() {
    override fun onSuccess(result: Any) {
        val view = presenter.view
        view.totalCount = result.toString().toInt()
        val end = if (view.pageSize > view.totalCount) view.totalCount else view.pageSize
        presenter.loadFeeds(view.offset, end, view.searchQuery)
    }

    override fun onFailure(exception: Exception) {
        presenter.view.displayFailure("Gagal Load Feeds")
    }
}
