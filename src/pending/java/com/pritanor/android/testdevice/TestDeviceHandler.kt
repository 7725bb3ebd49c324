/*
 * Registers the current device as a test device when the app is opened by a deeplink whose host is
 * smartech_sdk_td, and keeps track of that status afterwards. processDeeplink checks the authKey
 * and appId query parameters against stored app info, then addTestDevice posts a JSON array of app
 * and device details to a URL read from preferences, with this object as the response listener. A
 * success response sets the isThisDeviceTestDevice preference to 1. handleTestDeviceResponse
 * decides from the locally stored guids whether this device is a test device, and then either
 * stores the returned data or sets the flag to 0 and resets it. The context is held weakly, and
 * most steps skip their work once it has been collected.
 */
package com.pritanor.android.testdevice

import android.content.Context
import android.content.Intent
import android.net.Uri
import com.pritanor.android.Smartech
import com.pritanor.android.b.b_2
import com.pritanor.android.e.d_2
import com.pritanor.android.e.g_2
import com.pritanor.android.event.SMTEventCommonDataDump
import com.pritanor.android.extras.f_2
import com.pritanor.android.extras.j_2
import com.pritanor.android.logger.SMTLogger
import com.pritanor.android.network.SMTEnumHttpMethodType
import com.pritanor.android.network.SMTNetworkManager
import com.pritanor.android.network.SMTRequestQueue
import com.pritanor.android.network.SMTResponseListener
import com.pritanor.android.network.models.SMTRequest
import com.pritanor.android.network.models.SMTResponse
import com.pritanor.android.preference.SMTGUIDPreferenceHelper
import com.pritanor.android.preference.SMTPreferenceHelper
import com.pritanor.android.utility.SMTCommonUtility
import java.lang.ref.WeakReference
import java.util.HashMap
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

class TestDeviceHandler(private val contextRef: WeakReference<Context>) :
    SMTResponseListener {

    private val tag = "a"

    /**
     * Returns true only when the host matches and both checks pass, and it still returns true when
     * the context is gone and no request is made. Any exception, such as one from parsing a
     * malformed URI, is logged and gives false.
     */
    fun processDeeplink(intent: Intent?): Boolean {
        try {
            intent?.data?.toString()?.let { data ->
                SMTLogger.v(tag, "Smartech deeplink data:: ${data.substringBefore('?')}")
                val uri = Uri.parse(data)
                val host = uri.host
                SMTLogger.v(tag, "Smartech deeplinkhost: $host")
                // Any other host, including a null one, falls through to false without touching
                // the query parameters.
                if (host == "smartech_sdk_td") {
                    val authKey = uri.getQueryParameter("authKey")
                    val osName = uri.getQueryParameter("osName")
                    val appId = uri.getQueryParameter("appId")
                    SMTLogger.v(
                        tag,
                        "authkey=${if (authKey.isNullOrEmpty()) authKey else "****"} - osName=$osName - appId=$appId"
                    )
                    if (isValidAuth(authKey, appId)) {
                        SMTLogger.internal(tag, "data valid, making api call..")
                        contextRef.get()?.let {
                            // A client id of zero or below makes addTestDevice log an error and
                            // send nothing.
                            addTestDevice(authKey, 1, SMTCommonUtility.getClientId(it))
                        }
                        return true
                    }
                }
            }
        } catch (ex: Throwable) {
            SMTLogger.printStackTrace(ex)
        }
        return false
    }

    /**
     * Passes only when authKey is non-empty and appId is non-empty and equal to the app id from
     * stored app info. A missing stored id fails the check even when appId is given.
     */
    private fun isValidAuth(authKey: String?, appId: String?): Boolean {

        if (authKey.isNullOrEmpty()) {
            j_2.a.a("auth key is empty")
            SMTLogger.e(tag, "auth key is empty")
        } else {
            val appInfoItem =
                f_2.e.b(contextRef).b()
            // A null anywhere in this chain gives an empty string, which the next check treats as
            // invalid.
            val validAppId = appInfoItem?.d()?.b() ?: ""

            if (appId.isNullOrEmpty() || validAppId.isEmpty() || appId != validAppId) {
                j_2.a.a("appId is either empty or not valid")

                SMTLogger.e(tag, "appId is either empty or not valid")
            } else {
                return true
            }
        }
        return false
    }

    /**
     * If the stored guids text is not a valid JSON array, the JSONArray constructor throws and the
     * catch turns that into false, as does a collected context.
     */
    fun isTestDevice(): Boolean {
        try {
            contextRef.get()?.let {
                val smtPreferenceHelper = SMTPreferenceHelper.getAppPreferenceInstance(it, null)
                val guidArray = smtPreferenceHelper.getString("guids")
                val guidJsonArray = JSONArray(guidArray)
                return containsGuid(Smartech.getInstance(contextRef).getDeviceUniqueId(), guidJsonArray)
            }
        } catch (e: Throwable) {
            SMTLogger.e(tag, "" + e.message)
        }

        return false
    }

    @Throws(JSONException::class)
    fun containsGuid(guid: String, guidJsonArray: JSONArray?): Boolean {
        if (guidJsonArray != null) {
            val len = guidJsonArray.length()
            for (i in 0 until len) {
                if (guidJsonArray.get(i) == guid)
                    return true
            }
        }
        return false
    }

    /**
     * Builds a one-element JSON array holding a single object of request fields. If the context is
     * gone the object is empty; missing OS, device or app details fall back to "NA".
     */
    private fun buildParams(authKey: String?, tdSrc: Int, clientId: Int): JSONArray {

        val map = HashMap<String, Any?>()
        val defaultData =
            f_2.e.b(contextRef)

        contextRef.get()?.let {
            val smtPreferenceHelper = SMTPreferenceHelper.getAppPreferenceInstance(it, null)
            map["appId"] = smtPreferenceHelper.getString("app_id")
            map["authKey"] = authKey
            map["tdSrc"] = tdSrc
            map["cid"] = clientId
            map["guid"] =
                SMTGUIDPreferenceHelper.getAppPreferenceInstance(it, null).getString("smt_guid", "")
            map["oldGuid"] =
                SMTPreferenceHelper.getAppPreferenceInstance(it, null).getString("oldGuid", "")
            map["osName"] = "android"
            map["osVersion"] = defaultData.c()?.q() ?: "NA"
            map["appVersion"] = defaultData.b()?.c() ?: "NA"
            map["sdkVersion"] = defaultData.b()?.f() ?: "NA"
            map["deviceMake"] = defaultData.c()?.e() ?: "NA"
            map["deviceModel"] = defaultData.c()?.f() ?: "NA"
        }

        val jsonArray = JSONArray()
        jsonArray.put(JSONObject(map))

        return jsonArray
    }

    /**
     * Appends the common URL parameters to the path. If the context is gone or building them
     * throws, the bare path without parameters is returned.
     */
    private fun endpoint(): String {
        var endpoint: String
        try {
            contextRef.get()?.let {
                endpoint = "v3/test_device/add?" + SMTEventCommonDataDump(it).getURLParameters()
                return endpoint
            }
        } catch (ex: Throwable) {
            SMTLogger.printStackTrace(ex)
        }
        return "v3/test_device/add"
    }

    /**
     * Read from preferences on every call, so a changed value applies to the next request. Returns
     * an empty string when the context is gone.
     */
    private fun baseUrl(): String {
        var smtBaseUrl = ""
        contextRef.get()?.let {
            smtBaseUrl =
                SMTPreferenceHelper.getAppPreferenceInstance(it.applicationContext, null)
                    .getString("SMT_BASE_URL_ADD_TEST_DEVICE")

        }
        return smtBaseUrl
    }

    /**
     * The POST is handed to the shared network manager, and its outcome comes back to
     * onResponseSuccess or onResponseFailure on this object.
     */
    fun addTestDevice(authKey: String?, tdSrc: Int, clientId: Int) {
        if (clientId > 0) {
            val builder = SMTRequest.Builder().setHttpMethod(SMTEnumHttpMethodType.POST)
                .setBaseUrl(baseUrl()).setEndPoint(endpoint())
                .setParams(buildParams(authKey, tdSrc, clientId))
                .setApiId(SMTRequest.SMTApiTypeID.ADD_TO_TEST_DEVICE)
                .setResponseListener(this)
            SMTNetworkManager.getInstance(SMTRequestQueue.getInstance())
                .processRequest(builder.build())
        } else {
            SMTLogger.e(tag, "client id missing on appinit json")
            j_2.a.a("client id missing on appinit json")
        }
    }

    /**
     * Test-device status comes from the locally stored guids, not from jsonArray. jsonArray is
     * only read when this device is found there; otherwise the flag is set to 0 and reset.
     */
    fun handleTestDeviceResponse(jsonArray: JSONArray?) {
        try {
            contextRef.get()?.let {
                if (isTestDevice()) {
                    val smtPreferenceHelper =
                        SMTPreferenceHelper.getAppPreferenceInstance(it, null)
                    smtPreferenceHelper.setInt("isThisDeviceTestDevice", 1)
                    SMTLogger.v(tag, "This is a test device")
                    j_2.a.b("This is a test device")
                    handleTestDeviceData(jsonArray)
                } else {
                    val smtPreferenceHelper =
                        SMTPreferenceHelper.getAppPreferenceInstance(it, null)
                    smtPreferenceHelper.setInt("isThisDeviceTestDevice", 0)
                    resetTestDeviceFlag()
                }
            }

        } catch (throwable: Throwable) {
            throwable.printStackTrace()
        }

    }

    /**
     * Only the first object of the array is read, and only its guids array decides the branch. A
     * null or empty array does nothing at all.
     */
    private fun handleTestDeviceData(jsonArray: JSONArray?) {
        try {
            if (jsonArray != null) {
                if (jsonArray.length() > 0) {
                    val jsonObject = jsonArray.optJSONObject(0)
                    var jsonArr: JSONArray? = null
                    if (jsonObject != null) {
                        jsonArr = jsonObject.optJSONArray("guids")
                    }

                    // A missing guids array or first object makes this false, which takes the
                    // reset branch.
                    if (containsGuid(Smartech.getInstance(contextRef).getDeviceUniqueId(), jsonArr)) {
                        val list = g_2().d(jsonObject)
                        b_2.b.b(contextRef).a(list)
                        if (list.size > 0) {
                            // The payload with eventId 21 is dispatched only when the first item's
                            // value is 21 and no system in-app events are held yet. A value that
                            // cannot be converted throws and is logged by the catch below.
                            if (list[0].p().b().a()
                                    .toInt() == 21
                                && Smartech.getInstance(contextRef).getSystemInAppEventList().size == 0
                            ) {
                                val payloadAction = HashMap<String, Any>()
                                payloadAction["eventId"] = 21
                                d_2.f.b().a(payloadAction)
                            }
                        }
                    } else {
                        resetTestDeviceFlag()
                    }
                }
            }
        } catch (throwable: Throwable) {
            SMTLogger.printStackTrace(throwable)
        }
    }

    private fun resetTestDeviceFlag() {
        contextRef.get()?.let {
            // The application context is used here instead of the activity-level one held in
            // contextRef.
            val repository = b_2.b.b(WeakReference(it.applicationContext))
            repository.c("-1")
        }
    }

    /**
     * A failure only logs; the isThisDeviceTestDevice flag keeps whatever value it had.
     */
    override fun onResponseFailure(smtResponse: SMTResponse) {
        try {
            SMTLogger.e(tag, "Add Test Device failure :: ${smtResponse.message}")
            j_2.a.b(smtResponse.message)
        } catch (throwable: Throwable) {
            SMTLogger.printStackTrace(throwable)
        }
    }

    /**
     * Any success response sets the flag to 1 without checking the stored guids;
     * handleTestDeviceResponse can later set it back to 0.
     */
    override fun onResponseSuccess(smtResponse: SMTResponse) {
        try {
            SMTLogger.v(tag, "Add Test Device success :: ${smtResponse.message}")
            contextRef.get()?.let {
                val smtPreferenceHelper = SMTPreferenceHelper.getAppPreferenceInstance(it, null)
                smtPreferenceHelper.setInt("isThisDeviceTestDevice", 1)
            }
            j_2.a.b(smtResponse.message)
        } catch (throwable: Throwable) {
            SMTLogger.printStackTrace(throwable)
        }
    }
}
