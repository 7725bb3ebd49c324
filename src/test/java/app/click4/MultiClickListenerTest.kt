package app.click4

import android.content.Intent
import android.widget.TextView
import com.allevio.mobile.siswa.R
import com.allevio.mobile.siswa.dallabex.signInSiswa
import com.allevio.mobile.siswa.dallabex.waitFor
import com.allevio.mobile.siswa.ui.melrabex.bacamateri.BacaMateriActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowDialog

/** A module's practice question: tapping the right option (kind 0) shows the "correct" dialog. */
@RunWith(RobolectricTestRunner::class)
class MultiClickListenerTest {
    @Test
    fun rightAnswerShowsCorrect() {
        signInSiswa()
        val app = RuntimeEnvironment.getApplication()
        val baca = Robolectric.buildActivity(BacaMateriActivity::class.java,
            Intent(app, BacaMateriActivity::class.java).putExtra("modulid", 73001L)).setup().get()
        waitFor { (baca.materiList?.size ?: 0) > 1 }
        baca.indexMateri = 1
        baca.showCurrentMateri()
        waitFor { baca.llABC[1].hasOnClickListeners() }
        baca.llABC[1].performClick()
        val dialog = ShadowDialog.getLatestDialog()
        assertEquals(app.getString(R.string.hore_benar), dialog.findViewById<TextView>(R.id.tv_title).text.toString())
    }
}
