/*
 * Screen for comparing two majors, built as a pager whose first page is a
 * BandingkanJurusanFragment with two slots. The presenter's result arrives in showComparedKampus.
 * That method drops any second page, fills slot 1 or slot 2 of the first page's fragment from the
 * BandingKampus, and records the campus in comparedKampuses. The back button returns to the first
 * page before leaving the screen.
 */
package com.allevio.mobile.siswa.ui.dratero.bandingkankampus

import app.clicks4.BukuTesClickListener
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import app.analytics.AnalyticsTracker
import app.base.NetworkAwareActivity
import com.allevio.mobile.siswa.data.model.kam_sek_pintar.BandingKampus
import com.bumptech.glide.Glide
import app.compare.BandingkanJurusanFragment
import app.binding.QrBitMatrixParser
import app.core2.setupTransparentStatusBar
import app.solderen.adapter.FragmentListAdapter
import java.util.ArrayList

class BandingkanJurusanActivity : NetworkAwareActivity(), BandingJurusanPresenter.BandingJurusanView {
    /**
     * The 2 is only an initial capacity; showComparedKampus appends until the list holds two
     * entries and replaces entries after that.
     */
    val comparedKampuses = ArrayList<BandingKampus>(2)
    lateinit var binding: QrBitMatrixParser
    lateinit var pagerAdapter: FragmentListAdapter
    lateinit var presenter: BandingJurusanPresenter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = QrBitMatrixParser.inflate(layoutInflater)
        setContentView(binding.root)
        setupTransparentStatusBar(binding.root)

        presenter = BandingJurusanPresenter(this)
        AnalyticsTracker.getInstance(application).trackSimpleEvent("major compare")

        (binding.copiedMatrix as View).setOnClickListener(BukuTesClickListener(this, 26))

        pagerAdapter = FragmentListAdapter(this)
        binding.viewPager.setAdapter(pagerAdapter)
    }

    override fun onBackPressed() {
        // From any later page, back scrolls to page 0 with animation instead of closing the
        // screen.
        if (binding.viewPager.getCurrentItem() == 0) super.onBackPressed() else binding.viewPager.setCurrentItem(
            0,
            true
        )
    }

    override fun onDestroy() {
        super.onDestroy()
        comparedKampuses.clear()
    }

    /**
     * Jumps to page 0 first, then removes the last fragment only when exactly two pages exist:
     * with size 2, index 1 is removed and notifyItemRemoved(1) is sent, leaving one page.
     */
    fun removeSecondPage() {
        binding.viewPager.setCurrentItem(0)
        val fragmentsList = pagerAdapter.fragmentList
        if (fragmentsList.size == 2) {
            val removedPos = fragmentsList.size
            fragmentsList.removeAt(fragmentsList.size - 1)
            pagerAdapter.notifyItemRemoved(removedPos - 1)
        }
    }

    fun showSecondPage() {
        // With only one page this does nothing.
        if (pagerAdapter.fragmentList.size > 1) binding.viewPager.setCurrentItem(1)
    }

    override fun showComparedKampus(kampus: BandingKampus, position: Int?) {
        // A null or -1 position is ignored entirely: no page is removed and nothing is recorded.
        if (position != null && position != -1) {
            removeSecondPage()
            // Position 1 (initialPosition + 1) fills the first slot, and any other position fills
            // the second. The fragment is found by the tag "f" followed by the item id of page 0.
            // If the fragment or its binding is gone, the UI update is skipped, but the campus is
            // still recorded below.
            if (position == initialPosition + 1) {
                val listCompareFragment =
                    supportFragmentManager.findFragmentByTag("f" + pagerAdapter.getItemId(initialPosition)) as BandingkanJurusanFragment?
                if (listCompareFragment != null) {
                    listCompareFragment.binding?.let {
                        it.layoutHasil1.setVisibility(View.VISIBLE)
                        it.ivCancel1.visibility = View.VISIBLE
                        it.tvTambah1.visibility = View.GONE

                        it.tvEkstra1.setText(kampus.namakampus)
                        it.tvEkstra1.setVisibility(View.VISIBLE)
                        it.tvNama1.setText(kampus.namajurusan)

                        val fragmentBinding = it
                        Glide.with(listCompareFragment.requireContext())
                            .load("https://campus-portal.example" + kampus.url_logo_thumbnail)
                            .into(fragmentBinding.ivLogoKamSek1 as ImageView)

                        // These fields mark slot 1 as filled on the fragment and store the ids
                        // taken from the loaded record.
                        listCompareFragment.firstUniversityLoaded = true
                        listCompareFragment.firstMajorCode = kampus.departmentid
                        listCompareFragment.firstMajorName = kampus.universityid
                    }
                }
            } else {
                val listCompareFragment =
                    supportFragmentManager.findFragmentByTag("f" + pagerAdapter.getItemId(initialPosition)) as BandingkanJurusanFragment?
                if (listCompareFragment != null) {
                    listCompareFragment.binding?.let {
                        it.layoutHasil2.visibility = View.VISIBLE
                        it.ivCancel2.visibility = View.VISIBLE
                        it.tvTambah2.visibility = View.GONE

                        it.tvEkstra2.setText(kampus.namakampus)
                        it.tvEkstra2.setVisibility(View.VISIBLE)
                        it.tvNama2.setText(kampus.namajurusan)

                        Glide.with(listCompareFragment.requireContext())
                            .load("https://campus-portal.example" + kampus.url_logo_thumbnail)
                            .into(it.ivLogoKamSek2 as ImageView)

                        // These fields do the same for slot 2.
                        listCompareFragment.secondUniversityLoaded = true
                        listCompareFragment.secondMajorCode = kampus.departmentid
                        listCompareFragment.secondMajorName = kampus.universityid
                    }
                }
            }
            // Until two entries exist, campuses are appended in arrival order, whatever their
            // position. After that, position 1 replaces index 0 and position 2 replaces index 1.
            if (comparedKampuses.size >= 2) {
                comparedKampuses[position - 1] = kampus
            } else {
                comparedKampuses.add(kampus)
            }
        }
    }

    companion object {
        /**
         * Index of the first pager page, used to find the comparison fragment and to pick the
         * slot.
         */
        const val initialPosition = 0
    }
}
