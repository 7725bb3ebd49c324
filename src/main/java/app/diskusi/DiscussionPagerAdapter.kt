/*
 * Supplies two tabs of university discussions: the newest list at position 0 and the trending list
 * at position 1. Each tab is a new UniversityDiscussionFragment built from the university id and
 * name, and any other position falls back to the newest list. When the pager checks positions
 * again, each fragment that still has a view is reset to its first page and reloaded instead of
 * being replaced.
 */
package app.diskusi

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import androidx.recyclerview.widget.RecyclerView
import logging.AppLogger

class DiscussionPagerAdapter(
    fragmentManager: FragmentManager?,
    private val universityId: Long,
    private val universityName: String
) : FragmentStatePagerAdapter(fragmentManager!!) {
    private val tabTitles = arrayOf("Terbaru", "Trending")

    override fun getCount(): Int {
        return tabTitles.size
    }

    /**
     * Returning POSITION_UNCHANGED keeps the current fragment, so a data-set change refreshes
     * lists in place; fragments without a binding are only logged.
     */
    override fun getItemPosition(`object`: Any): Int {
        AppLogger.debug("getItemPositionObject: %s", `object`)
        if (`object` is UniversityDiscussionFragment) {
            AppLogger.debug("getItemPosition: True")
            val fragment = `object`
            if (fragment.binding != null) {
                AppLogger.info("update: Iam updated")
                (fragment.binding!!.rvDaftarDiskusi as RecyclerView).stopScroll()
                fragment.discussions!!.clear()
                fragment.adapter?.notifyDataSetChanged()
                fragment.previousLimit = 0
                fragment.currentLimit = 20
                fragment.loadDiscussions()
            }
        }
        return POSITION_UNCHANGED
    }

    override fun getPageTitle(position: Int): CharSequence {
        return tabTitles[position]
    }

    override fun getItem(position: Int): Fragment {
        return when (position) {
            0 -> UniversityDiscussionFragment.Factory.newInstance(
                universityId, universityName, false
            )

            1 -> UniversityDiscussionFragment.Factory.newInstance(
                universityId, universityName, true
            )

            else -> UniversityDiscussionFragment.Factory.newInstance(
                universityId, universityName, false
            )
        }
    }
}
