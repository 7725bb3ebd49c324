package com.allevio.mobile.siswa.ui.mivebex

import android.content.Intent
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
        setupMenu()
    }

    /** Sets the menu screen up (again, from app.ui.misc.ClickDispatcher 0). */
    fun setupMenu() {
        enableToolbarBackButton()
    }

    /** The screen of the chosen test; the menu kinds (listeners3.ClickHandler 9, vellatia.ClickDispatcher 4) open it. */
    var selectedMenu: Class<*>? = null

    fun openSelectedMenu() {
        selectedMenu?.let { startActivity(Intent(this, it)) }
    }

    fun onMenuClick() = openSelectedMenu()

    /** The toolbar's menu tap (app.clicks2.ClickActionListener 12): back to where the menu was opened. */
    fun onMenuClicked() = onBackPressedDispatcher.onBackPressed()
}
