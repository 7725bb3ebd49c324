/*
 * A two-tab pager adapter whose mode is fixed by the constructor. The String constructor sets
 * tabType 0, and each tab is an HtmlDetailFragment showing one HTML string. The ArrayList
 * constructor sets tabType 1, and each tab is a TesPintarFragment built from one list. Both kinds
 * of content are stored as Serializable, and getItem casts them back according to tabType.
 */
package renrorio

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import app.home.TesPintarFragment
import java.io.Serializable
import java.util.ArrayList

class StudyTabAdapter : FragmentStatePagerAdapter {

    val firstContent : Serializable
    val secondContent : Serializable

    val titles : Array<String>
    val tabType : Int

    /**
     * A null fragmentManager throws at the !! before the adapter is built.
     */
    constructor(fragmentManager : FragmentManager?, first : String, second : String) : super(fragmentManager!!) {
        this.firstContent = first
        this.secondContent = second
        this.titles = arrayOf("GAYA BELAJAR", "SARAN BELAJAR")
        tabType = 0
    }

    constructor(fragmentManager : FragmentManager, first : ArrayList<*>, second : ArrayList<*>) : super(fragmentManager) {
        this.firstContent = first
        this.secondContent = second
        this.titles = arrayOf("SIAP TEMPUR", "SEDANG DIPROSES")
        tabType = 1
    }

    /**
     * Both branches return titles.size, which is 2 in either mode.
     */
    override fun getCount(): Int {
        return when (tabType) {
            0 -> titles.size
            else -> titles.size
        }
    }

    override fun getPageTitle(position: Int): CharSequence {
        return when (tabType) {
            0 -> titles[position]
            else -> titles[position]
        }
    }

    /**
     * Fragments are created on demand per position. Each call builds a new instance.
     */
    override fun getItem(position: Int): Fragment {
        return when (tabType) {
            0 -> {
                var fragment: Fragment?
                val bundle = Bundle()
                // In string mode every position other than 0 shows secondContent.
                when (position) {
                    0 -> {
                        fragment = HtmlDetailFragment()
                        // The cast holds only because the tabType 0 constructor stores Strings.
                        bundle.putString("isi", firstContent as String)
                        fragment.arguments = bundle
                    }
                    else -> {
                        fragment = HtmlDetailFragment()
                        bundle.putString("isi", secondContent as String)
                        fragment.arguments = bundle
                    }
                }
                return fragment
            }
            else -> {
                // Positions other than 0 and 1 have no page (the !! below throws). getCount keeps
                // positions within 0..1.
                var fragment: Fragment? = null
                when (position) {
                    0 -> {
                        // The list casts match the tabType 1 constructor, which stores ArrayLists.
                        fragment = TesPintarFragment(firstContent as ArrayList<*>)
                    }
                    1 -> {
                        fragment = TesPintarFragment(secondContent as ArrayList<*>)
                    }
                }
                fragment!!
            }
        }

    }


}
