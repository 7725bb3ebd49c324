package com.allevio.mobile.siswa.ui.dratero

import androidx.datastore.preferences.protobuf.i_2
import com.allevio.mobile.siswa.data.model.Kampus
import dratero.ui.KampusListTypeToken6
import org.json.JSONArray
import br.JsonCallback
import xy.AppLogger

/**
 * isFirstPage is handed unchanged to showRecommended as first.
 */
internal class RecommendedKampusCallback(private val presenter: KampusDashboardPresenter, private val isFirstPage: Boolean) :
    JsonCallback() {
    override fun onFailure(e: Exception) {
        AppLogger.logErrorMessage(e,"onFailureRecomended:")
    }

    override fun onSuccess(data: Any) {
        val response = data as JSONArray
        // The reply must be a JSON array, or the cast throws.
        val kampusRekomendasi = i_2.d(AppLogger, "onSuccessRecomended: %s", arrayOf<Any>(response)).fromJson<Any>(
            response.toString(),
            KampusListTypeToken6().type
        ) as ArrayList<Kampus?>
        this.presenter.view.showRecommended(kampusRekomendasi, isFirstPage)
    }

}
