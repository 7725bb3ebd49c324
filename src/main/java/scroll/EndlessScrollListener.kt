package scroll

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

/** Asks for the next page once the last row is on screen and no page is loading. */
abstract class EndlessScrollListener(private val layoutManager: LinearLayoutManager) : RecyclerView.OnScrollListener() {
    abstract fun isLoading(): Boolean
    /** Subclasses override this, or loadMore, the name the first commit's app.ui listeners' subclasses give it. */
    open fun loadNextPage() = loadMore()
    open fun loadMore() {}

    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        super.onScrolled(recyclerView, dx, dy)
        val count = layoutManager.itemCount
        if (!isLoading() && count > 0 && layoutManager.findLastVisibleItemPosition() >= count - 1) loadNextPage()
    }
}
