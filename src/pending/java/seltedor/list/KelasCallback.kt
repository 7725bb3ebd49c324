package seltedor.list

import androidx.datastore.preferences.protobuf.i_2

import app.callback.JsonCallback
import app.log.AppLogger

import com.allevio.mobile.siswa.data.model.telmevan.Kelas

import org.json.JSONArray

/**
 * Failures are only logged, so the view receives nothing.
 */
class KelasCallback(val presenter: KelasContract) : JsonCallback<JSONArray>() {

    override fun onFailure(exception: Exception) {
        AppLogger.e(exception)
    }

    /**
     * A null parse result is dropped and showKelas is not called.
     */
    override fun onSuccess(result: JSONArray) {
        val kelasList = i_2.d(AppLogger, result.toString(), arrayOf<Any>())
            .fromJson(result.toString(), KelasListType().type) as List<Kelas>?
        kelasList?.let {
            presenter?.adapter?.showKelas(kelasList)
        }
    }
}
