/*
 * Drives endless scrolling on KelompokAnggotaActivity. isLoading reports the activity's
 * loadingMore flag. loadNextPage sets that flag, advances page and requests the next range, either
 * as a plain member load or as a search using the toolbar text.
 */
package members

import android.widget.EditText
import androidx.recyclerview.widget.LinearLayoutManager
import com.allevio.mobile.siswa.ui.kelompok.anggota.KelompokAnggotaActivity
import scroll.EndlessScrollListener
import app.core2.hasEmptyField

class MemberScrollListener(layoutManager: LinearLayoutManager, val activity: KelompokAnggotaActivity) :
    EndlessScrollListener(layoutManager) {
    override fun isLoading(): Boolean {
        return activity.loadingMore
    }

    override fun loadNextPage() {
        // isLoading returns this flag, so it reports true until the activity clears it.
        activity.loadingMore = true
        activity.page++
        val startIdx: Int = activity.startIndex
        // endIdx is startIdx + 10, capped at totalCount. With a start of 20, a total of 25 gives
        // 25 and a total of 40 gives 30.
        val endIdx: Int = if (startIdx + 10 <= activity.totalCount) {
            startIdx + 10
        } else {
            activity.totalCount
        }
        // When hasEmptyField is true for the search field, members are loaded unfiltered.
        // Otherwise the same range is searched with the field's text.
        if (hasEmptyField(activity.toolbarSearchBinding.etSearch as EditText)) {
            activity.presenter.loadMembers(startIdx, endIdx, activity.kelompokId)
        } else {
            activity.searchPresenter.search(
                startIdx,
                endIdx,
                activity.kelompokId,
                (activity.toolbarSearchBinding.etSearch as EditText).text.toString()
            )
        }
    }
}
