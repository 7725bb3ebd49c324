/*
 * Shows every search result of one kind for a keyword as a growing list, twenty rows per request.
 * onCreate reads the keyword and the kind, wires the list and its scroll listener, sets
 * isLoadingMore and asks for the first page. loadMore asks for the slice after the rows already
 * held. Its callback appends the parsed rows and clears isLoadingMore on either outcome. The
 * channels list is handed to the adapter at creation and is only ever appended to, so new rows are
 * announced by range.
 */
package com.allevio.mobile.siswa.ui.bravitec.lihatsemuahasilcari

import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.base.NetworkAwareActivity
import app.clicks4.ViewClickListener
import app.di.ServiceLocator
import app.listeners2.LihatSemuaScrollListener
import app.listeners2.VideoGuruListToken
import app.remote.RemoteApiClient
import app.remote.service.LiferayApiService
import app.ui.UserPreferenceManager
import callback.JsonCallback
import com.allevio.mobile.siswa.R
import com.allevio.mobile.siswa.data.model.VideoGuru
import com.google.gson.Gson
import org.json.JSONArray

/**
 * BraviTec: every search result of one kind ("keyword_key", "tipe_key": Channel), twenty a page;
 * each channel row follows or unfollows (app.listeners2.ActionClickListener 0).
 */
class LihatSemuaHasilCariActivity : NetworkAwareActivity() {

    /** The follow requests' client: requestHandler holds the callback, apiService sends. */
    class Presenter(activity: LihatSemuaHasilCariActivity) {
        val session = UserPreferenceManager(activity)
        val requestHandler = ServiceLocator.apiClient()
        val apiService = RemoteApiClient(requestHandler)
    }

    lateinit var presenter: Presenter
    lateinit var adapter: ChannelLihatSemuaAdapter
    val channels = ArrayList<VideoGuru>()
    var isLoadingMore = false
    var keyword = ""
    var tipe = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_lihat_semua_hasil_cari)
        keyword = intent.getStringExtra("keyword_key") ?: ""
        // With no "tipe_key" extra the search kind falls back to Channel, and a missing keyword
        // becomes an empty string.
        tipe = intent.getStringExtra("tipe_key") ?: "Channel"
        presenter = Presenter(this)
        findViewById<TextView>(R.id.tvToolbarTitle).text = keyword
        findViewById<View>(R.id.ivBack).setOnClickListener(ViewClickListener(this, 7))
        adapter = ChannelLihatSemuaAdapter(this, channels)
        val list = findViewById<RecyclerView>(R.id.rvHasilCari)
        list.layoutManager = LinearLayoutManager(this)
        list.adapter = adapter
        list.addOnScrollListener(LihatSemuaScrollListener(this))
        // Marks a request in flight before the first page; each callback of loadMore clears it
        // again.
        isLoadingMore = true
        loadMore()
    }

    /**
     * The number of rows held so far, which is also where the next page starts.
     */
    fun currentItemCount() = channels.size

    /** Requests the next page after the rows shown. */
    fun loadMore() {
        // Each call sets a new callback on the client it creates.
        val client = ServiceLocator.createApiClient()
        client.callback = object : JsonCallback() {
            override fun onSuccess(result: Any?) {
                isLoadingMore = false
                val page: ArrayList<VideoGuru?>? = Gson().fromJson((result as JSONArray).toString(), VideoGuruListToken().type)
                // Taken before appending: with 20 rows held and 8 non-null rows received, the
                // adapter is told of 8 rows inserted at position 20; a null or empty page inserts
                // none.
                val from = channels.size
                page?.filterNotNull()?.let { channels.addAll(it) }
                adapter.notifyItemRangeInserted(from, channels.size - from)
            }

            override fun onFailure(exception: Exception) {
                isLoadingMore = false
                displayFailure(exception.message)
            }
        }
        // The range runs from the rows held to twenty past them, e.g. 40 to 60 after two full
        // pages, and carries the saved user, the keyword and the kind.
        LiferayApiService(client).searchChannelAndVideo(channels.size, channels.size + 20, presenter.session.userId(), keyword, tipe)
    }
}
