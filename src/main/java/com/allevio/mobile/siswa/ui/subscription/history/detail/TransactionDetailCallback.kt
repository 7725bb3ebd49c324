/*
 * Parses a JSON object into one SubsTransaksi with Gson and hands it to the presenter's listener
 * for display; on failure it only prints the stack trace, so the screen stays as it was.
 */
package com.allevio.mobile.siswa.ui.subscription.history.detail

import callback.ApiCallback
import com.allevio.mobile.siswa.data.model.SubsTransaksi
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import org.json.JSONObject

class TransactionDetailCallback(private val presenter: SubsDetailPresenter) :
    ApiCallback() {

    override fun onSuccess(result: Any) {
        val transaksi: SubsTransaksi = Gson().fromJson<SubsTransaksi>(
            (result as JSONObject).toString(),
            object : TypeToken<SubsTransaksi>() {}.type
        )
        presenter.listener.showTransaction(transaksi)
    }

    override fun onFailure(exception: Exception) {
        exception.printStackTrace()
    }
}
