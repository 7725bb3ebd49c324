/*
 * Counts down the quiz time in one-second ticks and writes the time left to the activity's timer
 * text. The binding must be set before the first tick.
 */
package solnotia.listeners

import android.annotation.SuppressLint
import android.os.CountDownTimer
import com.allevio.mobile.siswa.ui.melrabex.latihan.solnotia.SolnoTiaActivity
import java.util.concurrent.TimeUnit

class QuizCountdownTimer(private val activity: SolnoTiaActivity, timeRemaining: Long) : CountDownTimer(timeRemaining, 1000) {
    @SuppressLint("DefaultLocale")
    override fun onTick(millisUntilFinished: Long) {
        // Minutes and seconds are taken within the larger unit. For 3,725,000 ms this gives 1 h,
        // 62 − 60 = 2 m and 3725 − 3720 = 5 s, shown as "01h :02m :05s".
        val formattedTime = String.format(
            "%02dh :%02dm :%02ds",
            TimeUnit.MILLISECONDS.toHours(millisUntilFinished),
            TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished) - TimeUnit.HOURS.toMinutes(TimeUnit.MILLISECONDS.toHours(millisUntilFinished)),
            TimeUnit.MILLISECONDS.toSeconds(millisUntilFinished) - TimeUnit.MINUTES.toSeconds(
                TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished)
            )
        )

        activity.binding!!.timerText.text = formattedTime
    }

    override fun onFinish() {

    }
}
