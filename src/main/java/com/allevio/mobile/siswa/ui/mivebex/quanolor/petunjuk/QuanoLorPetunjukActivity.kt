package com.allevio.mobile.siswa.ui.mivebex.quanolor.petunjuk

import app.callbacks.DispatchListener
import app.seltedor.ScreenActionListener
import android.view.View
import android.content.Intent
import android.os.Bundle
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.viewpager.widget.ViewPager
import app.base.NetworkAwareActivity
import com.allevio.mobile.siswa.R
import com.google.android.material.tabs.TabLayout
import pager.TabPagerAdapter

/**
 * Instructions of the learning-style test: overview, steps and testimonials (TabPagerAdapter
 * type 0). Its start button (bMulai) opens QuanoLorTesActivity (seltedor.ScreenActionListener
 * kind 5), through [launcher] when opened from counselling; a finished test closes this screen
 * (callbacks.DispatchListener kind 3).
 */
class QuanoLorPetunjukActivity : NetworkAwareActivity() {
    val launcher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult(), DispatchListener(this, 3))

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_minat_petunjuk)
        findViewById<View>(R.id.bMulai).setOnClickListener(ScreenActionListener(this, 5))
        enableToolbarBackButton()
        setToolbarTitle(getString(R.string.tes_gaya_belajar))
        val viewPager = findViewById<ViewPager>(R.id.viewPager)
        viewPager.adapter = TabPagerAdapter(supportFragmentManager, 0)
        findViewById<TabLayout>(R.id.tabLayout).setupWithViewPager(viewPager)
    }
}
