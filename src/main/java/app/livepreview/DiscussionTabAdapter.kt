/*
 * Supplies the two discussion tabs to a pager, pairing each title with a fragment that is created
 * on demand by position.
 */
package app.livepreview

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import app.cyvoza.GardeVanHistoryFragment
import app.base.BaseMvpFragment
import app.sollatix.SollatixFragment

/**
 * fm!! throws NullPointerException at construction when no FragmentManager is passed.
 */
class DiscussionTabAdapter(fm: FragmentManager?) : FragmentPagerAdapter(fm!!) {

    /**
     * The order must match getItem: 0 is Upcoming with SollatixFragment, 1 is Histori with
     * GardeVanHistoryFragment.
     */
    private val titles = arrayOf("Upcoming", "Histori")

    override fun getCount(): Int {
        return titles.size
    }

    override fun getPageTitle(position: Int): CharSequence {
        return titles[position]
    }

    /**
     * Only positions 0 and 1 are valid, which matches getCount; any other position throws
     * IllegalArgumentException.
     */
    override fun getItem(position: Int): Fragment {
        val fragment: BaseMvpFragment = when (position) {
            0 -> SollatixFragment()
            1 -> GardeVanHistoryFragment()
            else -> {
                throw IllegalArgumentException("Position out of index: $position")
            }
        }
        return fragment
    }
}
