/*
 * Loads one jurusan's latest national exam averages for the host school and lists them.
 * onViewCreated binds a ScoreListAdapter to the shared nilaiUn list, sets a JsonCallback on this
 * fragment's own API client, then sends the request. The callback either refills nilaiUn and tells
 * the adapter, or logs the error and reports it through the host. The school id is read from the
 * host, so the host must be SekolahUNSMAActivity.
 */
package com.allevio.mobile.siswa.ui.veltevik.detailsekolah.menu.un.sma

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import app.api.service.ApiService
import app.base.NetworkAwareActivity
import app.di.ServiceLocator
import app.scores.ScoreListAdapter
import callback.JsonCallback
import com.allevio.mobile.siswa.R
import com.allevio.mobile.siswa.data.model.veltevik.UN
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import config.ApiConstants
import logging.AppLogger
import org.json.JSONArray

/**
 * One tab of an SMA's national exam scores: the latest averages of the jurusan in argument
 * "UN_STATE" (IPA or IPS) for the host's school.
 */
class UnSmaFragment : Fragment() {
    /**
     * The adapter is given this list object, so answers refill it in place rather than replacing
     * it.
     */
    val nilaiUn = ArrayList<UN>()
    private val client = ServiceLocator.createApiClient()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.fragment_un_sma, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The inflated root is cast directly, so fragment_un_sma's root view must be a
        // RecyclerView.
        val list = view as RecyclerView
        list.adapter = ScoreListAdapter(requireContext(), nilaiUn)
        // Only SekolahUNSMAActivity can host this fragment; any other host makes this cast throw.
        val host = requireActivity() as SekolahUNSMAActivity
        // The callback is set before the request is sent, so the answer has somewhere to go.
        client.callback = object : JsonCallback() {
            override fun onSuccess(result: JSONArray) {
                nilaiUn.clear()
                nilaiUn.addAll(Gson().fromJson<List<UN>>(result.toString(), object : TypeToken<List<UN>>() {}.type))
                list.adapter?.notifyDataSetChanged()
            }

            override fun onFailure(exception: Exception) {
                AppLogger.error(exception, "onFailure getNilaiUn: ")
                (activity as? NetworkAwareActivity)?.displayFailure(exception.message)
            }
        }
        try {
            // Without a "UN_STATE" argument, null is sent as the jurusan.
            ApiService(client).fetchUnGradesLatest(ApiConstants.APP_ID, host.sekolahId, arguments?.getString("UN_STATE"))
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
