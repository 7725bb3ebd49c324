/*
 * Opens two screens without signing in and checks one tap on each. The done screen, given a
 * default Tes, must start the subject list when its study button is tapped. The question list,
 * given answers [1, -1], must finish when its close icon is tapped.
 */
package app.tabs

import android.content.Intent
import android.view.View
import com.allevio.mobile.siswa.R
import com.allevio.mobile.siswa.data.model.tespintar.Tes
import com.allevio.mobile.siswa.ui.melrabex.listmatapelajaran.ListMataPelajaranActivity
import com.allevio.mobile.siswa.ui.tespintar.selesai.TesSelesaiActivity
import com.allevio.mobile.siswa.ui.tespintar.tes.listsoal.ListSoalTesActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** After a tryout subject: the done screen's study button (kind 2) and the question list's close (kind 3). */
@RunWith(RobolectricTestRunner::class)
class ClickRouterTest {
    @Test
    fun doneScreenAndQuestionList() {
        val app = RuntimeEnvironment.getApplication()
        val selesai = Robolectric.buildActivity(TesSelesaiActivity::class.java,
            Intent(app, TesSelesaiActivity::class.java).putExtra("tes", Tes())).setup().get()
        selesai.findViewById<View>(R.id.btnBelajar).performClick()
        assertEquals(ListMataPelajaranActivity::class.java.name, shadowOf(selesai).nextStartedActivity.component!!.className)

        val list = Robolectric.buildActivity(ListSoalTesActivity::class.java,
            Intent(app, ListSoalTesActivity::class.java).putIntegerArrayListExtra("jawabanArray", arrayListOf(1, -1))).setup().get()
        list.findViewById<View>(R.id.ivClose).performClick()
        // isFinishing shows that the close tap ended the list activity itself.
        assertTrue(list.isFinishing)
    }
}
