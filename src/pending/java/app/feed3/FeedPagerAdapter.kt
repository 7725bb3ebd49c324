package app.feed3

import all.AllFeedFragment
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.m0_2
import blog.BlogFragment
import news.CampusNewsFragment
import app.feed.list.FeedListFragment

class FeedPagerAdapter(fm: FragmentManager) : m0_2(fm) {
    /**
     * Size sets the page count; order must match the fragments returned by n.
     */
    private val titles = arrayOf("Semua", "Blog", "Berita Kampus", "Populer")

    override fun d(): Int = titles.size

    override fun f(position: Int): CharSequence? = titles[position]

    override fun n(position: Int): Fragment {
        return when (position) {
            0 -> AllFeedFragment()

            1 -> BlogFragment()
            2 -> CampusNewsFragment()
            else -> FeedListFragment()
        }
    }
}
