/*
 * Feeds a ViewPager2 with two pages, the school list and the map, creating a fresh fragment
 * whenever the pager asks for one.
 */
package he

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter
import jalbevex.map.SekolahJalbevexMapFragment
import ui.sekolah.jalbevex.SekolahJalbevexListFragment

/** The zonasi result pages: the school list, then the map. */
class JalbevexPagerAdapter(activity: FragmentActivity) : FragmentStateAdapter(activity) {
    override fun getItemCount(): Int = 2

    /**
     * Any position other than 0 yields the map page; with a count of 2, that is position 1.
     */
    override fun createFragment(position: Int): Fragment =
        if (position == 0) SekolahJalbevexListFragment() else SekolahJalbevexMapFragment()
}
