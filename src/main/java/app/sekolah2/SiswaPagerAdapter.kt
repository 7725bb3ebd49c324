/*
 * Supplies four ViewPager2 pages of student lists, each a fresh SiswaListFragment whose
 * SISWA_STATE argument is SISWA, MENGULANG, BARU or LULUS depending on position. Each tab's state
 * is first written into a Bundle held by the adapter, then copied into the new fragment.
 */
package app.sekolah2

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter
import school.students.list.SiswaListFragment

class SiswaPagerAdapter(fragmentActivity: FragmentActivity) : FragmentStateAdapter(fragmentActivity) {

    val siswaArgs = Bundle()
    val mengulangArgs = Bundle()
    val barauArgs = Bundle()
    val lulusArgs = Bundle()

    val siswaFragment = SiswaListFragment()
    val mengulangFragment = SiswaListFragment()
    val barauFragment = SiswaListFragment()
    val lulusFragment = SiswaListFragment()

    companion object {
        // The order matches the positions in createFragment, and the size sets the page count.
        val TAB_TITLES = arrayOf("SISWA", "SISWA MENGULANG", "SISWA BARU", "SISWA LULUS")
    }

    override fun createFragment(position: Int): Fragment {
        return when (position) {
            0 -> {
                siswaArgs.putString("SISWA_STATE", "SISWA")
                // Copying the bundle keeps later writes to siswaArgs from reaching fragments
                // already created.
                SiswaListFragment().apply { arguments = Bundle(siswaArgs) }
            }
            1 -> {
                mengulangArgs.putString("SISWA_STATE", "MENGULANG")
                SiswaListFragment().apply { arguments = Bundle(mengulangArgs) }
            }
            2 -> {
                barauArgs.putString("SISWA_STATE", "BARU")
                SiswaListFragment().apply { arguments = Bundle(barauArgs) }
            }
            3 -> {
                lulusArgs.putString("SISWA_STATE", "LULUS")
                SiswaListFragment().apply { arguments = Bundle(lulusArgs) }
            }
            else -> {
                 // Positions above 3 or below 0 fail; for example, 4 gives "Only 4 items".
                 throw IndexOutOfBoundsException("Only ${TAB_TITLES.size} items")
            }
        }
    }

    override fun getItemCount(): Int {
        return TAB_TITLES.size
    }
}
