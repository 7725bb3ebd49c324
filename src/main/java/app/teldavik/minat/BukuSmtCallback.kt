/*
 * Handles the semester book response: it parses the book into BukuSmt and stores it on the
 * presenter with a fresh DataMinat and both null flags raised. It then hands the client to
 * StatusCallback and requests the status list. A failure ends the chain with an error message.
 */
package app.teldavik.minat

import callback.ApiCallback
import config.ApiConstants
import logging.AppLogger
import com.allevio.mobile.siswa.data.model.BukuSmt
import com.google.gson.Gson
import org.json.JSONObject

class BukuSmtCallback(presenter: BukuPresenter) : ApiCallback() {

    private val presenter: BukuPresenter = presenter

    override fun onSuccess(t: Any?) {
        val payload = t as JSONObject
        AppLogger.d(payload.toString())
        val book = Gson().fromJson<BukuSmt>(payload.toString(), BukuSmtTypeToken().type)
        if (book != null) {
            val nama: String = presenter.userPreferences.userName
            // First space-separated token: "Ana Putri" gives "Ana", and a name with no space is
            // used whole.
            val sn = nama.split(Regex(" "))
            book.firstName = sn.toTypedArray()[0]
            presenter.bukuSmt = book
            book.dataTeldaVik.dataMinat = BukuSmt.DataMinat()
            // Both flags start true; StatusCallback and loadRekomendasi clear them when data
            // arrives.
            presenter.bukuSmt!!.dataTeldaVik.isnullDataMinat = true
            presenter.bukuSmt!!.dataTeldaVik.isnullSolderen = true
            presenter.client.callback = StatusCallback(presenter)
            try {
                presenter.statusApi.getMiveBex(ApiConstants.authToken, presenter.userPreferences.userId.toLong())
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    override fun onFailure(e: Exception) {
        presenter.view.dismissProgressDialog()
        presenter.view.displayFailure(e.message)
        AppLogger.e(e)
    }
}
