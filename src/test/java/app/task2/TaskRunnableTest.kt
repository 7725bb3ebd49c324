/*
 * Runs TaskRunnable of kind 2 against the majors' dashboard and checks the feedback dialog it
 * shows. The dialog must be the activity's feedbackDialog, must be showing, must carry the
 * recommendation question, and must close when No is tapped.
 */
package app.task2

import com.allevio.mobile.siswa.ui.dratero.carijurusandashboard.CariJurusanDashboardActivity
import com.allevio.mobile.siswa.ui.dratero.signInSiswa
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowAlertDialog

/** Kind 2 asks on the majors' screen whether the recommendation fits; its No (clicks.ClickHandler 0) closes the question. */
@RunWith(RobolectricTestRunner::class)
class TaskRunnableTest {
    @Test
    fun feedbackQuestionShowsAndNoClosesIt() {
        signInSiswa()
        val majors = Robolectric.buildActivity(CariJurusanDashboardActivity::class.java).setup().get()
        // run() is called on the test thread rather than posted, so the dialog already exists when
        // it returns.
        TaskRunnable(majors, 2).run()
        val dialog = ShadowAlertDialog.getLatestAlertDialog()
        // The identity check ensures the latest dialog is the one stored on the activity, not
        // merely some dialog.
        assertTrue(dialog === majors.feedbackDialog && dialog.isShowing)
        assertEquals("Gimana nih sobat, apakah rekomendasi jurusannya udah sesuai dengan jurusan yang kamu inginkan ?",
            dialog.findViewById<android.widget.TextView>(com.allevio.mobile.siswa.R.id.tvMessage).text.toString())
        dialog.findViewById<android.view.View>(com.allevio.mobile.siswa.R.id.btnNo).performClick()
        assertFalse(dialog.isShowing)
    }
}
