package com.allevio.mobile.siswa.ui.dratero.detailjurusandashboard

import android.content.Context
import android.content.Intent
import android.os.Bundle
import app.api.ApiRequests
import app.base.NetworkAwareActivity
import app.click.BelriNoPageCallback
import app.click.BelriNoPagerAdapter
import app.di.ServiceLocator
import callback.JsonCallback
import com.allevio.mobile.siswa.data.model.Jurusan
import com.allevio.mobile.siswa.databinding.ActivityBelriNoDashboardBinding
import com.google.android.material.tabs.TabLayout
import com.google.gson.Gson
import config.ApiConstants
import logging.AppLogger
import org.json.JSONObject

/**
 * A major's page: its name and whether the student likes it, over the tabs Info Umum, Mata
 * Kuliah and Daftar Kampus. Callers use [start] with the major's id and the title of the list it
 * was opened from (which the page does not show); its share sends the major's link (the record's urlshare).
 */
class BelriNoDashboardActivity : NetworkAwareActivity() {
    lateinit var binding: ActivityBelriNoDashboardBinding
    var jurusanId: String? = null
    /** The base URL the share (app.kampus.ads.ClickRouter 2) links the major from: the major's own link. */
    var shareTitle: String = ""
    var isFavorite = false
    val majorId get() = jurusanId
    /** What the like tap (clicks.ClickDispatcher 22) sends with: the shared client and the user. */
    inner class Presenter {
        val apiClient get() = ServiceLocator.provideApiClient()
        val userId get() = getSharedPreferences("userPreferences", Context.MODE_PRIVATE).getLong("userId", 0L)
    }
    val presenter = Presenter()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityBelriNoDashboardBinding.inflate(layoutInflater)
        setContentView(binding.root)
        jurusanId = intent.getStringExtra(JURUSAN_ID)
        binding.viewPager.adapter = BelriNoPagerAdapter(this, jurusanId)
        binding.viewPager.registerOnPageChangeCallback(BelriNoPageCallback(this))
        // A tapped tab shows its page, as a swiped page selects its tab.
        binding.tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) { binding.viewPager.currentItem = tab.position }
            override fun onTabUnselected(tab: TabLayout.Tab) {}
            override fun onTabReselected(tab: TabLayout.Tab) {}
        })
        binding.ivBack.setOnClickListener(app.kampus.ads.ClickDispatcher(this, 2))
        binding.ivShare.setOnClickListener(app.kampus.ads.ClickRouter(this, 2))
        binding.ivFav.setOnClickListener(clicks.ClickDispatcher(this, 22))
        loadJurusan()
    }

    private fun loadJurusan() {
        val client = ServiceLocator.provideApiClient()
        client.callback = object : JsonCallback() {
            override fun onSuccess(result: Any?) {
                val jurusan = Gson().fromJson((result as JSONObject).getJSONObject("data").toString(), Jurusan::class.java)
                binding.tvJurusanName.text = jurusan.departmentname
                shareTitle = result.getJSONObject("data").optString("urlshare")
                isFavorite = jurusan.isliked == true
                binding.ivFav.setAnimation(if (isFavorite) "like_putih.json" else "unlike_putih.json")
                binding.ivFav.progress = 1f
            }

            override fun onFailure(e: Exception) {
                AppLogger.logError(e, "getBelriNo: ")
                displayFailure(e.message)
            }
        }
        val prefs = getSharedPreferences("userPreferences", Context.MODE_PRIVATE)
        try {
            ApiRequests(client).getBelriNo(
                ApiConstants.GROUP_ID, prefs.getLong("userId", 0L), prefs.getLong("siswaId", 0L),
                jurusanId?.toLongOrNull() ?: 0L
            )
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /** Marks the tab of [position] selected. */
    fun selectTab(position: Int) {
        binding.tabLayout.getTabAt(position)?.select()
    }

    /** Shows the page at [position] and selects its tab. */
    fun showPage(position: Int) {
        binding.viewPager.currentItem = position
        selectTab(position)
    }

    companion object {
        const val REQUEST_CODE = 124
        const val JURUSAN_ID = "com.allevio.mobile.siswa.ui.dratero.detailjurusandashboard.JURUSAN_ID"
        const val TITLE = "com.allevio.mobile.siswa.ui.dratero.detailjurusandashboard.TITLE"

        fun start(context: Context, jurusanId: String?, title: String?) {
            context.startActivity(
                Intent(context, BelriNoDashboardActivity::class.java)
                    .putExtra(JURUSAN_ID, jurusanId).putExtra(TITLE, title)
            )
        }

        /** Opens a major's page, as [start] does. */
        fun intent(context: Context, jurusanId: String?, title: String?) = start(context, jurusanId, title)
    }
}
