/*
 * Endless-scroll pager for `SesiSemuaActivity`. When more rows are needed it increments the
 * activity's page number, caps the batch of 5 at `totalCount`, and asks the presenter for that
 * slice using the class id and token.
 */
package app.sesi

import androidx.recyclerview.widget.LinearLayoutManager
import app.ui.EndlessScrollListener
import com.allevio.mobile.siswa.ui.kelompok.sesi.semua.SesiSemuaActivity

class SesiScrollListener(
    layoutManager: LinearLayoutManager,
    private val activity: SesiSemuaActivity
) : EndlessScrollListener(layoutManager) {

    override fun onLoadMore() {
	val activity = this.activity
	activity.pageNumber++
	val startIndex = activity.startIndex
	val totalCount = activity.totalCount

	// Example: a start of 10 with a total of 12 gives an end of 12, and a start of 0 with a total
	// of 20 gives an end of 5. `startIndex` is read as is and is not advanced here.
	val endIndex = if (startIndex + 5 > totalCount) {
	    totalCount
	} else {
	    (startIndex + 5)
	}


	activity.presenter.loadSesiPage(startIndex, endIndex, activity.kelasId, activity.token)
    }

    /**
     * Reports the activity's loading flag to `EndlessScrollListener`.
     */
    override fun isLoading(): Boolean  = activity.isLoading
}
