/*
 * When a prodi is picked from the list, stores its id on the activity, shows a progress dialog and
 * asks the server for that prodi's requirements, with BelriNoCallback receiving the answer.
 */
package app.belrino

import android.view.View
import android.widget.AdapterView
import app.constants.ApiConstants
import com.allevio.mobile.siswa.ui.dratero.belrino.BelriNoActivity
import com.allevio.mobile.siswa.ui.dratero.belrino.BelriNoCallback

internal class ProdiItemSelectedListener(private val activity: BelriNoActivity) :
    AdapterView.OnItemSelectedListener {

    override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
        // position indexes prodiList, so that list must match the items the AdapterView shows.
        activity.prodiId = java.lang.Long.valueOf(activity.prodiList[position].prodijurusanid)
        // mvpPresenter must already be set, or !! throws NullPointerException.
        val presenter = activity.mvpPresenter!!
        val prodiId = activity.prodiId
        presenter.view.showProgressDialog()
        // The callback must be in place before the request starts, so the response reaches
        // BelriNoCallback.
        presenter.requestHandler.callback = BelriNoCallback(presenter)
        try {
            presenter.apiService.getRequirementsByProdi(ApiConstants.token, presenter.universityId, prodiId)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun onNothingSelected(parent: AdapterView<*>?) {}
}
