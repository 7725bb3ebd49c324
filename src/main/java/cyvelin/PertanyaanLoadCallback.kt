package cyvelin

import callback.ApiCallback
import com.allevio.mobile.siswa.data.model.Pertanyaan
import com.google.gson.Gson
import org.json.JSONException
import org.json.JSONObject
import logging.AppLogger

class PertanyaanLoadCallback(private val presenter: PertanyaanPresenter) : ApiCallback() {

    override fun onSuccess(result: Any?) {
        val data = "onSuccess: " + (result as JSONObject)
        AppLogger.debug(data)
        try {
            // Questions are expected as a JSON array under "data"; if absent, the JSONException is
            // printed and the view is shown an empty list.
            val ary = result.getJSONArray("data")
            val gson = Gson()
            val list: ArrayList<Pertanyaan> = gson.fromJson(ary.toString(), PertanyaanListType().type)
            presenter.view.showQuestions(list)
        } catch (je: JSONException) {
            je.printStackTrace()
            presenter.view.showQuestions(ArrayList<Pertanyaan>())
        }
    }

    override fun onFailure(exception: Exception) {
        AppLogger.error(exception, "onFailure")
    }

}
