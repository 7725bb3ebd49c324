/*
 * Gives a ViewPager2 a growable list of month pages, with a stable id for each one taken from that
 * fragment instance's hashCode.
 */
package kalender2

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter

/** The month pages of [fragment], kept in its child fragment manager. */
class KalenderPagerAdapter(
    fragment: Fragment
) : FragmentStateAdapter(fragment) {

    /**
     * Starts with a single page built with date 0, which shows today's month.
     */
    val fragments = mutableListOf(KalenderBulananFragment(0))

    override fun getItemId(position: Int): Long {
        return fragments[position].hashCode().toLong()
    }

    override fun containsItem(itemId: Long): Boolean =
        fragments.find { fragment -> fragment.hashCode().toLong() == itemId } != null

    override fun createFragment(position: Int) = fragments[position]
    override fun getItemCount(): Int = fragments.size
}
