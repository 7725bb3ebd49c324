/*
 * Searches communities by a typed keyword and lists one page of matches. A search starts when the
 * keyboard's search action is pressed, or when FilterKomunitasActivity returns a filter. Either
 * way, searchFromBegin clears the list, sets a fresh ApiCallback on the shared client and sends
 * the request with offset 0 and PAGE items. The answer replaces the list through showKomunitas.
 * The inner Binding and the isSearching flag are exposed for the shared search listeners.
 */
package com.allevio.mobile.siswa.ui.komunitas.carikomunitas

import app.kampus.SwitchClickListener
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.api.ApiClient
import app.api.service.ApiService
import app.base.NetworkAwareActivity
import app.di.ServiceLocator
import app.komunitas.KomunitasFilterManager
import app.ui.UserPreferenceManager
import callback.ApiCallback
import com.allevio.mobile.siswa.R
import com.allevio.mobile.siswa.data.model.Komunitas
import com.google.gson.Gson
import community.KomunitasAdapter
import com.google.gson.reflect.TypeToken
import config.ApiConstants
import org.json.JSONArray

/**
 * Komunitas search: the communities whose name holds the typed keyword, ten at a time. The filter
 * button (tags, FilterKomunitasActivity) goes through the shared click dispatcher; its result
 * (request code 1) starts the search again.
 */
class CariKomunitasActivity : NetworkAwareActivity() {

    /**
     * Taken from ServiceLocator when the activity is constructed. Its callback is replaced on
     * every search.
     */
    val requestHandler: ApiClient = ServiceLocator.getApiClient()
    val service = ApiService(requestHandler)
    lateinit var userPreferenceManager: UserPreferenceManager
    lateinit var etSearch: EditText
    val komunitasList = ArrayList<Komunitas>()
    var allFilterManager = KomunitasFilterManager()
    var isFirstSearch = true
    lateinit var adapter: KomunitasAdapter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_cari_komunitas)
        enableToolbarBackButton()
        setToolbarTitle(getString(R.string.komunitas_cari))
        userPreferenceManager = UserPreferenceManager(this)
        etSearch = findViewById(R.id.etSearch)
        adapter = KomunitasAdapter(this, komunitasList)
        findViewById<RecyclerView>(R.id.rvKomunitas).apply {
            layoutManager = LinearLayoutManager(this@CariKomunitasActivity)
            adapter = this@CariKomunitasActivity.adapter
        }
        // Only the IME search action triggers a search. Returning false leaves the editor's
        // default handling of the action in place.
        etSearch.setOnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) searchFromBegin()
            false
        }
        findViewById<android.view.View>(R.id.ivFilter).setOnClickListener(SwitchClickListener(this, 4))
    }

    /** Clears the list and searches from the first page. */
    fun searchFromBegin() {
        // The old matches are cleared before the request goes out, so an empty list shows while
        // waiting.
        komunitasList.clear()
        adapter.notifyDataSetChanged()
        requestHandler.callback = object : ApiCallback() {
            override fun onFailure(exception: Exception) = displayFailure(exception.message)

            override fun onSuccess(result: Any?) {
                val list: ArrayList<Komunitas> = Gson().fromJson((result as JSONArray).toString(),
                    object : TypeToken<ArrayList<Komunitas>>() {}.type)
                showKomunitas(list)
            }
        }
        try {
            // The keyword is trimmed, so surrounding spaces do not change the query. Offset 0 and
            // PAGE (10) ask for the first ten matches.
            service.searchCommunities(0, PAGE, ApiConstants.GROUP_ID, userPreferenceManager.getUserId(),
                etSearch.text.toString().trim(), true)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun showKomunitas(list: ArrayList<Komunitas>) {
        isFirstSearch = false
        // The list is replaced, not appended: each answer shows only the page just received.
        komunitasList.clear()
        komunitasList.addAll(list)
        adapter.notifyDataSetChanged()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        val chosen = data?.getParcelableExtra<KomunitasFilterManager>("filter")
        // The filter is taken only when request code 1 returns RESULT_OK with a non-null "filter"
        // extra. Otherwise the current filter and results stay as they are.
        if (requestCode == 1 && resultCode == Activity.RESULT_OK && chosen != null) {
            allFilterManager = chosen
            searchFromBegin()
        }
    }


    /** The views the shared search listeners (app.jurusan.dashboard's, mode 1) read. */
    inner class Binding {
        /**
         * Getters are used because the binding is created at construction, before onCreate. Each
         * access reads etSearch or looks up the view at that moment, so it must not be used before
         * setContentView.
         */
        val searchInput: EditText get() = etSearch
        val searchResultLabel: android.widget.TextView get() = findViewById(R.id.tvHasilPencarian)
    }

    val binding = Binding()
    /** Set by app.jurusan.dashboard.SearchEditorActionListener 1 when a search is sent. */
    var isSearching = false

    companion object {
        /**
         * The page size sent with each search.
         */
        const val PAGE = 10
    }
}
