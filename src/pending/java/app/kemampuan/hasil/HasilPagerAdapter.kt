package app.kemampuan.hasil

import androidx.fragment.app.Fragment
import androidx.fragment.app.f0_2
import androidx.fragment.app.m0_2

class HasilPagerAdapter(fm: f0_2) :
    m0_2(fm) {
    /**
     * Index 0 pairs with CharacteristicFragment and any other index with EkskulFragment; d()
     * returns this array's size.
     */
    val titles = arrayOf(
        "CIRI CIRI",
        "EKSTRAKULIKULER"
    )

    override fun d(): Int {
        return titles.size
    }

    override fun n(position: Int): Fragment {
        return if(position == 0){
            CharacteristicFragment()
        }else {
            EkskulFragment()
        }
    }

    override fun f(position: Int): CharSequence {
        return titles[position]
    }
}
