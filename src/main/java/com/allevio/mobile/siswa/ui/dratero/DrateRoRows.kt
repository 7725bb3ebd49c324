package com.allevio.mobile.siswa.ui.dratero

import android.content.Context
import app.api.ApiClient
import app.base.NetworkAwareActivity
import app.di.ServiceLocator
import callback.ApiCallback
import com.google.gson.Gson
import org.json.JSONArray
import org.json.JSONObject

/** The rows of a reply: the reply itself when it is a list, else the first list inside it. */
fun replyRows(result: Any?): JSONArray = when (result) {
    is JSONArray -> result
    is JSONObject -> result.keys().asSequence().map { result.opt(it) }.firstOrNull { it is JSONArray } as JSONArray? ?: JSONArray()
    else -> JSONArray()
}

/** The signed-in user's id. */
val Context.signedInUserId: Long get() = getSharedPreferences("userPreferences", Context.MODE_PRIVATE).getLong("userId", 0L)

/** Sends one command through [call] and hands the rows of its reply, read as [type], to [show]. */
fun <T> NetworkAwareActivity.loadRows(type: Class<T>, call: (ApiClient) -> Unit, show: (ArrayList<T>) -> Unit) {
    val client = ServiceLocator.createApiClient()
    client.callback = object : ApiCallback() {
        override fun onSuccess(result: Any?) {
            val rows = replyRows(result)
            show((0 until rows.length()).mapTo(ArrayList()) { Gson().fromJson(rows.get(it).toString(), type) })
        }

        override fun onFailure(e: Exception) {
            displayFailure(e.message)
        }
    }
    try {
        call(client)
    } catch (e: Exception) {
        displayFailure(e.message)
    }
}
