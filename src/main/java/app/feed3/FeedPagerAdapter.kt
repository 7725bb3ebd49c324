/*
 * Supplies the four feed tabs: titles come from a fixed array, and each position gets its own
 * fragment, built when the FragmentPagerAdapter first asks for it.
 */
package app.feed3

import app.feed2.FeedFragment as AllFeedFragment
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import app.feed.FeedFragment as BlogFragment
import feedcomment.FeedFragment as CampusNewsFragment
import app.feed.list.FeedListFragment

class FeedPagerAdapter(fm: FragmentManager) : FragmentPagerAdapter(fm) {
    private val titles = arrayOf("Semua", "Blog", "Berita Kampus", "Populer")

    override fun getCount(): Int = titles.size

    override fun getPageTitle(position: Int): CharSequence? = titles[position]

    /**
     * Every position past 2 falls to FeedListFragment, which serves the "Populer" tab at 3.
     */
    override fun getItem(position: Int): Fragment {
        return when (position) {
            0 -> AllFeedFragment()

            1 -> BlogFragment()
            2 -> CampusNewsFragment()
            else -> FeedListFragment()
        }
    }
}
