/*
 * Handles the response of the loan simulation request, and both paths dismiss the activity's
 * progress dialog first. On success, the body's result array is parsed into HasilSimulasiPinjaman
 * items and passed to the presenter's onResult.
 */
package app.loan.simulation

import logging.AppLogger
import callback.ApiCallback
import com.allevio.mobile.siswa.data.model.danapintar.HasilSimulasiPinjaman
import com.google.gson.Gson
import org.json.JSONException
import org.json.JSONObject

/**
 * Delegate class untuk menghandle callback dalam memanggil {@link method: getHasilSimulasi}
 */
class HasilSimulasiCallback(
  private val presenter: HasilSimulasiPresenter
) : ApiCallback() {

  override fun onFailure(error: Exception) {
    presenter.activity.dismissProgressDialog()
    AppLogger.error(error, "onFailure getHasilSimulasi:\n")
  }

  override fun onSuccess(data: Any?) {
    val json = data as JSONObject?
    presenter.activity.dismissProgressDialog()
    if (json != null) {
      // A missing or non-array result raises JSONException, which is logged and ends the call
      // without onResult; a null body also skips onResult.
      val cList = try {
        Gson().fromJson<MutableList<HasilSimulasiPinjaman>>(
          json.getJSONArray("result").toString(),
          HasilSimulasiListType().type,
        )
      } catch (e: JSONException) {
        AppLogger.error(e, "onFailure getHasilSimulasi:\n")
        return
      }
      presenter.onResult(cList)
      AppLogger.debug("onSuccess getHasilSimulasi: \n%s", json.toString())
    }
  }
}
