/*
 * Supplies the two result tabs to a ViewPager, a characteristics page and an extracurricular page,
 * each created new by getItem and titled from titles.
 */
package app.kemampuan.hasil

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter

class HasilPagerAdapter(fm: FragmentManager) :
    FragmentStatePagerAdapter(fm) {
    /**
     * Index 0 pairs with CharacteristicFragment and any other index with EkskulFragment; getCount()
     * returns this array's size.
     */
    val titles = arrayOf(
        "CIRI CIRI",
        "EKSTRAKULIKULER"
    )

    override fun getCount(): Int {
        return titles.size
    }

    override fun getItem(position: Int): Fragment {
        return if(position == 0){
            CharacteristicFragment()
        }else {
            EkskulFragment()
        }
    }

    override fun getPageTitle(position: Int): CharSequence {
        // Only positions below getCount() are valid; any other index throws
        // ArrayIndexOutOfBoundsException.
        return titles[position]
    }
}
