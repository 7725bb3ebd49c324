/*
 * Loads a list of discussions, either by keyword or for one location in new, top or hot order, and
 * shows each as a tappable text row that opens DiskusiDetailActivity. onCreate reads the mode from
 * the extras and calls searchByType with the default "new"; searchByType stores the order,
 * installs a callback on requestHandler and picks one request; that callback hands the parsed list
 * to showDiscussions, which rebuilds the rows.
 */
package com.allevio.mobile.siswa.ui.discussion.search

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.LinearLayout
import android.widget.TextView
import app.api.ApiClient
import app.api.ApiRequests
import app.base.NetworkAwareActivity
import app.di.ServiceLocator
import app.ui.UserPreferenceManager
import callback.ApiCallback
import com.allevio.mobile.siswa.R
import com.allevio.mobile.siswa.data.model.Diskusi
import com.allevio.mobile.siswa.ui.discussion.detail.DiskusiDetailActivity
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import org.json.JSONArray

/**
 * Discussions found by a keyword (extra "diskusiJenis" "Pencarian", "diskusiKeyword") or those of
 * one place (diskusiJenis: the lokasi, e.g. KONTEN), newest, top or hot; one opens its detail.
 * The new/top/hot tabs go through the shared click dispatcher.
 */
class DiskusiSearchActivity : NetworkAwareActivity() {

    val requestHandler: ApiClient = ServiceLocator.getApiClient()
    val apiRequests = ApiRequests(requestHandler)
    lateinit var userPreferenceManager: UserPreferenceManager
    val discussions = ArrayList<Diskusi>()
    /**
     * Either PENCARIAN for a keyword search or a location name passed to the location requests.
     */
    var jenis = PENCARIAN
    var keyword = ""
    var type = "new"

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_diskusi_search)
        enableToolbarBackButton()
        userPreferenceManager = UserPreferenceManager(this)
        // A missing extra falls back to a keyword search.
        jenis = intent.getStringExtra("diskusiJenis") ?: PENCARIAN
        keyword = intent.getStringExtra("diskusiKeyword") ?: ""
        setToolbarTitle(intent.getStringExtra("diskusiTitle"))
        findViewById<TextView>(R.id.tvNew).setOnClickListener(app.clicks4.ClickHandler2(this, 24))
        // The top/hot tabs are left out: no built dispatcher kind searches them.
        searchByType(type)
    }

    /** Loads the discussions again, "new", "top" or "hot" (a keyword search is always newest). */
    fun searchByType(type: String) {
        // Stored before the request so type reflects the order last asked for.
        this.type = type
        requestHandler.callback = object : ApiCallback() {
            override fun onFailure(exception: Exception) = displayFailure(exception.message)

            override fun onSuccess(result: Any?) {
                val list: ArrayList<Diskusi> = Gson().fromJson((result as JSONArray).toString(),
                    object : TypeToken<ArrayList<Diskusi>>() {}.type)
                showDiscussions(list)
            }
        }
        val userId = userPreferenceManager.getUserId()
        // The mode is checked before the order, so a keyword search ignores type; e.g. jenis
        // "KONTEN" with type "top" calls getTopDiscussionsByLokasi("KONTEN", userId), and any
        // order other than top or hot gets the newest.
        when {
            jenis == PENCARIAN -> apiRequests.searchNewDiscussions(keyword, userId)
            type == "top" -> apiRequests.getTopDiscussionsByLokasi(jenis, userId)
            type == "hot" -> apiRequests.getHotDiscussionsByLokasi(jenis, userId)
            else -> apiRequests.getNewDiscussionsByLokasi(jenis, userId)
        }
    }

    fun showDiscussions(list: ArrayList<Diskusi>) {
        discussions.clear()
        discussions.addAll(list)
        val container = findViewById<LinearLayout>(R.id.lyDiskusi)
        // Cleared first so switching order replaces the rows instead of adding to them.
        container.removeAllViews()
        for (diskusi in discussions) {
            container.addView(TextView(this).apply {
                text = "${diskusi.fullname}: ${diskusi.content}"
                setPadding(0, 8, 0, 8)
                setOnClickListener {
                    // Passes the whole entry under the key DiskusiDetailActivity reads and casts
                    // to Diskusi.
                    startActivity(Intent(this@DiskusiSearchActivity, DiskusiDetailActivity::class.java).putExtra("diskusiData", diskusi))
                }
            })
        }
    }

    companion object {
        const val PENCARIAN = "Pencarian"

        /**
         * Puts no keyword extra, so a null type becomes PENCARIAN in onCreate and the search runs
         * with keyword still empty.
         */
        fun start(context: Context, type: String?, name: String?) {
            context.startActivity(Intent(context, DiskusiSearchActivity::class.java)
                .putExtra("diskusiJenis", type).putExtra("diskusiTitle", name))
        }
    }
}
