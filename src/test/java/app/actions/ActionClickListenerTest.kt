/*
 * Checks that the list icon on a tryout subject's worked-answers screen opens the question list
 * for a result. The launch uses request code 1, and the kelompokMapelId extra from the opening
 * intent is passed on.
 */
package app.actions

import android.content.Intent
import android.view.View
import com.allevio.mobile.siswa.R
import com.allevio.mobile.siswa.dallabex.signInSiswa
import com.allevio.mobile.siswa.ui.tespintar.daldelio.DaldelioTesPintarActivity
import com.allevio.mobile.siswa.ui.tespintar.daldelio.listpembahasan.ListDaldelioTesActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** A tryout subject's worked answers: the list icon (kind 3) opens its question list for a result (request 1). */
@RunWith(RobolectricTestRunner::class)
class ActionClickListenerTest {
    @Test
    fun listIconOpensQuestionList() {
        signInSiswa()
        val app = RuntimeEnvironment.getApplication()
        val tes = Robolectric.buildActivity(DaldelioTesPintarActivity::class.java, Intent(app, DaldelioTesPintarActivity::class.java)
            .putExtra("tryoutId", 81001L).putExtra("kelompokMapelId", 5101L).putExtra("mapelId", 5201L)).setup().get()
        tes.findViewById<View>(R.id.ivDaftar).performClick()
        // Robolectric records each startActivityForResult instead of launching it, and this pops
        // the most recent one along with its request code.
        val started = shadowOf(tes).nextStartedActivityForResult
        assertEquals(ListDaldelioTesActivity::class.java.name, started.intent.component!!.className)
        assertEquals(1, started.requestCode)
        // 5101 is the kelompokMapelId extra given to the tryout screen, so it must be forwarded
        // unchanged. The default of 0 would mean it was dropped.
        assertEquals(5101L, started.intent.getLongExtra("kelompokMapelId", 0))
    }
}
