/*
 * Supplies the dashboard pager's three fragment pages, each built with the same jurusanId, and
 * takes the page count from the size of TAB_TITLES.
 */
package app.click

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter
import app.clicks2.InfoUmumFragment
import matakuliah.MataKuliahFragment
import velvevex.VelveVexFragment

/**
 * A null activity throws NullPointerException here, before the adapter exists.
 */
class BelriNoPagerAdapter(activity: FragmentActivity?, jurusanId: String?) : FragmentStateAdapter(activity!!) {

    private val jurusanId: String?

    init {
        this.jurusanId = jurusanId
    }

    override fun createFragment(position: Int): Fragment {
        return when (position) {
            // A null jurusanId throws only when a page is first created, not in the constructor.
            0 -> InfoUmumFragment(jurusanId!!)
            1 -> MataKuliahFragment(jurusanId!!)
            2 -> VelveVexFragment(jurusanId!!)
            else -> throw IllegalArgumentException("Position out of index: $position")
        }
    }

    override fun getItemCount(): Int {
        // A title added without a matching when branch makes that position throw
        // IllegalArgumentException.
        return TAB_TITLES.size
    }

    companion object {
        val TAB_TITLES = arrayOf("Info Umum", "Mata Kuliah", "Daftar Kampus")
    }
}
