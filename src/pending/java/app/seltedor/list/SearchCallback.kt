package app.seltedor.list

import androidx.datastore.preferences.protobuf.i_2
import app.callback.JsonCallback
import app.log.AppLogger
import com.allevio.mobile.siswa.data.model.telmevan.Seltedor
import org.json.JSONArray

/**
 * Receives search replies; failures are only logged and the view is not told.
 */
class SearchCallback(val presenter: SeltedorPresenter) : JsonCallback() {

    override fun onFailure(exception: Exception) {
        AppLogger.logger.error(exception)
    }

    override fun onSuccess(result: JSONArray) {
        // A null decode result skips showSeltedor.
        val kursuses = i_2.d(AppLogger.logger, result.toString(), arrayOf<Any>())
            .fromJson<Any>(result.toString(), SeltedorListTypeToken().type) as List<Seltedor>?
        if (kursuses != null) {
            presenter.adapter.showSeltedor(kursuses)
        }
    }
}
