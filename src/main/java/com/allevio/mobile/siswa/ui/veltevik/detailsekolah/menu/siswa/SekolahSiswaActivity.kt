/*
 * Shows a school's students in tabs. onCreate inflates the layout through Binding, sets the
 * toolbar as the action bar, attaches SekolahAppBarListener and calls loadSiswa. The response
 * array is split by position into four Siswa groups held in fields. Only then does showTabs attach
 * SiswaPagerAdapter and the tab titles. Each tab's list therefore finds its group already set. Up
 * navigation goes through the back-press dispatcher.
 */
package com.allevio.mobile.siswa.ui.veltevik.detailsekolah.menu.siswa

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.viewpager2.widget.ViewPager2
import app.api.service.ApiService
import app.base.NetworkAwareActivity
import app.di.ServiceLocator
import app.sekolah2.SekolahAppBarListener
import app.sekolah2.SiswaListType
import app.sekolah2.SiswaPagerAdapter
import callback.JsonCallback
import com.allevio.mobile.siswa.R
import com.allevio.mobile.siswa.data.model.veltevik.siswa.Siswa
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.appbar.CollapsingToolbarLayout
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.google.gson.Gson
import config.ApiConstants
import logging.AppLogger
import org.json.JSONArray

/**
 * Data Siswa menu of the school detail: the school's students, repeating, new and graduated
 * students, one tab each (SiswaPagerAdapter), from get-all-data-siswa's four groups in that order.
 */
class SekolahSiswaActivity : NetworkAwareActivity() {

    /** A tab's list, filled with its group once the data has loaded. */
    interface OnSiswaLoadedListener {
        /**
         * Gets null when the response held no group at that position.
         */
        fun onSiswaLoaded(siswa: Siswa?)
    }

    /**
     * Looks up each view once from root. Every id must be in activity_sekolah_siswa, or the
     * non-null property fails when Binding is built.
     */
    class Binding(val root: View) {
        val appBar: AppBarLayout = root.findViewById(R.id.appBar)
        val collapsingToolbar: CollapsingToolbarLayout = root.findViewById(R.id.collapsingToolbar)
        val layoutHeader: View = root.findViewById(R.id.layoutHeader)
        val toolbar: Toolbar = root.findViewById(R.id.toolbar)
        val tvTitle: TextView = root.findViewById(R.id.tvTitle)
        val tvUpdated: TextView = root.findViewById(R.id.tvUpdated)
        val tabLayout: TabLayout = root.findViewById(R.id.tabLayout)
        val viewPager: ViewPager2 = root.findViewById(R.id.viewPager)
    }

    lateinit var binding: Binding
    var sekolahId: Long = 0
    var isCollapsed = false
    var siswa: Siswa? = null
    /**
     * siswa, mengulang, siswaBaru and lulusan hold the response's groups 0 to 3; each stays null
     * until loading succeeds.
     */
    var mengulang: Siswa? = null
    var siswaBaru: Siswa? = null
    var lulusan: Siswa? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Inflated with no parent; setContentView on the next line attaches it.
        binding = Binding(LayoutInflater.from(this).inflate(R.layout.activity_sekolah_siswa, null, false))
        setContentView(binding.root)
        setSupportActionBar(binding.toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        binding.appBar.addOnOffsetChangedListener(SekolahAppBarListener(this))
        sekolahId = intent.getLongExtra("SEKOLAH_ID", 0)
        loadSiswa()
    }

    /**
     * Returning true marks the up press as handled after passing it to the back dispatcher.
     */
    override fun onSupportNavigateUp(): Boolean {
        onBackPressedDispatcher.onBackPressed()
        return true
    }

    fun loadSiswa() {
        showProgressDialog()
        val client = ServiceLocator.getApiClient()
        client.callback = object : JsonCallback() {
            override fun onSuccess(result: JSONArray) {
                dismissProgressDialog()
                val groups: ArrayList<Siswa>? = Gson().fromJson(result.toString(), SiswaListType().type)
                // getOrNull leaves missing groups null: a response of 3 groups leaves lulusan
                // null, and a null parse leaves all four null.
                siswa = groups?.getOrNull(0)
                mengulang = groups?.getOrNull(1)
                siswaBaru = groups?.getOrNull(2)
                lulusan = groups?.getOrNull(3)
                // Tabs are built only after the groups are stored, so the pages find their data.
                showTabs()
            }

            override fun onFailure(exception: Exception) {
                dismissProgressDialog()
                AppLogger.error(exception, "onFailure getDataSiswa: ")
                displayFailure(exception.message)
            }
        }
        ApiService(client).fetchAllStudentData(ApiConstants.APP_ID, sekolahId)
    }

    private fun showTabs() {
        // A new adapter is attached on each successful load.
        binding.viewPager.adapter = SiswaPagerAdapter(this)
        // TAB_TITLES needs one entry for each page index the adapter reports.
        TabLayoutMediator(binding.tabLayout, binding.viewPager) { tab, position ->
            tab.text = SiswaPagerAdapter.TAB_TITLES[position]
        }.attach()
    }
}
