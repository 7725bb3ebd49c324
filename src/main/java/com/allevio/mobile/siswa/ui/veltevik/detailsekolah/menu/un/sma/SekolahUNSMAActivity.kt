package com.allevio.mobile.siswa.ui.veltevik.detailsekolah.menu.un.sma

import android.os.Bundle
import android.view.View
import androidx.viewpager2.widget.ViewPager2
import app.base.NetworkAwareActivity
import app.core2.setupTransparentStatusBar
import app.ixritra.UnTabAdapter
import com.allevio.mobile.siswa.R
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator

/**
 * The school detail's national exam menu for an SMA: the latest averages per subject, one tab
 * (UnSmaFragment) for IPA and one for IPS. Its chart link opens SekolahUNGrafikActivity with
 * [sekolahId] and level SMA through its dispatcher.
 */
class SekolahUNSMAActivity : NetworkAwareActivity() {
    var sekolahId: Long = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_sekolah_un_sma)
        setupTransparentStatusBar(findViewById(R.id.container))
        enableToolbarBackButton()
        setToolbarTitle(getString(R.string.nilai_un))
        sekolahId = intent.getLongExtra("SEKOLAH_ID", 0)
        val pager = findViewById<ViewPager2>(R.id.vpNilaiUn)
        pager.adapter = UnTabAdapter(this)
        TabLayoutMediator(findViewById<TabLayout>(R.id.tlNilaiUn), pager) { tab, position ->
            tab.text = UnTabAdapter.TAB_TITLES[position]
        }.attach()
        findViewById<View>(R.id.tvLihatGrafikUn).setOnClickListener(app.seltedor.ScreenActionListener(this, 22))
    }
}
