/*
 * Shows a campus's discussion tabs. onCreate reads the campus id and name from the launching
 * intent and titles the toolbar with a fixed title, using the name as the subtitle. It gives the
 * id and name to a DiscussionPagerAdapter over the pager, and setupWithViewPager then builds the
 * tabs from that adapter.
 */
package com.allevio.mobile.siswa.ui.dratero.diskusikampus

import android.os.Bundle
import androidx.appcompat.widget.Toolbar
import androidx.viewpager.widget.ViewPager
import app.base.NetworkAwareActivity
import app.diskusi.DiscussionPagerAdapter
import com.allevio.mobile.siswa.R
import com.google.android.material.tabs.TabLayout

/**
 * A campus's discussions, newest and trending, one tab each. Callers put the campus id as
 * "university_key" (Long) and its name as "university_name".
 */
class DiskusiKampusActivity : NetworkAwareActivity() {
    var universityId = 0L
    var universityName = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_diskusi_kampus)
        // Read as a Long; an absent extra gives 0.
        universityId = intent.getLongExtra("university_key", 0L)
        universityName = intent.getStringExtra("university_name") ?: ""
        val toolbar = findViewById<Toolbar>(R.id.toolbarDiskusiKampus)
        toolbar.title = getString(R.string.diskusi_kampus_title)
        toolbar.subtitle = universityName
        val pager = findViewById<ViewPager>(R.id.vpDiskusiKampus)
        pager.adapter = DiscussionPagerAdapter(supportFragmentManager, universityId, universityName)
        findViewById<TabLayout>(R.id.tlDiskusiKampus).setupWithViewPager(pager)
    }
}
