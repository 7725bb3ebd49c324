package app.seltedor.list

import androidx.datastore.preferences.protobuf.i_2
import app.callback.JsonCallback
import app.log.AppLogger
import com.allevio.mobile.siswa.data.model.telmevan.Seltedor
import org.json.JSONArray

/**
 * Receives loadByInstitusi replies and passes the decoded list to the presenter's view.
 */
class InstitusiCallback(val presenter: SeltedorPresenter) : JsonCallback() {

    /**
     * Failures are only logged; the view is not told.
     */
    override fun onFailure(exception: Exception) {
        AppLogger.logger.error(exception)
    }

    override fun onSuccess(result: JSONArray) {
        val logger = AppLogger.logger
        logger.info("loadByInstitusi size: %s", result.length())
        // A null decode result skips showSeltedor.
        val seltedorList = i_2.d(logger, result.toString(), arrayOf<Any>()).fromJson<Any>(
            result.toString(),
            PopulerSeltedorTypeToken().type
        ) as List<Seltedor>?
        if (seltedorList != null) {
            presenter.adapter.showSeltedor(seltedorList)
        }
    }
}
