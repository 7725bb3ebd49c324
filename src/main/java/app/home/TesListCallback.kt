package app.home

import callback.JsonCallback
import com.allevio.mobile.siswa.data.model.tespintar.Tes
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import logging.AppLogger
import org.json.JSONArray

/** The popular tests of the home test section: the array of tests, handed to TesPintarFragment. */
class TesListCallback(private val presenter: MinatBakatPresenter) : JsonCallback() {
    override fun onSuccess(result: JSONArray) {
        val list = Gson().fromJson<ArrayList<Tes?>>(result.toString(), object : TypeToken<ArrayList<Tes?>>() {}.type)
        presenter.view.showTes(list)
    }

    override fun onFailure(e: Exception) {
        AppLogger.error(e, "onFailure: ")
    }
}
