/*
 * When the continuous list asks for more rows, passes the recycler view's start and end, together
 * with the fragment's current filter name, to the presenter.
 */
package app.lorlalin.pertanyaan

import app.scroll.ContinuousScrollListener
import com.allevio.mobile.siswa.customviews.ContinuousRecyclerView
import com.allevio.mobile.siswa.data.model.Pertanyaan

class PertanyaanPaginationListener(private val fragment: PertanyaanListFragment, list: ArrayList<Pertanyaan>): ContinuousScrollListener(list) {

    override fun loadMore(rv: ContinuousRecyclerView) {
        fragment.presenter.loadPertanyaan(rv.start, rv.end, fragment.filter.nama)
    }

}
