/*
 * Supplies two tabs, Browse and Rewards Saya, creating a new fragment on each getItem call. titles
 * sets the page count, and any position past 1 falls back to the browse fragment.
 */
package reward

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import reward.list.RewardBrowseFragment
import reward2.MyRewardFragment

class RewardPagerAdapter(fm: FragmentManager?) : FragmentPagerAdapter(fm!!) {

    val titles = arrayOf("Browse", "Rewards Saya")

    override fun getCount(): Int {
        return titles.size
    }

    override fun getPageTitle(position: Int): CharSequence {
        return titles[position]
    }

    override fun getItem(position: Int): Fragment {
        return when(position){
            0 -> RewardBrowseFragment()
            1 -> MyRewardFragment()
            else -> RewardBrowseFragment()
        }
    }
}
