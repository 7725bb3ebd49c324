package app.sollatix

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.api.service.ApiService
import app.base.BaseMvpFragment
import app.cyvoza.GardeVanAdapter
import app.di.ServiceLocator
import app.livepreview.LivePreviewListToken
import callback.JsonCallback
import com.allevio.mobile.siswa.R
import com.allevio.mobile.siswa.data.model.GardeVanPreview
import com.google.gson.Gson
import config.ApiConstants
import logging.AppLogger
import org.json.JSONArray

/**
 * AP Live's "Upcoming" page (app.livepreview.DiscussionTabAdapter, beside the history page): the
 * sessions about to start (get-list-gardevan-with-status-soon), in GardeVanAdapter rows.
 */
class SollatixFragment : BaseMvpFragment() {
    val previews = ArrayList<GardeVanPreview>()
    lateinit var adapter: GardeVanAdapter

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.fragment_upcoming_ap_live, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        adapter = GardeVanAdapter(requireContext(), previews)
        view.findViewById<RecyclerView>(R.id.rvUpcomingGardeVan).adapter = adapter
        val client = ServiceLocator.createApiClient()
        client.callback = object : JsonCallback() {
            override fun onSuccess(result: Any?) {
                previews.addAll(Gson().fromJson<ArrayList<GardeVanPreview>>((result as JSONArray).toString(), LivePreviewListToken().type))
                adapter.notifyDataSetChanged()
            }

            override fun onFailure(exception: Exception) {
                AppLogger.error(exception)
            }
        }
        try {
            ApiService(client).fetchLiveAplivesWithStatusSoon(ApiConstants.groupId)
        } catch (e: Exception) {
            AppLogger.error(e)
        }
    }
}
