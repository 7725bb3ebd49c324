/*
 * Callback for KampusDashboardPresenter. On success the JSONArray's text is passed with
 * SiswaRiasecListType's type, and the result is cast to a list of SiswaRiasec. Each
 * kelompokriasecid is added as a Long to a new JSONArray, which is stored on the presenter before
 * the view is notified.
 */
package dratero.ui

import app.network.JsonCallback
import com.allevio.mobile.siswa.data.model.dratero.SiswaRiasec
import com.allevio.mobile.siswa.ui.dratero.KampusDashboardPresenter
import org.json.JSONArray

class RiasecSaveCallback(val presenter: KampusDashboardPresenter) : JsonCallback() {
    override fun onFailure(exception: Exception) {
        xy.a_2.a.f(exception, "onFailure: ")
    }

    override fun onSuccess(o: Any) {
        val obj = o as JSONArray
        val riasec = androidx.datastore.preferences.protobuf.i_2.d(xy.a_2.a, "onSuccess Riasec: $obj", arrayOf<Any>())
            .f(obj.toString(), SiswaRiasecListType().type) as ArrayList<SiswaRiasec>?
        val riasecIds = JSONArray()
        for (siswaRiasec in riasec!!) {
            val kelompokriasecid = siswaRiasec.kelompokriasecid
            riasecIds.put(kelompokriasecid.toLong())
        }
        presenter.riasecIds = riasecIds
        presenter.view.onRiasecLoaded()
    }
}
