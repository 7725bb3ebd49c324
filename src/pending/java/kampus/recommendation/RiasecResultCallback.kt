/*
 * Turns a RIASEC result array into a JSONArray of group ids, stores it on the recommendation
 * presenter and asks the presenter's view to refresh; failures are only logged.
 */
package kampus.recommendation

import androidx.datastore.preferences.protobuf.i_2
import callback.JsonCallback
import com.allevio.mobile.siswa.data.model.dratero.SiswaRiasec
import com.allevio.mobile.siswa.ui.dratero.rekomendasikampus.KampusRecommendationPresenter
import logging.AppLogger
import org.json.JSONArray

class RiasecResultCallback(private val presenter: KampusRecommendationPresenter) : JsonCallback() {

    override fun onSuccess(data: Any?) {
        val jsonData = data as JSONArray

        val siswaRiasecList = i_2
            .d(AppLogger, "onSuccessSiswaRiasec: %s", jsonData)
            .fromJson<ArrayList<SiswaRiasec>>(jsonData.toString(), SiswaRiasecListType().type)

        val jsonArray = JSONArray()
        // The ids keep the parsed list's order, so entries with group ids 3 and 5 give [3,5]; a
        // null id throws at the !! operator.
        siswaRiasecList.forEach { jsonArray.put(it.kelompokriasecid!!.toLong()) }

        // The ids are stored before the refresh is called, so the refresh can read them.
        presenter.riasecIds = jsonArray
        presenter.view.refreshRecommendations()
    }

    override fun onFailure(e: Exception) {
        AppLogger.logError(e, "onFailureSiswaRiasec:")
    }
}
