/*
 * Lists the user's coin history in a RecyclerView. The adapter holds the same koinList instance.
 * The request's callback appends each parsed page to that list and then tells the adapter to
 * redraw. onCreate requests only one page, from offset 0 with 10 items. Failures go to
 * displayFailure.
 */
package com.allevio.mobile.siswa.ui.pembayaran.koin.history

import android.os.Bundle
import app.base.NetworkAwareActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.di.ServiceLocator
import app.koin.history.KoinHistoryAdapter
import app.ui.UserPreferenceManager
import callback.JsonCallback
import com.allevio.mobile.siswa.R
import com.allevio.mobile.siswa.data.model.Koin
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import config.ApiConstants
import koin.KoinService
import org.json.JSONArray

/**
 * Riwayat Koin Pintar, opened from KoinUtamaActivity (app.kampus.SwitchClickListener kind 15).
 * Its rows are app.koin.history.KoinHistoryAdapter (items = koinList, context = this), which opens
 * KoinDetailActivity through app.certificate.ClickDispatcher2 kind 15.
 */
class KoinHistoryActivity : NetworkAwareActivity() {
    /**
     * Shared with the adapter as its items. The list is only appended to, never replaced, so the
     * adapter keeps seeing every row added.
     */
    val koinList = ArrayList<Koin>()
    /**
     * Counts the entries received so far. For example, after a first page of 10 rows it is 10. The
     * request in onCreate passes a literal 0, not this value.
     */
    var offset = 0
    val adapter = KoinHistoryAdapter()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_koin_history)
        enableToolbarBackButton()
        setToolbarTitle("Riwayat Koin")
        // The adapter's context and items are set before it is attached to the RecyclerView below.
        adapter.context = this
        adapter.items = koinList
        findViewById<RecyclerView>(R.id.recycler_view).apply { layoutManager = LinearLayoutManager(context); adapter = this@KoinHistoryActivity.adapter }
        val client = ServiceLocator.apiClient()
        client.callback = object : JsonCallback() {
            override fun onSuccess(result: JSONArray) {
                // The TypeToken carries the generic List<Koin> type, which Gson needs in order to
                // build Koin elements rather than untyped maps.
                val page: List<Koin> = Gson().fromJson(result.toString(), object : TypeToken<List<Koin>>() {}.type)
                offset += page.size
                koinList.addAll(page)
                // Redraws the whole list, because the positions of the newly added rows are not
                // tracked.
                adapter.notifyDataSetChanged()
            }

            override fun onFailure(e: Exception) = displayFailure(e.message)
        }
        KoinService(client).getListHistory(0, 10, ApiConstants.GROUP_ID, UserPreferenceManager(this).userId)
    }
}
