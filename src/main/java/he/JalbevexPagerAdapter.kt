package he

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter
import ui.sekolah.jalbevex.SekolahJalbevexListFragment

/**
 * The zonasi result pages: the school list, then the map. The map page
 * (jalbevex.map.SekolahJalbevexMapFragment) waits in src/pending, so only the list is paged.
 */
class JalbevexPagerAdapter(activity: FragmentActivity) : FragmentStateAdapter(activity) {
    override fun getItemCount(): Int = 1

    override fun createFragment(position: Int): Fragment = SekolahJalbevexListFragment()
}
