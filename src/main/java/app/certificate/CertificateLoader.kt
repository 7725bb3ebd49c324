/*
 * Fetches the user's published certificates and hands them to the certificate screen.
 * loadCertificates first installs a success and failure callback on the ApiClient, then issues the
 * request through ApiRequests with the session's userId. On success the callback turns the JSON
 * array into Sertifikat objects with Gson and gives them to the activity. All four lateinit fields
 * must be assigned before the first call, or reading them throws.
 */
package app.certificate

import app.api.ApiClient
import config.ApiConstants
import app.api.ApiRequests
import callback.ResponseArrayCallback as JsonCallback
import logging.AppLogger
import app.ui.UserPreferenceManager
import com.allevio.mobile.siswa.data.model.Sertifikat
import com.allevio.mobile.siswa.ui.account.sertifikat.SertifikatActivity
import com.google.gson.Gson
import org.json.JSONArray

class CertificateLoader {
    lateinit var activity: SertifikatActivity
    lateinit var userSession: UserPreferenceManager
    lateinit var service: ApiRequests
    lateinit var request: ApiClient

    fun loadCertificates(orderBy: String?) {
        // Inside apply, userId below resolves to the session's property.
        userSession.apply {
            // The callback is installed before the request below, so it is already in place when
            // the reply is handled.
            request.callback = object : JsonCallback {
                override fun onSuccess(result: JSONArray) {
                    AppLogger.log("onSuccess: %s", result)
                    // An empty array skips Gson and gives the activity a fresh empty list instead.
                    if (result.length() != 0) {
                        val gson = Gson()
                        val token = CertificateListToken()
                        // The token's type tells Gson the element class that erasure would hide.
                        // The elements are nullable there, but the result is assigned to a
                        // non-null list.
                        val certificates: ArrayList<Sertifikat> =
                            gson.fromJson(result.toString(), token.type)
                        activity.showCertificates(certificates)
                    } else {
                        activity.showCertificates(ArrayList<Sertifikat>())
                    }
                }

                // Failures are printed, and the activity gets an empty list so loading ends.
                override fun onFailure(e: Exception) {
                    e.printStackTrace()
                    activity.showCertificates(ArrayList<Sertifikat>())
                }
            }
            try {
                AppLogger.log(
                    "userId: %s - orderBy: %s",
                    userId,
                    orderBy
                )
                // userId!! throws if the session has no user id. That exception is caught below
                // and only printed, so no list reaches the activity in that case.
                service.getPublishedAcaraSertifikats(
                    ApiConstants.serviceId,
                    userId!!,
                    orderBy
                )
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }
}
