package app.feed

class FeedCountCallback(val presenter: FeedListPresenter) : br.b_2() {
    override fun onFailure(exception: Exception) {
        exception.printStackTrace()
    }

    /**
     * The result must be a Number. It is truncated to Int and becomes the total count.
     */
    override fun onSuccess(result: Any) {
        val intValue = (result as Number).toInt()
        xy.a_2.a.a("count: %s", intValue)
        presenter.view.showFeedCount(intValue)
    }
}
