package com.allevio.mobile.siswa.dallabex.data

import app.api.ApiClient
import app.appevents.RemoteServiceBase
import org.json.JSONArray
import org.json.JSONObject

/**
 * Sends one portal command with these parameters through the service's client (a null value goes
 * as JSON null); with a callback set on the client the answer goes to it and this gives null.
 */
fun RemoteServiceBase.command(path: String, vararg params: Pair<String, Any?>): JSONArray? {
    val values = JSONObject()
    for ((name, value) in params) values.put(name, value ?: JSONObject.NULL)
    return (session as ApiClient).execute(JSONObject().put(path, values))
}
