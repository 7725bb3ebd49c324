/*
 * Drives the resend countdown on the verification screen by writing straight into the activity's
 * binding and flags. Each one-second tick shows the remaining minutes and seconds, marks the
 * activity's timer as running and paints the resend, change-number and help controls in fixed hex
 * colors. onFinish zeroes the text, clears the running flag, restores the filled button drawable
 * and resource colors, and shows the help layout.
 */
package app.verification

import android.graphics.Color
import android.os.CountDownTimer
import android.view.View
import androidx.core.content.ContextCompat
import com.allevio.mobile.siswa.R
import com.allevio.mobile.siswa.ui.register.verifikasi.VerifikasiActivity

class ResendCountdownTimer(
    val activity: VerifikasiActivity,
    val isEnd: Boolean, timer: Long
) :
    CountDownTimer(timer, 1000) {

    override fun onTick(millisUntilFinished: Long) {
        activity.isTimerRunning = true
        val remainingTime =
            "${millisUntilFinished / 60000} menit ${(millisUntilFinished % 60000) / 1000} detik"
        activity.binding.timerText.text = remainingTime
        activity.binding.resendButton.setBackgroundColor(Color.parseColor("#CBE2F1"))
        activity.binding.resendButton.setTextColor(Color.parseColor("#E4EFF7"))
        activity.binding.changeNumberButton.setTextColor(Color.parseColor("#9FCAE6"))
        activity.binding.helpText.setTextColor(Color.parseColor("#9FCAE6"))
        // isEnd only decides help visibility while counting down; onFinish makes it visible in
        // either case.
        if (isEnd) {
            activity.binding.helpLayout.visibility = View.VISIBLE
        } else {
            activity.binding.helpLayout.visibility = View.INVISIBLE
        }
    }

    override fun onFinish() {
        // Cancels whatever timer the activity holds before the views are reset.
        activity.timer.cancel()
        activity.binding.timerText.text = "0 menit 0 detik"
        activity.isTimerRunning = false
        activity.binding.resendButton.background =
            ContextCompat.getDrawable(activity.applicationContext, R.drawable.style_filled_button)
        activity.binding.resendButton.setTextColor(
            ContextCompat.getColor(
                activity.applicationContext,
                R.color.pure_white
            )
        )
        activity.binding.changeNumberButton.setTextColor(
            ContextCompat.getColor(
                activity.applicationContext,
                R.color.dark_blue
            )
        )
        activity.binding.helpText.setTextColor(
            ContextCompat.getColor(
                activity.applicationContext,
                R.color.dark_blue
            )
        )
        activity.binding.helpLayout.visibility = View.VISIBLE
    }
}
