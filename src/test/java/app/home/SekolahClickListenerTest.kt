package app.home

import android.content.Context
import android.content.Intent
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.api.ApiSessionImpl
import com.allevio.mobile.siswa.R
import com.allevio.mobile.siswa.ui.dashboard.DashboardActivity
import com.allevio.mobile.siswa.ui.home.HomeFragment
import com.allevio.mobile.siswa.ui.login.LoginActivity
import com.allevio.mobile.siswa.ui.login.updatepreferences.UpdatePreferencesActivity
import com.allevio.mobile.siswa.ui.veltevik.detailsekolah.SekolahDetailActivity
import com.allevio.mobile.siswa.ui.veltevik.idleUntil
import com.allevio.mobile.siswa.ui.veltevik.signIn
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The SMP student's home lists recommended schools; a row (SekolahClickListener) opens the school's detail. */
@RunWith(RobolectricTestRunner::class)
class SekolahClickListenerTest {

    @Test
    fun schoolRowOpensDetail() {
        signIn()
        val app = RuntimeEnvironment.getApplication()
        ApiSessionImpl.setCredentials(null, null)
        app.getSharedPreferences("userPreferences", Context.MODE_PRIVATE).edit().clear().commit()
        app.getSharedPreferences("LOCATION_PREFERENCES_KEY", Context.MODE_PRIVATE).edit().putString("LATITUDE_KEY", "-6.8915")
            .putString("LONGITUDE_KEY", "107.6107").putBoolean("FIRST_TIME_LOCATION", false).commit()
        val login = Robolectric.buildActivity(LoginActivity::class.java).setup().get()
        login.presenter.login("budi@sekolah.example", "rahasia456")
        var next: Intent? = null
        assertTrue(idleUntil { next = shadowOf(login).nextStartedActivity; next != null })
        val update = Robolectric.buildActivity(UpdatePreferencesActivity::class.java, next).setup().get()
        assertTrue(idleUntil { next = shadowOf(update).nextStartedActivity; next != null })
        val dashboard = Robolectric.buildActivity(DashboardActivity::class.java, next).setup().get()
        var section: HomeSchoolFragment? = null
        assertTrue(idleUntil {
            val home = dashboard.supportFragmentManager.findFragmentById(R.id.flDashboard) as? HomeFragment
            section = home?.childFragmentManager?.findFragmentById(R.id.flRekomendasiSekolah) as? HomeSchoolFragment
            section?.view != null
        })
        section!!.resetLocationPreferences()
        val list = section!!.requireView().findViewById<RecyclerView>(R.id.rvSekolah)
        assertTrue(idleUntil { (list.adapter?.itemCount ?: 0) > 0 })
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), 0)
        list.layout(0, 0, 1080, 4000)
        list.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        val detail = shadowOf(dashboard).nextStartedActivity
        assertEquals(SekolahDetailActivity::class.java.name, detail.component!!.className)
        assertEquals(section!!.schools[0].sekolahpintarid, detail.getLongExtra("SEKOLAH_ID", 0L))
    }
}
