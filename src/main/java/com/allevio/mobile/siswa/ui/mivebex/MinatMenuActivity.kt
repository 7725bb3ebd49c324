package com.allevio.mobile.siswa.ui.mivebex

import android.content.Intent
import android.os.Bundle
import android.view.View
import app.base.NetworkAwareActivity
import app.home.MinatBakatPresenter2
import app.listeners3.ClickHandler
import app.ui.PreferenceProvider
import app.ui.ProgressivePreferences
import app.ui.UserPreferenceManager
import com.allevio.mobile.siswa.R
import com.allevio.mobile.siswa.ui.mivebex.kemampuan.hasil.KemampuanHasilActivity
import com.allevio.mobile.siswa.ui.mivebex.kepribadian.hasil.KepribadianHasilActivity
import com.allevio.mobile.siswa.ui.mivebex.quanolor.hasil.QuanoLorHasilActivity
import com.allevio.mobile.siswa.ui.mivebex.solderen.hasil.SolderenHasilActivity
import com.allevio.mobile.siswa.ui.mivebex.kemampuan.petunjuk.funfact.KemampuanFunfactActivity
import com.allevio.mobile.siswa.ui.mivebex.kepribadian.petunjuk.funfact.KepribadianFunfactActivity
import com.allevio.mobile.siswa.ui.mivebex.quanolor.petunjuk.funfact.QuanolorFunfactActivity
import com.allevio.mobile.siswa.ui.mivebex.solderen.petunjuk.funfact.SolderenFunfactActivity

/**
 * Minat Pintar menu, opened from the home feature list (FeatureNavigator "Minat Pintar"): one
 * entry for each test (kemampuan, kepribadian, quanolor, solderen).
 */
class MinatMenuActivity : NetworkAwareActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_minat_menu)
        setupMenu()
        // Each entry opens its test's result once the test is done (the flags sign-in and the status below write), else
        // its first screen, as the home's test list (app.home.TesMinatClickHandler) does.
        val done = ProgressivePreferences(this)
        mapOf(R.id.tvKemampuan to Triple({ done.isTesKemampuanDone }, KemampuanHasilActivity::class.java, KemampuanFunfactActivity::class.java),
            R.id.tvKepribadian to Triple({ done.isTesKepribadianDone }, KepribadianHasilActivity::class.java, KepribadianFunfactActivity::class.java),
            R.id.tvQuanolor to Triple({ done.isTesQuanoLorDone }, QuanoLorHasilActivity::class.java, QuanolorFunfactActivity::class.java),
            R.id.tvSolderen to Triple({ done.isTesSolderenDone }, SolderenHasilActivity::class.java, SolderenFunfactActivity::class.java))
            .forEach { (id, s) -> findViewById<View>(id).setOnClickListener { selectedMenu = if (s.first()) s.second else s.third; ClickHandler(this, 9).onClick(it) } }
        // The tests' status, as the home's test list loads it (app.home.MinatStatusCallback): the interest test's stages
        // end at its stored step count.
        val preference = PreferenceProvider(applicationContext)
        MinatBakatPresenter2(null, UserPreferenceManager(this), preference, preference.siswaPreference, ProgressivePreferences(this)).syncResults()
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
