/*
 * Shows one university's news in a RecyclerView. onCreate reads the campus id, builds a presenter
 * with the stored user id, wires items into the adapter and then calls loadBerita. On success the
 * callback replaces items with the parsed reply and redraws; on failure it logs the error and
 * shows it. The university id arrives as a string and is turned into a number only when the
 * request is sent.
 */
package com.allevio.mobile.siswa.ui.dratero.pelnolia

import android.content.Context
import android.os.Bundle
import androidx.recyclerview.widget.RecyclerView
import app.api.RemoteApiService
import app.base.NetworkAwareActivity
import app.di.ServiceLocator
import app.pelnolia.PelnoLiaAdapter
import app.pelnolia.PelnoLiaListToken
import callback.JsonCallback
import com.allevio.mobile.siswa.R
import com.allevio.mobile.siswa.data.model.PelnoLia
import com.allevio.mobile.siswa.ui.dratero.detailberitakampus.DetailPelnoLiaActivity
import com.google.gson.Gson
import config.ApiConstants
import logging.AppLogger
import org.json.JSONArray

/**
 * A campus's news, newest first. Callers put the campus id as "Kampus_Key"; a row opens the news
 * detail, and selectedPosition keeps the row opened.
 */
class BeritaPintarActivity : NetworkAwareActivity() {
    /**
     * Kept as the raw extra. Null or non-numeric text is sent as 0.
     */
    var universityId: String? = null
    /**
     * -1 means no row has been opened.
     */
    var selectedPosition = -1
    val items = ArrayList<PelnoLia?>()
    /**
     * Created together with the activity. Its context and items are set in onCreate before it is
     * attached to the RecyclerView.
     */
    val adapter = PelnoLiaAdapter()
    /** The client and user a row's like (zensarel.ActionClickListener) sends the like with. */
    lateinit var presenter: DetailPelnoLiaActivity.Presenter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_berita_pintar)
        universityId = intent.getStringExtra("Kampus_Key")
        // The user id is 0 when nothing is stored under "userId".
        presenter = DetailPelnoLiaActivity.Presenter(getSharedPreferences("userPreferences", Context.MODE_PRIVATE).getLong("userId", 0L))
        adapter.context = this
        adapter.items = items
        findViewById<RecyclerView>(R.id.rvBeritaPintar).adapter = adapter
        loadBerita()
    }

    private fun loadBerita() {
        val client = ServiceLocator.provideApiClient()
        client.callback = object : JsonCallback() {
            override fun onSuccess(result: Any?) {
                // The reply is cast to JSONArray, turned back into text and read by Gson into
                // PelnoLia objects using the list type token.
                val berita: ArrayList<PelnoLia> = Gson().fromJson((result as JSONArray).toString(), PelnoLiaListToken().type)
                // Clearing and then adding keeps the list object the adapter was given, so a
                // reload replaces the rows instead of adding to them.
                items.clear()
                items.addAll(berita)
                adapter.notifyDataSetChanged()
            }

            override fun onFailure(e: Exception) {
                AppLogger.logError(e, "listBeritaUnivWithPicture: ")
                displayFailure(e.message)
            }
        }
        // Read from preferences again, not from presenter, and 0 when absent.
        val userId = getSharedPreferences("userPreferences", Context.MODE_PRIVATE).getLong("userId", 0L)
        RemoteApiService(client, 0).listBeritaUnivWithPicture(
            0, 20, ApiConstants.GROUP_ID, universityId?.toLongOrNull() ?: 0L, userId, true
        )
    }
}
