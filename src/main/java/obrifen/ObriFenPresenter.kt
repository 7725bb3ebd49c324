/*
 * Loads a page of active ruang pintar entries and reports through the three callbacks given at
 * construction. loadRuangPintar installs a JsonCallback on the ApiClient before starting the
 * request, so the reply reaches that callback. Gson then turns the returned JSON array into a list
 * of ListRuangPintar for onRewardsLoaded.
 */
package obrifen

import android.content.Context
import app.api.ApiClient
import app.api.ApiRequests
import app.di.ServiceLocator
import callback.JsonCallback
import com.allevio.mobile.siswa.data.model.ruangpintar.ListRuangPintar
import com.google.gson.Gson
import org.json.JSONArray
import app.ui.UserPreferenceManager
import logging.AppLogger
import java.util.Date

class ObriFenPresenter(
    context: Context,
    val onRewardsLoaded: (List<ListRuangPintar>) -> Unit,
    val onError: () -> Unit,
    val onLink: (String) -> Unit
) {

    val client: ApiClient = ServiceLocator.apiClient()
    val service = ApiRequests(client)
    val storage = UserPreferenceManager(context)

    fun loadRuangPintar(page: Int, pageSize: Int) {
        val callback: JsonCallback = object : JsonCallback() {
            override fun onFailure(e: Exception?) {
                e?.printStackTrace()
                onError()
            }

            override fun onSuccess(obj: Any?) {
                // A null array is ignored, so neither onRewardsLoaded nor onError is called.
                val jsonArray = obj as JSONArray?
                if (jsonArray != null) {
                    val ts = Gson()
                    val json = jsonArray.toString()
                    val type = RuangPintarListType().type
                    val result = ts.fromJson(json, type) as List<ListRuangPintar>
                    AppLogger.instance.log("${result.size} TOTAL")
                    onRewardsLoaded(result)
                }
            }
        }

        // The callback must be set before the request starts. The client holds a single callback
        // property, so a later assignment replaces this one.
        client.callback = callback
        try {
            // The current time in milliseconds goes with the request. If starting it throws, the
            // error is printed and onError is called.
            service.getActiveRuangPintarList(page, pageSize, Date().time)
        } catch (e: Exception) {
            e.printStackTrace()
            onError()
        }
    }
}
