/*
 * Opens the zonasi results directly with a request type, city and coordinates, and waits for the
 * four schools. It then switches the pager to its second page. Once the map fragment's view
 * exists, it checks that the fragment took the activity's position and that the activity's school
 * listener is that fragment.
 */
package com.allevio.mobile.siswa.ui.veltevik

import android.content.Intent
import androidx.viewpager2.widget.ViewPager2
import com.allevio.mobile.siswa.R
import com.allevio.mobile.siswa.ui.veltevik.jalbevex.hasil.SekolahJalbevexHasilActivity
import jalbevex.map.SekolahJalbevexMapFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** Zonasi results: the "Peta" tab is the map page, which takes the search's position and registers for the schools. */
@RunWith(RobolectricTestRunner::class)
class ZonasiMapTest {
    @Before
    fun setUp() = signIn()

    @Test
    fun mapTabShowsTheMapPage() {
        val intent = Intent(RuntimeEnvironment.getApplication(), SekolahJalbevexHasilActivity::class.java)
            .putExtra("REQUEST_TYPE", 1).putExtra("CITY_NAME", "Kota Bandung")
            .putExtra("LATITUDE", -6.9).putExtra("LONGITUDE", 107.6)
        val activity = Robolectric.buildActivity(SekolahJalbevexHasilActivity::class.java, intent).setup().get()
        assertTrue(idleUntil { activity.schools.size == 4 })

        // ViewPager2 creates page fragments lazily, so the map fragment only appears after the
        // page switch and has to be awaited.
        activity.findViewById<ViewPager2>(R.id.viewPager).currentItem = 1
        assertTrue(idleUntil { activity.supportFragmentManager.fragments.any { it is SekolahJalbevexMapFragment && it.view != null } })
        val map = activity.supportFragmentManager.fragments.filterIsInstance<SekolahJalbevexMapFragment>().first()
        assertEquals(activity.latitude, map.latitude!!, 0.0)
        assertEquals(activity.longitude, map.longitude!!, 0.0)
        // The activity's `schoolDataListener` must be this map fragment itself.
        assertEquals(map, activity.schoolDataListener)
    }
}
