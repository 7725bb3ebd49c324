/*
 * Loads the next page when ContinuousScrollListener calls loadMore, using the recycler's current
 * start/end window and the fragment's selected filter name.
 */
package cyvelin

import app.scroll.ContinuousScrollListener
import com.allevio.mobile.siswa.customviews.ContinuousRecyclerView
import com.allevio.mobile.siswa.data.model.Pertanyaan

class PertanyaanScrollListener(
    private val fragment: PertanyaanFragment,
    questions: ArrayList<Pertanyaan>
) : ContinuousScrollListener(questions) {

    override fun loadMore(recyclerView: ContinuousRecyclerView) {
        fragment.presenter.loadQuestions(recyclerView.start, recyclerView.end, fragment.selectedFilter.nama)
    }

}
