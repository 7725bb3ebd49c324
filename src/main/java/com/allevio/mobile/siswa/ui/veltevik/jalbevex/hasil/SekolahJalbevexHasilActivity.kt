/*
 * Shows simulation results as schools in tabs, searched either by location (request type 1: city
 * name and coordinates) or by school name (type 2), as given in the launching intent. onCreate
 * reads the extras, logs an analytics event and asks the presenter for data. The presenter answers
 * through onShowSchools or onShowSchoolsAndLocation, which refill the shared schools list and
 * rebuild the pager tabs. When a launched activity returns FILTER_DATA, the status and jenjang
 * lists are copied into filterData and the same request is sent again with the filter flag set.
 * Registered listeners read the list through notifyListListeners, chosen by listType.
 */
package com.allevio.mobile.siswa.ui.veltevik.jalbevex.hasil

import android.content.Intent
import android.os.Bundle
import androidx.activity.result.contract.ActivityResultContracts.StartActivityForResult
import filter.VelteVikFilterManager
import com.allevio.mobile.siswa.data.model.veltevik.Sekolah
import com.allevio.mobile.siswa.ui.veltevik.jalbevex.hasil.SekolahJalbevexHasilPresenter.SekolahJalbevexHasilView
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import he.TabConfigStrategy
import he.JalbevexPagerAdapter
import app.core2.setupTransparentStatusBar
import app.binding.ActivityVelteVikTabBinding
import app.base.NetworkAwareActivity
import app.analytics.AnalyticsTracker

class SekolahJalbevexHasilActivity : NetworkAwareActivity(), SekolahJalbevexHasilView {

    private lateinit var binding: ActivityVelteVikTabBinding
    /**
     * With no REQUEST_TYPE extra this stays REQUEST_NONE, and neither onCreate nor getJalbevexData
     * matches a branch, so no request is made.
     */
    private var requestType = REQUEST_NONE
    private var cityName: String? = null
    /**
     * Public so other code can read the position. For type 1 these come from the intent extras,
     * defaulting to 0.0. They are overwritten by the coordinates passed to
     * onShowSchoolsAndLocation.
     */
    var latitude = 0.0
    var longitude = 0.0
    private var schoolName: String? = null

    // MVP
    private var presenter: SekolahJalbevexHasilPresenter? = null
    private var tabMediator: TabLayoutMediator? = null

    /**
     * Selects the listener that notifyListListeners feeds: 1 is schoolListListener and 2 is
     * schoolDataListener. Any other value, including the default 0, notifies nobody.
     */
    var listType = 0
    var schoolListListener: OnFilteredListListener? = null
    var schoolDataListener: OnSchoolDataListener? = null
    /**
     * The same list instance is kept for the activity's lifetime and is only cleared and refilled,
     * so any holder of this reference sees each new result.
     */
    val schools: ArrayList<Sekolah> = ArrayList()

    // Filter
    var resultFilterData: VelteVikFilterManager? = null
    /**
     * This is the instance whose status and jenjang lists go out with every request.
     * resultFilterData only keeps the last parcel that came back.
     */
    val filterData = VelteVikFilterManager()

    // Activity Launcher
    val activityResultLauncher = registerForActivityResult(
        StartActivityForResult()
    ) { result ->
        if (result.resultCode == RESULT_OK) {
            val data: Intent? = result.data
            if (data != null) {
                // If the result has no FILTER_DATA, both lists below become empty and the next
                // request goes out without filters.
                resultFilterData = data.getParcelableExtra<VelteVikFilterManager>("FILTER_DATA")
                filterData.statusList = resultFilterData?.statusList ?: mutableListOf()
                filterData.jenjangList = resultFilterData?.jenjangList ?: mutableListOf()

                // true is passed through to the presenter as its refresh argument.
                getJalbevexData(true)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityVelteVikTabBinding.inflate(layoutInflater)
        setContentView(binding.root)

        setupTransparentStatusBar(binding.root)

        enableToolbarBackButton()
        setToolbarTitle("Hasil Simulasi")

        requestType = intent.getIntExtra("REQUEST_TYPE", REQUEST_NONE)

        when (requestType) {
            // by location
            1 -> {
                cityName = intent.getStringExtra("CITY_NAME")
                latitude = intent.getDoubleExtra("LATITUDE", 0.0)
                longitude = intent.getDoubleExtra("LONGITUDE", 0.0)

                AnalyticsTracker.getInstance(application).trackEventWithPayload("jalbevex", hashMapOf("location" to "Current"))
            }

            // by school name
            2 -> {
                schoolName = intent.getStringExtra("SCHOOL_NAME")

                AnalyticsTracker.getInstance(application).trackEventWithPayload("jalbevex", hashMapOf("location" to "School"))
            }
        }

        // The presenter must exist before the first fetch, because getJalbevexData calls it through
        // a safe call and would silently do nothing.
        presenter = SekolahJalbevexHasilPresenter(this, this)
        getJalbevexData(false)
    }

    /**
     * Chooses the presenter call from requestType and always sends the current filter lists.
     * isFilter becomes the presenter's refresh flag: false on the first load and true after
     * filtering.
     */
    fun getJalbevexData(isFilter: Boolean) {
        when (requestType) {
            1 -> {
                presenter?.getJalbevexDataByLocation(
                    cityName,
                    latitude,
                    longitude,
                    filterData.statusList,
                    filterData.jenjangList,
                    isFilter
                )
            }

            2 -> {
                presenter?.getJalbevexDataBySekolah(
                    schoolName,
                    filterData.statusList,
                    filterData.jenjangList,
                    isFilter
                )
            }
        }
    }

    /**
     * A null result still clears the list and rebuilds the tabs, so the pages then show no
     * schools.
     */
    override fun onShowSchools(schools: ArrayList<Sekolah>?) {
        this.schools.clear()
        schools?.let {
            this.schools.addAll(it)
        }
        setupTabs()
    }

    override fun onShowSchoolsAndLocation(
        schools: ArrayList<Sekolah>?,
        cityLatitude: Double,
        cityLongitude: Double
    ) {
        // The coordinates come from the by-name response and replace whatever latitude and
        // longitude were held before.
        this.longitude = cityLongitude
        this.latitude = cityLatitude
        this.schools.clear()
        schools?.let {
            this.schools.addAll(it)
        }
        setupTabs()
    }

    /**
     * A new adapter is created on each result, so the pages are rebuilt from the refilled schools
     * list rather than updated in place.
     */
    private fun setupTabs() {
        val adapter = JalbevexPagerAdapter(this)
        binding.viewPager.adapter = adapter

        binding.tabLayout.tabMode = TabLayout.MODE_FIXED

        // Keeps the pager from saving and restoring its own state, so a rebuilt adapter does not
        // get back page state from an earlier one.
        binding.viewPager.isSaveEnabled = false

        // The previous mediator is detached first. Otherwise it would stay bound to the same tab
        // layout and pager next to the new one.
        tabMediator?.detach()
        tabMediator = TabLayoutMediator(
            binding.tabLayout,
            binding.viewPager,
            TabConfigStrategy(0)
        ).also { it.attach() }
    }

    /**
     * Passes the shared schools list itself to the listener picked by listType, not a copy. A
     * listener left null is skipped.
     */
    fun notifyListListeners() {
        when (listType) {
            1 -> schoolListListener?.setSchools(schools)
            2 -> schoolDataListener?.setSchools(schools)
        }
    }

    fun interface OnFilteredListListener {
        fun setSchools(schools: ArrayList<Sekolah>?)
    }

    fun interface OnSchoolDataListener {
        fun setSchools(schools: ArrayList<Sekolah>?)
    }

    companion object {
        /**
         * The default for a missing REQUEST_TYPE extra. It matches neither branch 1 nor branch 2.
         */
        const val REQUEST_NONE: Int = 0
    }
}
