package com.allevio.mobile.siswa.ui.mivebex.solderen.petunjuk

import android.content.Intent
import android.os.Bundle
import android.view.View
import app.click.ClickDispatcher
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.viewpager.widget.ViewPager
import app.base.NetworkAwareActivity
import app.infotabs.InfoPagerAdapter
import com.allevio.mobile.siswa.R
import com.google.android.material.tabs.TabLayout

/**
 * Instructions of the interest (RIASEC) test: overview, steps and testimonials (InfoPagerAdapter
 * mode 1). Its start button (bMulai) opens SolderenStepActivity with "TES_BAHASA"
 * (click.ClickDispatcher kind 13), through [launcher] when opened from counselling.
 */
class SolderenPetunjukActivity : NetworkAwareActivity() {
    val launcher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_minat_petunjuk)
        findViewById<View>(R.id.bMulai).setOnClickListener(ClickDispatcher(this, 13))
        enableToolbarBackButton()
        setToolbarTitle(getString(R.string.tes_minat))
        val viewPager = findViewById<ViewPager>(R.id.viewPager)
        viewPager.adapter = InfoPagerAdapter(supportFragmentManager, 1)
        findViewById<TabLayout>(R.id.tabLayout).setupWithViewPager(viewPager)
    }
}
