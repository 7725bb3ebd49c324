/*
 * Supplies a three-page pager whose pages depend on a mode flag. getCount and getPageTitle read
 * the shared titles array, and getItem builds a new fragment for a position by choosing between
 * two fragment sets. FragmentStatePagerAdapter calls getItem when it needs to create a page, so
 * each call returns a fresh fragment.
 */
package app.infotabs

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter

import app.solderen.ui.SolderenIntroFragment
import app.solderen.ui.RiasecPetunjukFragment
import minat.pintar2.PetunjukFragment
import app.tes.TesKemampuanFragment
import app.tes.PelbelioFragment

/**
 * Mode 0 shows the ability-test pages; any other mode shows the solderen pages. Both modes share
 * the same three titles.
 */
class InfoPagerAdapter(fragmentManager: FragmentManager, private val mode: Int) : FragmentStatePagerAdapter(fragmentManager) {

    /**
     * Its size, three, is the page count in either mode, so positions run from 0 to 2.
     */
    private val titles = listOf("Overview", "Petunjuk", "Pelbelio").toTypedArray()

    override fun getCount(): Int {
        return when (mode) {
            DEFAULT_MODE -> titles.size
            else -> titles.size
        }
    }

    override fun getPageTitle(position: Int): CharSequence? {
        return when (mode) {
            // titles[position] throws for any position outside 0 to 2.
            DEFAULT_MODE -> titles[position]
            else -> titles[position]
        }
    }

    override fun getItem(position: Int): Fragment {
        return when (mode) {
            DEFAULT_MODE -> {
                // Positions follow the titles order: 0 Overview, 1 Petunjuk, anything else
                // Pelbelio.
                when (position) {
                    0 -> TesKemampuanFragment()
                    1 -> PetunjukFragment()
                    else -> PelbelioFragment()
                }
            }
            else -> {
                // Any non-zero mode lands here. Position 2 and beyond map to the solderen
                // package's PelbelioFragment, written fully qualified because the imported
                // PelbelioFragment is the one from app.tes.
                when (position) {
                    0 -> SolderenIntroFragment()
                    1 -> RiasecPetunjukFragment()
                    else -> app.solderen.ui.PelbelioFragment()
                }
            }
        }
    }

    companion object {
        /**
         * Only 0 selects the ability-test pages; every other mode value falls to the else
         * branches.
         */
        private const val DEFAULT_MODE = 0
    }
}
