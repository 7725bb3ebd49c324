/*
 * Supplies the three pages of a ViewPager2, one per entry in TITLES, so the page count and the
 * titles stay in step. Page 0 is a UniversityDiscussionFragment whose argument bundle is built
 * from the five fields, so the caller must set them before the pager first asks for that page.
 * Pages 1 and 2 are created without arguments.
 */
package app.belrino

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter
import app.diskusi.UniversityDiscussionFragment
import app.major.detail.DetailFragment
import courses.CourseFragment

class BelriNoPagerAdapter(
    fa: FragmentActivity
) : FragmentStateAdapter(fa) {

    /**
     * All four lateinit fields must be assigned before position 0 is created, because reading an
     * unset one throws UninitializedPropertyAccessException; jurusanId stays 0 if never set.
     */
    lateinit var facultyName: String
    var jurusanId: Long = 0L
    lateinit var universityId: String
    lateinit var universityName: String
    lateinit var jurusanName: String

    override fun createFragment(position: Int): Fragment {
        // Return a NEW fragment instance in createFragment(int)
        when (position) {
            0 -> {
                // universityId is held as a String and parsed only here, so a non-numeric value
                // throws NumberFormatException when page 0 is built.
                val parsedUniversityId = universityId.toLong()
                val fragment = UniversityDiscussionFragment()
                val bundle = Bundle()
                bundle.putLong("university_id", parsedUniversityId)
                bundle.putString("university_name", universityName)
                bundle.putString("referenced_type", "FACULTYDEPARTMENT")
                bundle.putLong("referenced_id", jurusanId)
                bundle.putLong("jurusan_id", jurusanId)
                bundle.putString("jurusan_name", jurusanName)
                bundle.putString("faculty_name", facultyName)
                bundle.putBoolean("is_dikusi_jurusan", true)
                fragment.arguments = bundle
                return fragment
            }
            1 -> {
                return DetailFragment()
            }
            2 -> {
                return CourseFragment()
            }
            else -> {
                throw IndexOutOfBoundsException("Unknown index Detail Jurusan Activity $position")
            }
        }
    }


    override fun getItemCount(): Int {
        return TITLES.size
    }

    companion object {
        val TITLES = arrayOf(
            "Diskusi",
            "Info Detail",
            "Mata Kuliah"
        )
    }
}
