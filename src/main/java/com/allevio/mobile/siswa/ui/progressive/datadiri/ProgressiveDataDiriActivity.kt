package com.allevio.mobile.siswa.ui.progressive.datadiri

import android.os.Bundle
import app.base.NetworkAwareActivity
import app.ui.ProgressivePreferences
import com.allevio.mobile.siswa.R

/**
 * Personal-data step of the progressive profile (missing screen, plainest form so far): it holds
 * the form state the shared dispatchers read (level, school, graduation year, region ids); its
 * form and save come with those dispatchers and ProfileUpdateCallback.
 */
class ProgressiveDataDiriActivity : NetworkAwareActivity() {
    lateinit var progressivePreferenceManager: ProgressivePreferences
    var status: String = ""
    var schoolId: Long? = null
    var graduationYear: Int = 0
    var provinsiId: Long = 0
    var kotaId: Long = 0
    var kecamatanId: Long = 0
    var kelurahanId: Long = 0
    var isNoPage1Init = false
    var isDataDiriPage = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_progressive_data_diri)
        progressivePreferenceManager = ProgressivePreferences(this)
        setToolbarTitle("Data Diri")
        enableToolbarBackButton()
    }
}
