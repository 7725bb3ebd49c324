package app.ui.misc

import android.content.Intent
import android.view.View
import com.allevio.mobile.siswa.R
import com.allevio.mobile.siswa.ui.tespintar.cover.CoverTesPintarActivity
import com.allevio.mobile.siswa.ui.tespintar.listtesmapel.ListTesMapelActivity
import com.allevio.mobile.siswa.ui.veltevik.signIn
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** app.ui.misc.ClickDispatcher 19: the test cover's start button goes on to the subject list with the cover's extras. */
@RunWith(RobolectricTestRunner::class)
class MiscDispatcherTest {

    @Test
    fun coverStartOpensSubjects() {
        signIn()
        val app = RuntimeEnvironment.getApplication()
        val cover = Robolectric.buildActivity(CoverTesPintarActivity::class.java,
            Intent(app, CoverTesPintarActivity::class.java).putExtra("jenjangTes", "SMA").putExtra("isLastTes", true)).setup().get()
        cover.findViewById<View>(R.id.bMulai).performClick()
        val next = shadowOf(cover).nextStartedActivity
        assertEquals(ListTesMapelActivity::class.java.name, next.component!!.className)
        assertEquals("SMA", next.getStringExtra("jenjangTes"))
        assertTrue(next.getBooleanExtra("isLastTes", false))
        assertTrue(cover.isFinishing)
    }
}
