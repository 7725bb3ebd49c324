package app.clicks4

import android.os.Looper
import android.widget.TextView
import com.allevio.mobile.siswa.R
import com.allevio.mobile.siswa.ui.dratero.DrateRoActivity
import com.allevio.mobile.siswa.ui.dratero.signInSiswa
import dratero.ui.DrateRoBottomSheet
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** Kampus Pintar's category sheet: the Top 10 Politeknik row (kind 25) shows that category. */
@RunWith(RobolectricTestRunner::class)
class ViewClickDispatcherTest {
    @Test
    fun politeknikRowSetsTheCategory() {
        signInSiswa()
        val activity = Robolectric.buildActivity(DrateRoActivity::class.java).setup().get()
        activity.findViewById<TextView>(R.id.tvCategory).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val sheet = activity.supportFragmentManager.findFragmentByTag("DrateRoBottomSheet") as DrateRoBottomSheet
        sheet.binding!!.rlTop10Politeknik.performClick()
        assertEquals("Top 10 Politeknik Terbaik", sheet.selectedMenu)
        assertEquals("Top 10 Politeknik Terbaik", activity.findViewById<TextView>(R.id.tvCategory).text.toString())
    }
}
