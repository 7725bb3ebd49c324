package com.allevio.mobile.siswa.dallabex.ui.konselingpintar.konselorfavorit

import android.content.Context
import com.google.gson.reflect.TypeToken
import com.allevio.mobile.siswa.data.model.dallabex.Konselor
import com.google.gson.Gson
import com.google.gson.JsonParseException
import config.ApiConstants
import app.base.MvpView as BaseView
import logging.AppLogger
import app.valmevel.ValmevelService as ValmevelUserService
import om.SessionManager
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject
import callback.ResponseCallback
import app.api.ApiClient as Session

/**
 * Presenter class for managing the logic of Konselor Favorite activity.
 * It handles this process by interacting with the ValmevelUserService
 *
 * @property view The view interface to communicate with the UI for displaying konselor data.
 */
class KonselorFavoritPresenter(var context: android.content.Context, var view: View) {
    private val session: Session = SessionManager.getSession()
    /**
     * The service shares this session, whose callback fetchKonselor replaces on every call.
     */
    private val bimbinganuserService: ValmevelUserService = ValmevelUserService(session)
    /**
     * Read once at construction from the "userPreferences" file. The value is 0 when no userId has
     * been stored.
     */
    private val userId: Long = context.getSharedPreferences("userPreferences", Context.MODE_PRIVATE).getLong("userId", 0L)

    /**
     * Fetch a list of favorite konselor from the server. If the api call is successful,
     * the onKonselorFetched() in View will be triggered to update the UI. If the api call fails,
     * displayFailure() in View will be triggered to send error message and dismiss the progress dialog.
     */
    fun fetchKonselor(offset: Int, limit: Int) {
        session.callback = object : ResponseCallback {
            override fun onSuccess(result: JSONObject) {
                // Dismissed before parsing, so the dialog closes even if the body cannot be read.
                view.dismissProgressDialog()
                AppLogger.debug("fetchKonselor: %s", result)
                try {
                    // This endpoint returns its array under "result", not "hasil" as the sessions
                    // endpoint does.
                    val jsonArray: JSONArray = result.getJSONArray("result")
                    // The anonymous subclass carries ArrayList<Konselor> as its generic type, so
                    // Gson knows the element type to build.
                    val list: ArrayList<Konselor> = Gson().fromJson(jsonArray.toString(), object : TypeToken<ArrayList<Konselor>>() {}.getType())
                    view.onKonselorFetched(list)
                } catch (e: JSONException) {
                    e.printStackTrace()
                    view.displayFailure(e.message)
                } catch (e: JsonParseException) {
                    e.printStackTrace()
                    view.displayFailure(e.message)
                }
            }

            override fun onFailure(exception: Exception) {
                view.dismissProgressDialog()
                view.displayFailure(exception.message)
                AppLogger.error(exception, "fetchKonselor: ")
            }
        }

        try {
            // The dialog is shown inside the try block, so if the request call throws, the catch
            // dismisses it again.
            view.showProgressDialog()
            bimbinganuserService.fetchFavoriteBimbingans(offset, limit, ApiConstants.GROUP_ID, userId)
        } catch (e: Exception) {
            view.dismissProgressDialog()
            view.displayFailure(e.message)
            e.printStackTrace()
        }
    }

    interface View : BaseView {
        /**
         * Updates the Recycle View with the newly fetched konselor
         *
         * @param konselors The ArrayList of Konselor data fetched from the server
         */
        fun onKonselorFetched(konselors: ArrayList<Konselor>)

        fun startActivity(context: Context, cls: Class<*>)
    }
}
