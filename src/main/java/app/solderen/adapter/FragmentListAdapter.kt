/*
 * Feeds a ViewPager2 from a fragment list that is filled once at construction and holds a single
 * comparison fragment. Each fragment's hashCode serves as its item id, and containsItem checks ids
 * against those same hashes.
 */
package app.solderen.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter
import app.compare.BandingkanJurusanFragment as CompareFragment

class FragmentListAdapter(activity: FragmentActivity) : FragmentStateAdapter(activity) {

    val fragmentList: ArrayList<Fragment> = arrayListOf()

    init {
        with(fragmentList){
            add(CompareFragment())
        }
    }
    override fun containsItem(itemId: Long): Boolean {
        var isValid = false
        fragmentList.forEach {
            // return@forEach only moves on to the next element, so the loop always visits the
            // whole list. The result is the same either way.
            if (it.hashCode().toString().toLong() == itemId){
                isValid = true
                return@forEach
            }
        }

        return isValid
    }
    override fun createFragment(position: Int): Fragment {
        return fragmentList[position]
    }

    override fun getItemCount(): Int {
      return  fragmentList.size
    }

    override fun getItemId(position: Int): Long {
        // toString().toLong() returns the same hash as a Long, so a hash of -42 becomes -42L.
        return fragmentList[position].hashCode().toString().toLong()
    }
}
