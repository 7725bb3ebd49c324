/*
 * Handles the psychological test status object. When isHasil is true, it parses dataHasilPsikotes
 * and shows it on the fragment if the view still exists. It also records in preferences that the
 * test is done. Otherwise it sends four result requests in turn, setting the API client's callback
 * to the handler for each request just before sending it.
 */
package app.home

import android.view.View
import callback.ApiCallback
import config.ApiConstants
import logging.AppLogger
import com.allevio.mobile.siswa.data.model.mivebex.psikologi.DetailPsikotes
import com.google.gson.Gson
import org.json.JSONObject

internal class PsikotesResultCallback(val presenter: MinatBakatPresenter2) : ApiCallback() {
    public override fun onSuccess(response: Any?) {
        val items = response as JSONObject
        AppLogger.writer.info("onSuccess: %s", items.toString())
        // Throws JSONException if isHasil is missing or not a boolean.
        val isHasil = items.getBoolean("isHasil")
        if (isHasil) {
            val detailPsikotes: DetailPsikotes = Gson().fromJson(
                items.getJSONObject("dataHasilPsikotes").toString(),
                DetailPsikotes::class.java
            )
            val ui = presenter.fragment
            // The UI update is skipped when the fragment or its binding is gone, but the
            // preference flag below is still written.
            if (ui != null) {
                val binding = ui.binding
                if (binding != null) {
                    // The detail is stored before the container is shown and loading is turned
                    // off.
                    ui.psikotesDetail = detailPsikotes
                    binding.contentContainer2.visibility = View.VISIBLE
                    ui.setLoadingState(false)
                }
            }
            val pref = presenter.konselorRepository
            // beginEdit must come before editor is used. If editor is null, the put is skipped but
            // commit still runs.
            pref.beginEdit()
            pref.editor?.putBoolean("isTesPsikotesDoneKey", true)
            pref.commit()
        } else {
            val helper = presenter.gayaApi
            val userPreferenceManager = presenter.userSession
            // The same endpoint is requested twice, first for MinatBakatResultCallback and then
            // for RiasecResultCallback.
            presenter.apiClient.callback = MinatBakatResultCallback(presenter)
            try {
                helper.getMinatBakatSiswasBySiswa(userPreferenceManager.getSiswaId())
            } catch (e: Exception) {
                e.printStackTrace()
            }
            presenter.apiClient.callback = RiasecResultCallback(presenter)
            try {
                helper.getMinatBakatSiswasBySiswa(userPreferenceManager.getSiswaId())
            } catch (e: Exception) {
                e.printStackTrace()
            }
            presenter.apiClient.callback = KemampuanCallback(presenter)
            try {
                presenter.intelligenceApi.fetchUserResults(ApiConstants.appId, userPreferenceManager.getUserId())
            } catch (e: Exception) {
                e.printStackTrace()
            }
            presenter.apiClient.callback = VakResultCallback(presenter)
            try {
                presenter.tesApi.getVakHasil(ApiConstants.appId, userPreferenceManager.getUserId())
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }
    
    /**
     * Failures are only logged; the loading state and preferences are left unchanged.
     */
    override fun onFailure(exception: Exception) {
        AppLogger.writer.error(exception, "onFailure")
    }
}
