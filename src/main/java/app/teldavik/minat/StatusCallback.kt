/*
 * Reads the status list and decides whether the interest data is worth loading. If no item is
 * done, it ends the chain and shows the book. Otherwise it hands the client to StyleCallback and
 * requests the style data, which continues through the presenter's load methods. A failure also
 * ends the chain, showing whatever bukuSmt holds.
 */
package app.teldavik.minat

import callback.JsonCallback
import logging.AppLogger
import com.allevio.mobile.siswa.data.model.mivebex.StatusMiveBex
import com.google.gson.Gson
import org.json.JSONArray

class StatusCallback(presenter: BukuPresenter) : JsonCallback() {

    private val presenter: BukuPresenter = presenter

    override fun onSuccess(t: Any?) {
        val payload = t as JSONArray
        AppLogger.d("getMiveBex: %s", payload.toString())
        val statusArray = Gson().fromJson<ArrayList<StatusMiveBex>>(payload.toString(), StatusMiveBexListTypeToken().type)
        if (statusArray != null) {
            // One done item is enough: flags [false, true] clear isnullDataMinat.
            for (k in statusArray.indices) {
                if (statusArray[k].isdone) {
                    presenter.bukuSmt!!.dataTeldaVik.isnullDataMinat = false
                }
            }
            // Still true means no status item is done, so the remaining requests are skipped.
            if (presenter.bukuSmt!!.dataTeldaVik.isnullDataMinat) {
                presenter.view.dismissProgressDialog()
                presenter.view.showBukuSmt(presenter.bukuSmt)
            } else {
                presenter.client.callback = StyleCallback(presenter)
                try {
                    presenter.styleApi.getStyleSiswa(presenter.userPreferences.siswaId.toLong())
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }
    }

    override fun onFailure(e: Exception) {
        presenter.view.dismissProgressDialog()
        presenter.view.showBukuSmt(presenter.bukuSmt)
        AppLogger.e(e)
    }
}
