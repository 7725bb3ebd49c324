/*
 * Handles the filtered-search response that SeltedorPresenter.search requests. A failure is only
 * logged. A success must be a JSONArray, which is decoded into a Seltedor list and given to the
 * view's showSeltedor.
 */
package app.seltedor.list

import callback.JsonCallback
import logging.AppLogger
import com.allevio.mobile.siswa.data.model.telmevan.Seltedor
import com.google.gson.Gson
import org.json.JSONArray

class SearchCallback(val presenter: SeltedorPresenter) : JsonCallback() {

    override fun onFailure(exception: Exception) {
        AppLogger.logger.error(exception)
    }

    override fun onSuccess(response: Any?) {
        // A response that is not a JSONArray throws ClassCastException here.
        val result = response as JSONArray
        // A null decode result skips showSeltedor.
        AppLogger.logger.d(result.toString())
        val kursuses = Gson()
            .fromJson<Any>(result.toString(), SeltedorListTypeToken().type) as List<Seltedor>?
        if (kursuses != null) {
            presenter.adapter.showSeltedor(kursuses)
        }
    }
}
