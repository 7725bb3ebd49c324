/*
 * Handles the JSON response of a RIASEC request for the campus detail presenter. On success the
 * array is parsed into SiswaRiasec entries and their group ids are collected into a new JSON
 * array. The presenter is then given a new DetailKampusUpdater before related universities with
 * ads are requested for those ids. Failures are only logged.
 */
package app.ui.click

import callback.JsonCallback
import com.allevio.mobile.siswa.data.model.dratero.SiswaRiasec
import com.allevio.mobile.siswa.ui.dratero.detailkampus.DetailKampusPresenter
import com.allevio.mobile.siswa.ui.dratero.detailkampus.DetailKampusUpdater
import logging.AppLogger
import org.json.JSONArray

class RiasecResultCallback(private val presenter: DetailKampusPresenter) : JsonCallback() {

    override fun onFailure(exception: Exception) {
        AppLogger.writer.error(exception, "onFailure: ")
    }

    override fun onSuccess(result: Any) {
        val json = result as JSONArray
        // Logs the result and parses it into the student's RIASEC groups
        val siswaRiasecList = androidx.datastore.preferences.protobuf.i_2.d(AppLogger.writer, "onSuccess Riasec: %s", arrayOf<Any>(json))
            .f(json.toString(), SiswaRiasecListType().getType()) as ArrayList<SiswaRiasec>
        val ids = JSONArray()
        
        for (riasec in siswaRiasecList) {
            // For example, entries with group ids 2 and 5 give [2,5], and an empty result sends an
            // empty array.
            ids.put(riasec.kelompokriasecid.toLong())
        }
        
        presenter.updaterHolder.updater = DetailKampusUpdater(presenter)
        // Errors thrown while starting the request, including a null apiRequests or kampusId, are
        // printed and not rethrown.
        try {
            presenter.apiRequests!!.getRelatedUniversitiesWithAds(presenter.userId, presenter.kampusId!!, ids)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
