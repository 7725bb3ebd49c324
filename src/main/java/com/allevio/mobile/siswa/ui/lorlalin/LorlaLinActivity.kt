/*
 * Fills three lists on one screen, each with an adapter that starts empty and its own click
 * handler: a horizontal row of subjects, a horizontal row of the user's active questions, and a
 * vertical list of new questions to answer. All three loads go through one ApiClient. request puts
 * a fresh callback on that client and then sends. On success, the callback parses the JSONArray
 * with Gson into the matching adapter and stops the swipe spinner. onCreate starts the three loads
 * one after another.
 */
package com.allevio.mobile.siswa.ui.lorlalin

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import app.listeners.refresh.RefreshHandler
import app.api.ApiClient
import app.base.NetworkAwareActivity
import app.di.ServiceLocator
import app.ui.UserPreferenceManager
import callback.ApiCallback
import com.allevio.mobile.siswa.R
import com.allevio.mobile.siswa.data.model.Mapel
import com.allevio.mobile.siswa.data.model.Pertanyaan
import com.allevio.mobile.siswa.data.model.SoalTerbaru
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import org.json.JSONArray
import config.ApiConstants
import remote.api.ApiCaller

/**
 * LorlaLin (Bantu Teman) main screen: the user's active questions (PertanyaanAdapter), the subjects
 * whose questions open in DaftarPertanyaanActivity (MapelAdapter) and the newest questions to answer
 * (SoalTerbaruAdapter). Its buttons go through the shared click dispatchers: ask (app.ui.misc.ClickDispatcher
 * 17), all questions (app.click.ClickDispatcher 28), notifications (app.listeners3.ClickHandler 27), the Bantu
 * Teman and Bantu Saya transactions (app.kampus.ads.ClickDispatcher 28, app.clicks2.ClickActionListener 29).
 */
class LorlaLinActivity : NetworkAwareActivity() {

    /**
     * A single client is shared by every load, and request replaces its callback field before each
     * call.
     */
    val client: ApiClient = ServiceLocator.getApiClient()
    val api = ApiCaller(client)
    /**
     * Set in onCreate before any load reads the user id from it.
     */
    lateinit var userPreferenceManager: UserPreferenceManager
    val pertanyaanAdapter = PertanyaanAdapter()
    val soalTerbaruAdapter = SoalTerbaruAdapter()
    val mapelAdapter = MapelAdapter()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_lorlalin)
        userPreferenceManager = UserPreferenceManager(this)
        findViewById<View>(R.id.ivBack).setOnClickListener { finish() }
        findViewById<View>(R.id.btnTanya).setOnClickListener(app.ui.misc.ClickDispatcher(this, 17))
        findViewById<View>(R.id.tvLihatSemua).setOnClickListener(app.click.ClickDispatcher(this, 28))
        findViewById<View>(R.id.ivNotification).setOnClickListener(app.listeners3.ClickHandler(this, 27))
        findViewById<View>(R.id.tvBantuTeman).setOnClickListener(app.kampus.ads.ClickDispatcher(this, 28))
        findViewById<View>(R.id.tvBantuSaya).setOnClickListener(app.clicks2.ClickActionListener(this, 29))
        findViewById<SwipeRefreshLayout>(R.id.swipeRefresh).setOnRefreshListener(RefreshHandler(this, 2))
        // Each adapter gets an empty list before its RecyclerView is attached, so it has a list to
        // draw from until the first reply replaces it.
        pertanyaanAdapter.context = this
        pertanyaanAdapter.pertanyaanList = ArrayList()
        pertanyaanAdapter.listener = PertanyaanClickHandler(this)
        soalTerbaruAdapter.soalTerbaruList = ArrayList()
        soalTerbaruAdapter.listener = SoalTerbaruClickHandler(this)
        mapelAdapter.context = this
        mapelAdapter.mapelList = ArrayList()
        mapelAdapter.listener = MapelClickHandler(this)
        findViewById<RecyclerView>(R.id.rvMapel).apply {
            layoutManager = LinearLayoutManager(this@LorlaLinActivity, LinearLayoutManager.HORIZONTAL, false)
            adapter = mapelAdapter
        }
        findViewById<RecyclerView>(R.id.rvPertanyaan).apply {
            layoutManager = LinearLayoutManager(this@LorlaLinActivity, LinearLayoutManager.HORIZONTAL, false)
            adapter = pertanyaanAdapter
        }
        findViewById<RecyclerView>(R.id.rvSoalTerbaru).apply {
            layoutManager = LinearLayoutManager(this@LorlaLinActivity)
            adapter = soalTerbaruAdapter
        }
        // The loads start only after all three adapters are attached, because each result replaces
        // an adapter's list and notifies it.
        presenter.loadRequests()
        presenter.loadTeman()
        presenter.loadSuggestions()
    }

    /** The screen loads its own lists; app.listeners.refresh.RefreshHandler's pull reloads them through these names. */
    val presenter get() = this
    fun loadRequests() = loadPertanyaan()
    fun loadTeman() = loadSoalTerbaru()
    fun loadSuggestions() = loadMapel()

    /**
     * The callback is assigned before send runs. Success and failure both stop the spinner. If
     * send itself throws, the exception is only printed and the spinner is left as it was.
     */
    private fun request(onDone: (JSONArray) -> Unit, send: () -> Unit) {
        client.callback = object : ApiCallback() {
            override fun onSuccess(result: Any?) {
                onDone(result as JSONArray)
                // The list is filled before the spinner stops. This holds both for the first load
                // and for a pull to refresh.
                findViewById<SwipeRefreshLayout>(R.id.swipeRefresh).isRefreshing = false
            }

            override fun onFailure(exception: Exception) {
                // The spinner stops before the message, so a failed refresh does not stay
                // spinning.
                findViewById<SwipeRefreshLayout>(R.id.swipeRefresh).isRefreshing = false
                displayFailure(exception.message)
            }
        }
        try {
            send()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /** The user's active questions (the requests for help). */
    fun loadPertanyaan() = request({
        // Gson rebuilds the list from the array's JSON text, with the TypeToken supplying the
        // element type. The list is replaced, not appended to, so a refresh shows only the latest
        // reply; for example, an empty array `[]` empties the row.
        pertanyaanAdapter.pertanyaanList = Gson().fromJson(it.toString(), object : TypeToken<ArrayList<Pertanyaan>>() {}.type)
        pertanyaanAdapter.notifyDataSetChanged()
    }) { api.getListPertanyaanAktifByPenanyaId(userPreferenceManager.getUserId()) }

    /**
     * The newest questions offered to the user as answerer, looked up by the same user id.
     */
    fun loadSoalTerbaru() = request({
        soalTerbaruAdapter.soalTerbaruList = Gson().fromJson(it.toString(), object : TypeToken<ArrayList<SoalTerbaru>>() {}.type)
        soalTerbaruAdapter.notifyDataSetChanged()
    }) { api.getListPertanyaanBaruByPenjawabId(userPreferenceManager.getUserId()) }

    /**
     * Subjects are read for the app's GROUP_ID rather than per user.
     */
    fun loadMapel() = request({
        mapelAdapter.mapelList = Gson().fromJson(it.toString(), object : TypeToken<ArrayList<Mapel>>() {}.type)
        mapelAdapter.notifyDataSetChanged()
    }) { api.getMapels(ApiConstants.GROUP_ID) }
}
