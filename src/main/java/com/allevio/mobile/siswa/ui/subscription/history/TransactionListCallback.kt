/*
 * Parses a JSON array of transactions into a SubsTransaksi list with Gson and passes it to the
 * history view; on failure it prints the trace and signals a load error.
 */
package com.allevio.mobile.siswa.ui.subscription.history

import callback.JsonCallback
import com.allevio.mobile.siswa.data.model.SubsTransaksi
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import org.json.JSONArray

class TransactionListCallback(private val presenter: SubsHistoryPresenter) : JsonCallback() {

    override fun onSuccess(result: Any) {
        val data = result as JSONArray
        // The anonymous TypeToken keeps the generic element type, so Gson builds SubsTransaksi
        // items.
        val mData: List<SubsTransaksi> =
            Gson().fromJson(data.toString(), object : TypeToken<List<SubsTransaksi>>() {}.type)
        presenter.view.onListLoaded(mData)
    }

    override fun onFailure(exception: Exception) {
        exception.printStackTrace()
        presenter.view.onLoadError()
    }
}
