/*
 * Handles the by-institution Seltedor response that SeltedorPresenter.loadByInstitusi requests. A
 * failure is only logged. A success must be a JSONArray, which is logged and then decoded with
 * Gson into a Seltedor list for the presenter's view.
 */
package app.seltedor.list

import callback.JsonCallback
import logging.AppLogger
import com.allevio.mobile.siswa.data.model.telmevan.Seltedor
import com.google.gson.Gson
import org.json.JSONArray

class InstitusiCallback(val presenter: SeltedorPresenter) : JsonCallback() {

    override fun onFailure(exception: Exception) {
        AppLogger.logger.error(exception)
    }

    override fun onSuccess(response: Any?) {
        val result = response as JSONArray
        val logger = AppLogger.logger
        logger.info("loadByInstitusi size: %s", result.length())
        // A null decode result skips showSeltedor.
        AppLogger.logger.d(result.toString())
        // An empty array "[]" decodes to an empty list, which is still passed to showSeltedor.
        val seltedorList = Gson().fromJson<Any>(
            result.toString(),
            PopulerSeltedorTypeToken().type
        ) as List<Seltedor>?
        if (seltedorList != null) {
            presenter.adapter.showSeltedor(seltedorList)
        }
    }
}
