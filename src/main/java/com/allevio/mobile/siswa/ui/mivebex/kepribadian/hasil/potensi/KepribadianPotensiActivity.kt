package com.allevio.mobile.siswa.ui.mivebex.kepribadian.hasil.potensi

import android.os.Bundle
import android.view.View
import android.widget.TextView
import app.base.NetworkAwareActivity
import com.allevio.mobile.siswa.R
import com.allevio.mobile.siswa.data.model.mivebex.kepribadian.StyleKepribadian
import com.google.android.material.tabs.TabLayout

/**
 * What the student's personality style means (extras "styleKepribadian", and "indexKepribadian"
 * the tab shown first, as KepribadianHasilActivity's listeners send it): the style, its potential
 * (development), its abilities (problem solving) and its interests (career guide), one a tab. Its counselling button is app.kampus.ads.ClickRouter(14).
 */
class KepribadianPotensiActivity : NetworkAwareActivity(), TabLayout.OnTabSelectedListener {
    var styleKepribadian: StyleKepribadian? = null
    var currentIndex = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_kepribadian_potensi)
        enableToolbarBackButton()
        styleKepribadian = intent.getParcelableExtra("styleKepribadian")
        setToolbarTitle(styleKepribadian?.style)
        currentIndex = intent.getIntExtra("indexKepribadian", 0)
        val tabs = findViewById<TabLayout>(R.id.tabPotensi)
        for (title in resources.getStringArray(R.array.kepribadian_potensi)) tabs.addTab(tabs.newTab().setText(title), false)
        tabs.addOnTabSelectedListener(this)
        tabs.getTabAt(currentIndex)?.select()
        findViewById<View>(R.id.btnKonseling).setOnClickListener(app.kampus.ads.ClickRouter(this, 14))
    }

    override fun onTabSelected(tab: TabLayout.Tab) {
        currentIndex = tab.position
        val style = styleKepribadian
        findViewById<TextView>(R.id.tvIsi).text = when (currentIndex) {
            0 -> style?.deskripsi
            1 -> style?.development
            2 -> style?.problemsolving
            else -> style?.careerguide
        }
    }

    override fun onTabUnselected(tab: TabLayout.Tab) {}

    override fun onTabReselected(tab: TabLayout.Tab) {}
}
