/*
 * Requests one subscribed package's detail by its subsVoucherId; the answer reaches the activity
 * through MySubsDetailCallback.
 */
package com.allevio.mobile.siswa.ui.subscription.mydetail

import app.di.ServiceLocator
import org.json.JSONObject

/** A subscribed package's detail (vcrbaru.subscribedvoucher get-detail-paket-kamu). */
class MySubsDetailPresenter(val view: MySubsDetailActivity) {
    val apiClient = ServiceLocator.apiClient()

    fun load(subsVoucherId: Long) {
        // The callback is assigned on the client before each request, so a later request on the
        // same client replaces it.
        apiClient.callback = MySubsDetailCallback(this)
        try {
            apiClient.request(JSONObject().put("/vcrbaru.subscribedvoucher/get-detail-paket-kamu",
                JSONObject().put("subsVoucherId", subsVoucherId)))
        } catch (e: Exception) {
            // A request that throws is only printed; the screen shows no error for it.
            e.printStackTrace()
        }
    }
}
