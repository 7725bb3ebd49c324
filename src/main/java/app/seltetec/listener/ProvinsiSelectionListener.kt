/*
 * Reacts to a province choice by loading that province's cities through the presenter's
 * repository. Position 0 is ignored, and any other position reads provinsiList[position-1]. A
 * missing "provinsiid" is caught before anything is fetched.
 */
package app.seltetec.listener

import android.view.View
import android.widget.AdapterView
import config.ApiConstants
import com.allevio.mobile.siswa.ui.account.seltetec.KotaCallback
import com.allevio.mobile.siswa.ui.account.seltetec.SelteTecActivity
import org.json.JSONException
import org.json.JSONObject

internal class ProvinsiSelectionListener(
    val activity: SelteTecActivity,
    val provinsiList: ArrayList<JSONObject>
) : AdapterView.OnItemSelectedListener {
    override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
        if (position > 0) {
            activity.presenter.apply {
                try {
                    val provinsiId = provinsiList[position-1].getLong("provinsiid")
                    // The callback is set before the fetch so that the city response goes to a
                    // KotaCallback wrapping this presenter. Errors from the fetch are caught
                    // separately.
                    apiClient.callback = KotaCallback(this)
                    try {
                        kotaRepository.fetchCitiesByProvince(ApiConstants.token, provinsiId)
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                } catch (e: JSONException) {
                    e.printStackTrace()
                }
            }
        }
    }

    override fun onNothingSelected(parent: AdapterView<*>?) {}
}
