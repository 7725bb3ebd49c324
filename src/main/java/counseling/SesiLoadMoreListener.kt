/*
 * When the list asks for more rows, requests the next page with the fragment's current filter;
 * showSesis appends it.
 */
package counseling

import com.allevio.mobile.siswa.customviews.ContinuousRecyclerView
import com.allevio.mobile.siswa.data.model.dallabex.Sesi

import app.scroll.ContinuousScrollListener

class SesiLoadMoreListener(
    val parent: SesiListFragment,
    items: ArrayList<Sesi>
) : ContinuousScrollListener(items) {
    override fun loadMore(rv: ContinuousRecyclerView) {
        parent.presenter.loadSesis(
            parent.filter.nama, rv.start, rv.end
        )
    }
}
