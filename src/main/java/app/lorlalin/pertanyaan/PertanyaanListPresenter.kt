/*
 * Each load installs a fresh callback on the client before calling, so that callback handles the
 * reply. The "data" array of the reply object is parsed with Gson. A failure still reaches the
 * view, as an empty list.
 */
package app.lorlalin.pertanyaan

import android.content.Context
import app.di.ServiceLocator
import app.ui.UserPreferenceManager
import callback.ApiCallback
import com.allevio.mobile.siswa.data.model.Pertanyaan
import com.google.gson.Gson
import cyvelin.PertanyaanListType
import logging.AppLogger
import org.json.JSONObject
import remote.api.ApiCaller

/** Bantu Teman: the questions the user answers, a page at a time, by the answer's status. */
class PertanyaanListPresenter(context: Context, val view: PertanyaanListView) {
    private val session = UserPreferenceManager(context)
    private val client = ServiceLocator.createApiHelper()
    private val api = ApiCaller(client)

    fun loadPertanyaan(start: Int, end: Int, status: String) {
        client.callback = object : ApiCallback() {
            override fun onSuccess(result: Any?) {
                val list: ArrayList<Pertanyaan> = Gson().fromJson((result as JSONObject).getJSONArray("data").toString(), PertanyaanListType().type)
                view.showPertanyaan(list)
            }

            override fun onFailure(exception: Exception) {
                AppLogger.error(exception, "onFailure")
                // Sending an empty list lets the fragment stop paging and show its no-results
                // text, instead of waiting.
                view.showPertanyaan(ArrayList())
            }
        }
        // A call that throws before sending is only logged, and the view then gets no reply for
        // this load.
        try {
            api.getListPertanyaanPenjawabByStatusJawaban(start, end, session.userId, status)
        } catch (e: Exception) {
            AppLogger.error(e)
        }
    }

    interface PertanyaanListView {
        fun showPertanyaan(list: ArrayList<Pertanyaan>)
    }
}
