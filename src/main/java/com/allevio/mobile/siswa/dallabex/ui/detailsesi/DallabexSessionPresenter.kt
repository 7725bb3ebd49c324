/*
 * Requests the details and the token for a transaction's Zoom session from the transaksiapiv2
 * endpoints and passes the results to the View. Each method first installs a ResponseCallback on
 * the shared session object. It then builds a request whose single key is the endpoint path,
 * mapped to a params object, and sends it through the v2 service's session cast to ApiRequest.
 * Results reach the view only through the callback, while failures are only logged. Both methods
 * assign the same session.callback property, so each call replaces the handler set by the previous
 * one.
 */
package com.allevio.mobile.siswa.dallabex.ui.detailsesi

import android.content.Context
import com.allevio.mobile.siswa.data.model.dallabex.ZoomSession
import com.google.gson.Gson
import logging.AppLogger
import om.SessionManager
import org.json.JSONException
import org.json.JSONObject
import app.ui.UserPreferenceManager
import callback.ResponseCallback
import app.transaction.TransactionService as TransaksiV1Service
import rpc.TransactionService as TransaksiService
import app.api.ApiClient as ApiRequest

class DallabexSessionPresenter (
    val context: Context,
    val view: View
) {

    /**
     * Obtained once at construction; both methods set their handler on this same object.
     */
    private val session = SessionManager.getSession()
    private val userPreferenceManager: UserPreferenceManager = UserPreferenceManager(context)
    /**
     * Read once at construction, so getSessionToken sends the user id that was current when the
     * presenter was created.
     */
    private val userId = userPreferenceManager.getUserId()
    private val transaksiService: TransaksiV1Service = TransaksiV1Service(session)
    private val transaksiapiv2Service: TransaksiService = TransaksiService(session)

    interface View {
        fun onSessionInfoFetched(zoomSession: ZoomSession)
        fun onTokenFetched(token: String)
    }

    fun getSessionInfo(transaksiId: Long) {

        session.callback = object: ResponseCallback {
            override fun onSuccess(result: JSONObject?) {
                // Gson maps the whole response object onto ZoomSession by field name.
                val zoomSession: ZoomSession = Gson().fromJson(result.toString(), ZoomSession::class.java)
                view.onSessionInfoFetched(zoomSession)
            }
            override fun onFailure(e: Exception?) {
                // Only logged: the view is never told, so a screen waiting for
                // onSessionInfoFetched gets no result.
                AppLogger.e(e, "onFailure create session name :")
            }
        }

        // The request body is keyed by the endpoint path
        val request = JSONObject()
        try {
            val params = JSONObject()
            // For transaksiId 42 the body becomes
            // {"/ksl.transaksiapiv2/create-jwt-session-name":{"transaksiId":42}}.
            params.put("transaksiId", transaksiId)
            request.put("/ksl.transaksiapiv2/create-jwt-session-name", params)
        } catch (e: JSONException) {
            // The JSONException is wrapped and rethrown to the caller rather than routed to the
            // callback.
            throw Exception(e)
        }
        // The cast throws ClassCastException if the service's session is not an ApiRequest.
        val response = (transaksiapiv2Service.session as ApiRequest).sendRequest(request)
        response?.getJSONObject(0)
    }

    fun getSessionToken(transaksiId: Long) {

        session.callback = object : ResponseCallback {
            override fun onSuccess(result: JSONObject?) {
                // A null result or a result without "token" is ignored, so onTokenFetched is
                // not called.
                if (result != null && result.has("token")) {
                    val token = result.getString("token")
                    view.onTokenFetched(token)
                }
            }

            override fun onFailure(e: Exception?) {
                AppLogger.e(e, "onFailure get token :")
            }

        }

        // The request body is keyed by the endpoint path
        val request = JSONObject()
        try {
            val params = JSONObject()
            params.put("userId", userId)
            // The user type is fixed to "siswa" for every token request.
            params.put("tipePengguna", "siswa")
            params.put("transaksiId", transaksiId)
            request.put("/ksl.transaksiapiv2/create-jwt-token-by-transaksi-id", params)
        } catch (e: JSONException) {
            throw Exception(e)
        }
        val response = (transaksiapiv2Service.session as ApiRequest).sendRequest(request)
        response?.getJSONObject(0)
    }
}
