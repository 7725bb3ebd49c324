/*
 * Reacts to a city choice by asking the presenter for schools. Position 0 is ignored, and any
 * other position maps to kotaList[position-1], so position 3 reads kotaList[2]. When the level
 * spinner reads "Kuliah", schools are fetched by city alone; otherwise they are fetched by city
 * and level. A missing "kotaid" is caught, and nothing is fetched.
 */
package app.seltetec.listener

import android.view.View
import android.widget.AdapterView
import com.allevio.mobile.siswa.ui.account.seltetec.SelteTecActivity
import org.json.JSONException
import org.json.JSONObject

internal class JenjangKotaListener(val activity: SelteTecActivity, val kotaList: ArrayList<JSONObject>) :
    AdapterView.OnItemSelectedListener {
    override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
        if (position > 0) {
            try {
                if (activity.getSelectedText(activity.binding.spJenjang) == "Kuliah") {
                    activity.presenter.fetchSekolahByKota(kotaList[position-1].getLong("kotaid"))
                } else {
                    activity.presenter.fetchSekolahByJenjang(kotaList[position-1].getLong("kotaid")
                        ,activity.getSelectedText(activity.binding.spJenjang))
                }
            } catch (e: JSONException) {
                e.printStackTrace()
            }
        }
    }

    override fun onNothingSelected(parent: AdapterView<*>?) {}
}
