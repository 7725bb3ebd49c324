package app.home

import app.teldavik.minat.MultipleIntelligenceListTypeToken
import callback.ApiCallback
import com.allevio.mobile.siswa.data.model.mivebex.kemampuan.MultipleIntelligence
import com.google.gson.Gson
import logging.AppLogger
import org.json.JSONObject

/**
 * The ability branch (mi.kerjamiuser/gethasil): counts itself done; a result with its "listMI"
 * scores is built into the ability results (which syncs), anything else syncs without them.
 */
class KemampuanCallback(val presenter: MinatBakatPresenter2) : ApiCallback() {
    override fun onSuccess(response: Any?) {
        presenter.counter++
        val listMI = (response as JSONObject).optJSONArray("listMI")
        if (listMI == null || listMI.length() == 0) {
            presenter.syncResults()
        } else {
            presenter.buildKemampuan(Gson().fromJson<ArrayList<MultipleIntelligence>>(listMI.toString(), MultipleIntelligenceListTypeToken().type))
        }
    }

    override fun onFailure(exception: Exception) {
        presenter.counter++
        AppLogger.error(exception, "onFailure")
        presenter.syncResults()
    }
}
