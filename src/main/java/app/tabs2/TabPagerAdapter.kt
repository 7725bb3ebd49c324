/*
 * Supplies ViewPager2 pages from a fixed fragment list that holds one ComparePickFragment. Each
 * page's item id is its fragment's hash code, and containsItem searches the list for that code.
 */
package app.tabs2

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter
import welrira.view.ComparePickFragment

class TabPagerAdapter(fragmentActivity: FragmentActivity) :
    FragmentStateAdapter(fragmentActivity) {
    /**
     * createFragment returns these same instances instead of new ones, and list order is page
     * order.
     */
    val fragments: ArrayList<Fragment> = arrayListOf(ComparePickFragment())

    // Item ids are the fragments' hash codes, see getItemId
    @Override
    override fun containsItem(itemId: Long): Boolean {
        val iterator: Iterator<Fragment> = fragments.iterator()
        while (true) {
            if (!iterator.hasNext()) {
                return false
            }
            // The hash code is widened to Long to match getItemId. The first match stops the loop
            // and returns true.
            if (iterator.next().hashCode().toLong() == itemId) {
                break
            }
        }
        return true
    }

    @Override
    override fun createFragment(i: Int): Fragment {
        return fragments.get(i)
    }

    @Override
    override fun getItemCount(): Int {
        return fragments.size
    }

    @Override
    override fun getItemId(i: Int): Long {
        return fragments.get(i).hashCode().toLong()
    }
}
