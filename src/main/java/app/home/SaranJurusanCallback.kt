/*
 * Fills RekomendasiJurusanFragment's kampusList and smkList from the server reply. Both arrays are
 * parsed with Gson, the view's two lists are replaced, and both adapters are notified. A failure
 * is only logged, and the lists stay as they were.
 */
package app.home

import callback.ApiCallback
import logging.AppLogger
import com.allevio.mobile.siswa.data.model.mivebex.solderen.SaranJurusanKampus
import com.allevio.mobile.siswa.data.model.mivebex.solderen.SaranJurusanSmk
import com.google.gson.Gson
import org.json.JSONObject

class SaranJurusanCallback(val presenter: SaranJurusanPresenter) : ApiCallback() {
    override fun onSuccess(response: Any?) {
        val jsonObject = response as JSONObject
        // A reply missing either key makes getJSONArray throw JSONException before any list
        // changes.
        val jsonKampusArray = jsonObject.getJSONArray("saranJurusanKampus")
        val jsonSmkArray = jsonObject.getJSONArray("saranJurusanSmk")

        val kampusArray: ArrayList<SaranJurusanKampus> =
            Gson().fromJson<ArrayList<SaranJurusanKampus>>(jsonKampusArray.toString(), SaranJurusanKampusType().getType())
        val smkArray: ArrayList<SaranJurusanSmk> =
            Gson().fromJson<ArrayList<SaranJurusanSmk>>(jsonSmkArray.toString(), SaranJurusanSmkListType().getType())

        // Both arrays are parsed before the lists are cleared, so a Gson error leaves the old
        // lists intact.
        presenter.view.kampusList.clear()
        presenter.view.smkList.clear()

        presenter.view.kampusList.addAll(kampusArray)
        presenter.view.smkList.addAll(smkArray)

        presenter.view.adapter.notifyDataSetChanged()
        presenter.view.adapterSmk.notifyDataSetChanged()

        AppLogger.writer.debug("adapter size: %d", presenter.view.adapter.items.size)
    }

    override fun onFailure(ex: Exception) {
        AppLogger.writer.error(ex, "onFailure")
    }
}
