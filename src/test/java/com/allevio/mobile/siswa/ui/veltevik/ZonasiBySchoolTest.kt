/*
 * Unlike the other tests, this one signs in through the login screen, because the school zonasi
 * shows is the one the login stores. After wiping credentials and preferences, it logs in via the
 * presenter and follows login to the preference update screen, then to the dashboard, and taps the
 * zonasi tile. The school row opens the results screen. Its position must stay at the school's
 * coordinates even after a jenjang filter narrows the list to one school.
 */
package com.allevio.mobile.siswa.ui.veltevik

import android.content.Context
import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.api.ApiSessionImpl
import com.allevio.mobile.siswa.R
import com.allevio.mobile.siswa.ui.dashboard.DashboardActivity
import com.allevio.mobile.siswa.ui.login.LoginActivity
import com.allevio.mobile.siswa.ui.login.updatepreferences.UpdatePreferencesActivity
import com.allevio.mobile.siswa.ui.veltevik.jalbevex.SekolahJalbevexActivity
import com.allevio.mobile.siswa.ui.veltevik.jalbevex.hasil.SekolahJalbevexHasilActivity
import com.allevio.mobile.siswa.ui.veltevik.jalbevex.hasil.daftar.filter.SekolahJalbevexFilterActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import ui.sekolah.jalbevex.SekolahJalbevexListFragment

/** Zonasi by school: the signed-in SMA student's school is the start; the results are its city's schools, placed at the school. */
@RunWith(RobolectricTestRunner::class)
class ZonasiBySchoolTest {

    @Test
    fun bySchoolListsTheSchoolsZone() {
        // `signIn` still runs first for the backend, Firebase and `ServiceLocator` setup. Its
        // credentials and `userId` are then wiped so the login screen does the signing in.
        signIn()
        val app = RuntimeEnvironment.getApplication()
        ApiSessionImpl.setCredentials(null, null)
        app.getSharedPreferences("userPreferences", Context.MODE_PRIVATE).edit().clear().commit()
        val login = Robolectric.buildActivity(LoginActivity::class.java).setup().get()
        login.presenter.login("siswa@sekolah.example", "rahasia123")
        // Each next intent is polled because the login answer arrives asynchronously. Each screen
        // is then built from the intent the previous one started.
        var next: Intent? = null
        assertTrue(idleUntil { next = shadowOf(login).nextStartedActivity; next != null })
        val update = Robolectric.buildActivity(UpdatePreferencesActivity::class.java, next).setup().get()
        assertTrue(idleUntil { next = shadowOf(update).nextStartedActivity; next != null })
        val dashboard = Robolectric.buildActivity(DashboardActivity::class.java, next).setup().get()
        var tiles: RecyclerView? = null
        // The feature grid is looked up inside the wait, since `findViewById` can return null
        // until the dashboard has shown it.
        assertTrue(idleUntil { tiles = dashboard.findViewById(R.id.rvFitur); tiles != null })
        // An exact 1080 width and a 4000-tall layout lay out the tiles as children, so the search
        // below can find the one titled "Jalbevex Sekolah". `first` throws if no child matches.
        tiles!!.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), 0)
        tiles!!.layout(0, 0, 1080, 4000)
        (0 until tiles!!.childCount).map { tiles!!.getChildAt(it) }
            .first { it.findViewById<TextView>(R.id.tvTitle).text == "Jalbevex Sekolah" }.performClick()

        // The zonasi screen names the school the sign-in stored; tapping it searches by that school.
        val zonasi = Robolectric.buildActivity(SekolahJalbevexActivity::class.java, shadowOf(dashboard).nextStartedActivity).setup().get()
        assertEquals("SMA Negeri 1 Bandung", zonasi.binding.tvSchool.text.toString())
        zonasi.binding.llSchool.performClick()
        val intent = shadowOf(zonasi).nextStartedActivity
        assertEquals(SekolahJalbevexHasilActivity::class.java.name, intent.component!!.className)

        val activity = Robolectric.buildActivity(SekolahJalbevexHasilActivity::class.java, intent).setup().get()
        assertTrue(idleUntil { activity.schools.size == 4 })
        // The results are placed at the school's coordinates, not at a device location fix.
        assertEquals(-6.8915, activity.latitude, 0.0)
        assertEquals(107.6107, activity.longitude, 0.0)
        assertTrue(idleUntil { activity.findViewById<RecyclerView>(R.id.rvList).count() == 4 })

        // A jenjang filter narrows the zone's list; the school itself still places it.
        val page = activity.supportFragmentManager.fragments.filterIsInstance<SekolahJalbevexListFragment>().first()
        page.requireView().findViewById<View>(R.id.tvFilter).performClick()
        // Taps the second jenjang row, applies it, and delivers the filter's result to the results
        // screen.
        pickAndApply(activity, SekolahJalbevexFilterActivity::class.java, R.id.rvJenjang, 1, R.id.tvTerapkanFilter)
        assertTrue(idleUntil { activity.schools.size == 1 && activity.schools[0].namasekolah == "SMK Negeri 4 Bandung" })
        assertEquals(-6.8915, activity.latitude, 0.0)
    }
}
