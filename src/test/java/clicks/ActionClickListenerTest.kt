/*
 * Signs in, stores the student, class and level in userPreferences, opens the rapor and taps the
 * top container of its DorveNoFragment. It then checks that LatihanDikerjakanActivity is started
 * with a days extra of 28.
 */
package clicks

import android.content.Context
import android.os.Looper
import com.allevio.mobile.siswa.R
import com.allevio.mobile.siswa.ui.account.rapor.RaporActivity
import com.allevio.mobile.siswa.ui.account.rapor.belajar.aktivitas.latihandikerjakan.LatihanDikerjakanActivity
import com.allevio.mobile.siswa.ui.veltevik.signIn
import dorveno.DorveNoFragment
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** clicks.ActionClickListener: the rapor's practice-this-month tile (5). */
@RunWith(RobolectricTestRunner::class)
class ActionClickListenerTest {
    @Test
    fun monthPracticeTileOpensTheLast28Days() {
        signIn()
        RuntimeEnvironment.getApplication().getSharedPreferences("userPreferences", Context.MODE_PRIVATE).edit()
            .putLong("siswaId", 30101L).putLong("kelasId", 10L).putString("jenjang", "SMA").commit()
        val rapor = Robolectric.buildActivity(RaporActivity::class.java).setup().get()
        // Drains the main looper so the fragment in flRapor is attached and bound before it is
        // looked up. Its binding is nullable, hence the !! below.
        shadowOf(Looper.getMainLooper()).idle()
        val fragment = rapor.supportFragmentManager.findFragmentById(R.id.flRapor) as DorveNoFragment
        fragment.binding!!.containerTop.performClick()
        val latihan = shadowOf(rapor).nextStartedActivity
        assertEquals(LatihanDikerjakanActivity::class.java.name, latihan.component!!.className)
        // The exact extra is asserted: a tile passing any other span than 28 days fails here.
        assertEquals(28, latihan.getIntExtra("days", 0))
    }
}
