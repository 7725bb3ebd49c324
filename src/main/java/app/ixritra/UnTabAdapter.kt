/*
 * Supplies two ViewPager2 pages, each a new UnSmaFragment whose arguments carry "UN_STATE" set to
 * "IPA" at position 0 or "IPS" at position 1. TAB_TITLES lists the labels in the same order as the
 * positions.
 */
package app.ixritra

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.allevio.mobile.siswa.ui.veltevik.detailsekolah.menu.un.sma.UnSmaFragment

/**
 * Adapter that returns the UN fragment for the IPA or IPS tab.
 */
class UnTabAdapter(activity: FragmentActivity) : FragmentStateAdapter(activity) {

    companion object {
        val TAB_TITLES = arrayOf("Jurusan IPA", "Jurusan IPS")
    }

    override fun getItemCount(): Int = 2

    override fun createFragment(position: Int): Fragment {
        val fragment = UnSmaFragment()
        val bundle = Bundle()
        // Any position other than 0 or 1 throws instead of building a fragment, since getItemCount
        // keeps the pager to those two positions.
        bundle.putString(
            "UN_STATE",
            when (position) {
                0 -> "IPA"
                1 -> "IPS"
                else -> throw IndexOutOfBoundsException("Only 2 items on Tab")
            }
        )
        fragment.arguments = bundle
        return fragment
    }
}
