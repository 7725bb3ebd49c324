/*
 * Builds a three-page fragment pager. The constructor's type value picks which set of fragments
 * fills the pages, while the tab titles stay the same three strings either way.
 */
package pager

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import app.guide.MinatBakatGuideFragment
import app.guide.LorlaRelFragment
import app.guide.TestimonialFragment
import minat.pintar2.PetunjukFragment
import minat.pintar2.TesGayaFragment
import minat.pintar2.PelbelioFragment

class TabPagerAdapter(
    fm: FragmentManager,
    private val type: Int
) :
    FragmentPagerAdapter(fm) {

    /**
     * The length of this array sets getCount. Adding a title adds a page, and getItem maps that
     * new position to its last fragment.
     */
    private val tabTitles =
        arrayOf("Overview", "Petunjuk", "Pelbelio")

    override fun getCount(): Int {
        return tabTitles.size
    }

    // Type 0 shows the first fragment set, any other type the second one.
    override fun getItem(pos: Int): Fragment {
        return if (type == 0) {
            when (pos) {
                0 -> TesGayaFragment()
                1 -> PetunjukFragment()
                else -> PelbelioFragment()
            }
        } else {
            when (pos) {
                0 -> LorlaRelFragment()
                1 -> MinatBakatGuideFragment()
                else -> TestimonialFragment()
            }
        }
    }

    /**
     * Both branches index the same array. A position outside 0 to 2 throws.
     */
    override fun getPageTitle(pos: Int): CharSequence {
        return if (type == 0) {
            tabTitles[pos]
        } else {
            tabTitles[pos]
        }
    }
}
