/*
 * Loads recommended schools for the signed-in student and shows them in HomeSchoolFragment's list.
 * The constructor takes the shared API client from ServiceLocator, wraps it in a RemoteApiClient
 * and reads the stored latitude and longitude once. loadSekolah installs a JSON callback on the
 * shared client and then sends the request. A reply swaps the fragment's schools list for the
 * parsed array.
 */
package app.home

import com.allevio.mobile.siswa.data.model.veltevik.Sekolah
import app.api.ApiClient
import config.ApiConstants
import app.di.ServiceLocator
import logging.AppLogger as Logger
import callback.JsonCallback
import app.remote.RemoteApiClient
import app.ui.LocationPrefs
import app.ui.UserPreferenceManager
import com.google.gson.Gson
import org.json.JSONArray

class NearbySchoolPresenter(
    mView: HomeSchoolFragment,
    userPreferenceManager: UserPreferenceManager?
) {
    private val view: HomeSchoolFragment
    private val session: UserPreferenceManager?
    private val request: ApiClient
    private val api: RemoteApiClient
    private val latitude: Double?
    private val longitude: Double?

    init {
        view = mView
        session = userPreferenceManager
        request = ServiceLocator.getApiClient()
        api = RemoteApiClient(request)
        // Location is read only here, so a location stored after construction is not used by later
        // loadSekolah calls.
        latitude = LocationPrefs.getLatitude(mView.requireContext())
        longitude = LocationPrefs.getLongitude(mView.requireContext())
    }

    fun loadSekolah() {
        // The callback is set on the shared client object, so it replaces whatever callback
        // another user of that client set before.
        request.callback = object : JsonCallback() {
            override fun onFailure(e: Exception) {
                Logger.error(e, "onFailure")
            }

            override fun onSuccess(response: Any) {
                val jsonArray = response as JSONArray
                // An empty array keeps the schools that are shown now.
                if (jsonArray.length() == 0) return
                val gson = Gson()
                val listType = SekolahListType().type
                val list: ArrayList<Sekolah> = gson.fromJson(jsonArray.toString(), listType)
                val v = view
                // The old size is taken before clear, so the removal notice covers exactly the
                // rows that were there; for example 3 old rows and 5 new ones give remove(0, 3)
                // and then insert(0, 5).
                val oldSize = v.schools.size
                v.schools.clear()
                v.adapter.notifyItemRangeRemoved(0, oldSize)
                v.schools.addAll(list)
                v.adapter.notifyItemRangeInserted(0, v.schools.size)
                Logger.debug("adapter size: %d", v.adapter.items.size)
            }
        }
        try {
            // A null session, latitude or longitude makes the !! throw NullPointerException, which
            // the catch below prints, so no request is sent.
            val siswaId = session!!.siswaId
            api.listRekomendasiSekolah(
                ApiConstants.ID,
                siswaId,
                5,
                latitude!!,
                longitude!!
            )
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
