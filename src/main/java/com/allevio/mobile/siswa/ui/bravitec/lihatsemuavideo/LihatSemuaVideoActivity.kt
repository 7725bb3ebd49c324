/*
 * Shows every video of one list, twenty per request, as plain text rows naming each video. The
 * page window lives in offset and previousOffset. loadVideos asks for offset to offset+20, and the
 * caller then moves the window on, as onCreate does after the first request. isLoading is set
 * before a request and cleared by either callback. On success the callback also appends the parsed
 * videos and tells the inline adapter how many rows came in.
 */
package com.allevio.mobile.siswa.ui.bravitec.lihatsemuavideo

import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.base.NetworkAwareActivity
import app.di.ServiceLocator
import app.remote.service.LiferayApiService
import bravitec.BraviTecVideoListTypeToken
import bravitec.LihatSemuaVideoScrollListener
import callback.JsonCallback
import com.allevio.mobile.siswa.R
import com.allevio.mobile.siswa.data.model.BraviTecVideo
import com.google.gson.Gson
import org.json.JSONArray

/** BraviTec: all videos of one list ("tipe_video": Terbaru or Terpopuler), twenty a page. */
class LihatSemuaVideoActivity : NetworkAwareActivity() {

    val videos = ArrayList<BraviTecVideo>()
    var isLoading = false
    var previousOffset = 0
    var offset = 0
    var tipeVideo = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_lihat_semua_video)
        tipeVideo = intent.getStringExtra("tipe_video") ?: ""
        // The list name is placed into the bravitec_video string for the toolbar title.
        findViewById<TextView>(R.id.tvToolbarTitle).text = getString(R.string.bravitec_video, tipeVideo)
        findViewById<View>(R.id.ivBack).setOnClickListener { finish() }
        val list = findViewById<RecyclerView>(R.id.rvVideo)
        list.layoutManager = LinearLayoutManager(this)
        list.adapter = object : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            override fun getItemCount() = videos.size
            override fun onCreateViewHolder(parent: android.view.ViewGroup, viewType: Int) =
                object : RecyclerView.ViewHolder(TextView(parent.context).apply { setPadding(0, 8, 0, 8) }) {}
            override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
                (holder.itemView as TextView).text = videos[position].namaKonten
            }
        }
        list.addOnScrollListener(LihatSemuaVideoScrollListener(this))
        isLoading = true
        loadVideos()
        // The first request goes out with offset 0; the window then moves to 20, so the next
        // loadVideos asks for 20 to 40.
        previousOffset = offset
        offset = previousOffset + 20
    }

    /** Requests the page from offset; the caller moves the offsets on afterwards. */
    fun loadVideos() {
        val client = ServiceLocator.createApiClient()
        client.callback = object : JsonCallback() {
            override fun onSuccess(result: Any?) {
                isLoading = false
                val page: ArrayList<BraviTecVideo?>? = Gson().fromJson((result as JSONArray).toString(), BraviTecVideoListTypeToken().type)
                // Counted before appending, so only the new rows are announced; a null or empty
                // page announces none.
                val from = videos.size
                page?.filterNotNull()?.let { videos.addAll(it) }
                // No adapter field is kept, so the adapter is fetched again from the list view.
                findViewById<RecyclerView>(R.id.rvVideo).adapter!!.notifyItemRangeInserted(from, videos.size - from)
            }

            override fun onFailure(exception: Exception) {
                isLoading = false
                displayFailure(exception.message)
            }
        }
        // Exceptions thrown while sending are printed to the log and not shown to the user.
        try {
            LiferayApiService(client).loadVideoByKategori(offset, offset + 20, 0L, tipeVideo)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
