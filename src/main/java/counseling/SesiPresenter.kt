/*
 * Fetches one page of sessions for the stored user id and hands them to a SesiView. loadSesis
 * first installs a callback on its ApiClient, then starts the request through TransactionService,
 * and the response lands in that callback. On success the hasil array is parsed into Sesi objects
 * with Gson. A failure is only logged, and the view is not called.
 */
package counseling

import android.content.Context

import app.api.ApiClient
import app.base.MvpView
import com.allevio.mobile.siswa.data.model.dallabex.Sesi
import com.google.gson.Gson
import app.di.ServiceLocator
import logging.AppLogger
import callback.ApiCallback
import app.ui.UserPreferenceManager
import app.transaction.TransactionService

import org.json.JSONException
import org.json.JSONObject

class SesiPresenter(context: Context, val view: SesiView) {
    val client: ApiClient
    val dallabexApi: UserPreferenceManager
    val transactionService: TransactionService

    init {
        this.dallabexApi = UserPreferenceManager(context)
        this.client = ServiceLocator.createApiClient()
        this.transactionService = TransactionService(client)
    }

    fun loadSesis(filter: String?, start: Int, length: Int) {
        // Each call replaces the callback that the previous call set on the same client.
        client.callback =
            object : ApiCallback() {
                public override fun onSuccess(response: Any) {
                    val json = response as JSONObject
                    AppLogger.logger.debug("getListTransaksiv2: " + json)

                    try {
                        // The response must contain a "hasil" array. If it does not, the
                        // JSONException is printed and the view is shown an empty list.
                        val result = json.getJSONArray("hasil")
                        val items: List<Sesi> = Gson().fromJson(
                            result.toString(), SesiListTypeToken().type
                        )
                        view.showSesis(items)
                    } catch (e: JSONException) {
                        e.printStackTrace()
                        view.showSesis(ArrayList<Sesi>())
                    }
                }

                public override fun onFailure(ex: Exception) {
                    AppLogger.logger.error(ex, "getListTransaksiv2: ")
                }
            }

        // Any exception thrown while starting the request, including the user id conversion, is
        // printed and the view is left unchanged.
        try {
            transactionService.getTransactionList(
                start, length, dallabexApi.getUserId().toLong(), filter
            )
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    interface SesiView : MvpView {
        fun showSesis(items: List<Sesi>)
    }
}
