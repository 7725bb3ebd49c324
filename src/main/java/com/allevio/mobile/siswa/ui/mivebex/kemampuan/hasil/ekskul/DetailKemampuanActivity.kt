/*
 * Reads the parceled result from the launching intent into a public field before the layout and
 * pager are built, so everything created later in onCreate can read it from the activity. The
 * toolbar title and the definition text come from the same object and stay blank when the extra is
 * missing.
 */
package com.allevio.mobile.siswa.ui.mivebex.kemampuan.hasil.ekskul

import android.os.Bundle
import android.widget.TextView
import androidx.viewpager.widget.ViewPager
import app.base.NetworkAwareActivity
import app.kemampuan.hasil.HasilPagerAdapter
import com.allevio.mobile.siswa.R
import com.allevio.mobile.siswa.data.model.mivebex.kemampuan.HasilKemampuan
import com.google.android.material.tabs.TabLayout

/**
 * One intelligence of the ability result ("hasil", a HasilKemampuan, from KemampuanHasilActivity:
 * certificate.ClickDispatcher kind 10): its definition, then its traits and extracurriculars
 * (HasilPagerAdapter's tabs read [hasilKemampuan]).
 */
class DetailKemampuanActivity : NetworkAwareActivity() {
    /**
     * Null when the intent carries no "hasil" extra; every read in onCreate uses safe calls, so
     * the screen still opens, only empty.
     */
    var hasilKemampuan: HasilKemampuan? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        hasilKemampuan = intent.getParcelableExtra("hasil")
        setContentView(R.layout.activity_detail_kemampuan)
        enableToolbarBackButton()
        setToolbarTitle(hasilKemampuan?.miName)
        findViewById<TextView>(R.id.tvDefinisi).text = hasilKemampuan?.definisi
        val viewPager = findViewById<ViewPager>(R.id.viewPager)
        // The tab titles come from this adapter through setupWithViewPager on the next line.
        viewPager.adapter = HasilPagerAdapter(supportFragmentManager)
        findViewById<TabLayout>(R.id.tabLayout).setupWithViewPager(viewPager)
    }
}
