package app.jurusan.dashboard

import callback.ApiCallback

import xy.a_2

import org.json.JSONObject

class JurusanDashboardCallback : ApiCallback() {
    override fun onSuccess(result: Any) {
        // Throws ClassCastException if the result is not a JSONObject.
        val json = result as JSONObject
        val logger = a_2.a
        // Both paths pass the same string to n before logging.
        logger.n("JuruDashoardPresent")
        logger.a("onSuccess: %s", json)
    }

    override fun onFailure(e: Exception) {
        val logger = a_2.a
        logger.n("JuruDashoardPresent")
        logger.f(e, "onFailure: ")
    }
}
