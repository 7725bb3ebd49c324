/*
 * Pages a tryout screen to its second question, taps the comment icon and checks the intent it
 * starts for the comments screen: which answer, the location type and id, and the page index. The
 * siswaId in userPreferences and the tryout, group and subject extras are all set before setup, so
 * they are in place when the screen starts.
 */
package click

import android.content.Context
import android.content.Intent
import android.view.View
import com.allevio.mobile.siswa.R
import com.allevio.mobile.siswa.ui.discussion.komentar.KomentarActivity
import com.allevio.mobile.siswa.ui.tespintar.daldelio.DaldelioTesPintarActivity
import com.allevio.mobile.siswa.ui.veltevik.idleUntil
import com.allevio.mobile.siswa.ui.veltevik.signIn
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * The tryout taps of click.ActionClickListener: a worked answer's comments (kind 3). Its next
 * question (kind 4) is TesPintarTest's btnNext, its review send (kind 0) LorlaLinTest's btnKirim.
 */
@RunWith(RobolectricTestRunner::class)
class ActionClickListenerTest {
    @Test
    fun workedAnswerOpensItsComments() {
        signIn()
        val app = RuntimeEnvironment.getApplication()
        app.getSharedPreferences("userPreferences", Context.MODE_PRIVATE).edit().putLong("siswaId", 30101L).commit()
        val tes = Robolectric.buildActivity(DaldelioTesPintarActivity::class.java, Intent(app, DaldelioTesPintarActivity::class.java)
            .putExtra("tryoutId", 81001L).putExtra("kelompokMapelId", 5101L).putExtra("mapelId", 5201L)).setup().get()
        // The questions arrive asynchronously. Setting the page to index 1 before more than one
        // has loaded would leave no second page to show.
        idleUntil { tes.soalList.size > 1 }
        tes.viewPager.currentItem = 1
        tes.findViewById<View>(R.id.ivKomentar).performClick()
        val komentar = shadowOf(tes).nextStartedActivity
        assertEquals(KomentarActivity::class.java.name, komentar.component!!.className)
        assertEquals(97002L, komentar.getLongExtra("referenceId", 0L))
        assertEquals("TRYOUT", komentar.getStringExtra("lokasi"))
        assertEquals(81001L, komentar.getLongExtra("lokasiId", 0L))
        // lokasiIndex equals the page set above, so the comment is tied to the question on screen,
        // not the first one.
        assertEquals(1, komentar.getIntExtra("lokasiIndex", -1))
    }
}
