/*
 * Handles the interest-and-talent result list for MinatBakatPresenter2. An empty list or a failure
 * increments the presenter's counter and calls syncResults. Otherwise it parses the first entry
 * and hands it to KepribadianCallback, then requests the student's style.
 */
package app.home

import callback.JsonCallback
import logging.AppLogger
import com.allevio.mobile.siswa.data.model.mivebex.solderen.MinatBakat
import com.google.gson.Gson
import org.json.JSONArray

internal class MinatBakatResultCallback(val presenter: MinatBakatPresenter2) : JsonCallback() {
    public override fun onSuccess(response: Any?) {
        // Throws ClassCastException if the response is not a JSONArray.
        val results = response as JSONArray
        AppLogger.writer.info(presenter.counter.toString() + " onSuccess: %s", results.length())
        
        if (results.length() == 0) {
            // Empty and failed responses both increment counter before syncResults, so either
            // outcome is counted the same way.
            presenter.counter++
            AppLogger.writer.info("Tidak ada hasil")
            presenter.syncResults()
        } else {
            // Only the first element is used; any further entries are ignored.
            val bakat: MinatBakat = Gson().fromJson(
                results.getJSONObject(0).toString(),
                MinatBakat::class.java
            )
            
            // The parsed result travels inside the new callback, which is installed before the
            // style request so the response reaches it.
            presenter.apiClient.callback = KepribadianCallback(presenter, bakat)
            try {
                presenter.kepribadianApi.getStyleSiswa(presenter.userSession.getSiswaId())
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    override fun onFailure(exception: Exception) {
        presenter.counter++
        AppLogger.writer.error(exception, "onFailure")
        presenter.syncResults()
    }
}
