package com.allevio.mobile.siswa.ui.mivebex

import android.os.Bundle
import app.base.NetworkAwareActivity
import com.allevio.mobile.siswa.R

/**
 * Minat Pintar menu, opened from the home feature list (FeatureNavigator "Minat Pintar"): one
 * entry for each test (kemampuan, kepribadian, quanolor, solderen).
 */
class MinatMenuActivity : NetworkAwareActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_minat_menu)
        enableToolbarBackButton()
    }

    /** The toolbar's menu tap (app.clicks2.ClickActionListener 12): back to where the menu was opened. */
    fun onMenuClicked() = onBackPressedDispatcher.onBackPressed()
}
