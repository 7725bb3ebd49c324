/*
 * Feeds the help pager. The page count and titles come from HelpTabs.titles, and each page's
 * fragment is picked by matching its title string.
 */
package app.pager

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.m0_2
import com.allevio.mobile.siswa.ui.notification.referral.ReferralFragment
import counseling.SesiListFragment
import app.loan.PinjamanFragment
import cyvelin.PertanyaanFragment
import tabs.HelpTabs
import app.lorlalin.pertanyaan.PertanyaanListFragment

class HelpPagerAdapter (
    fragmentManager: FragmentManager
) : m0_2(fragmentManager) {

    override fun getCount(): Int =
        HelpTabs.titles.size

    /**
     * This indexes titles directly, so a position outside the list throws.
     */
    override fun getPageTitle(position: Int): CharSequence? =
        HelpTabs.titles[position]

    /**
     * A new fragment is built on each call. A title missing from this when, such as a renamed tab,
     * throws even though the position is valid.
     */
    override fun getItem(position: Int): Fragment = when(HelpTabs.titles[position]) {
        "Bantu Teman" -> PertanyaanListFragment()
        "Pinjaman" -> PinjamanFragment()
        "Dallabex Pintar" -> SesiListFragment()
        "Bantu Saya" -> PertanyaanFragment()
        "Referral" -> ReferralFragment()
        else -> throw IllegalArgumentException("Position out of index: $position")
    }
}
