/*
 * TimerTask that posts a TaskRunnable, holding the button and the value 3, onto the test
 * activity's UI thread, because run executes on the Timer's own thread.
 */
package lorlarel

import android.widget.Button
import app.task2.TaskRunnable
import com.allevio.mobile.siswa.customviews.CustomButton
import com.allevio.mobile.siswa.ui.mivebex.kepribadian.tes.KepribadianTesActivity
import java.util.TimerTask

class ButtonEnableTask(
    val activity: KepribadianTesActivity,
    button: CustomButton,
) : TimerTask() {

    val button: Button = button

    override fun run() {
        activity.runOnUiThread(TaskRunnable(button, 3))
    }

    companion object {
        const val INITIAL_STATE: Int = 0
    }
}
