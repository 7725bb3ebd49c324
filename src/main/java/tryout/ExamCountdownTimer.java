/*
 * Drives the short countdown on a horizontal test card before the exam starts. Each tick rewrites
 * the card's status text with the remaining minutes and seconds, and on finish the text switches
 * to the in-progress string. Strings are read through the adapter's context resources.
 */
package tryout;

import android.annotation.SuppressLint;
import android.content.res.Resources;
import android.os.CountDownTimer;
import android.widget.TextView;

import com.allevio.mobile.siswa.R;

import java.util.concurrent.TimeUnit;

public final class ExamCountdownTimer extends CountDownTimer {

    public final TesHorizontalAdapter adapter;
    public final TextView textView;

    public ExamCountdownTimer(TesHorizontalAdapter adapter, long millisInFuture, TextView textView) {
        // Ticks once per second, so the mm:ss text changes every second until millisInFuture runs
        // out.
        super(millisInFuture, 1000L);
        this.adapter = adapter;
        this.textView = textView;
    }

    @Override
    public final void onFinish() {
        TextView textView = this.textView;
        String string = adapter.context.getResources().getString(R.string.tes_berlangsung);
        textView.setText(string);
    }

    @SuppressLint({"DefaultLocale"})
    @Override
    public final void onTick(long millisUntilFinished) {
        TextView textView = this.textView;
        TesHorizontalAdapter adapterH = this.adapter;
        // Minutes are taken modulo an hour and seconds modulo a minute; for example 125000 ms
        // gives 2 - 0 minutes and 125 - 120 seconds, shown as 02:05.
        Resources resources = adapterH.context.getResources();
        // remaining time shown as mm:ss
        String string = resources.getString(R.string.tes_segera, String.format("%02d:%02d", Long.valueOf(TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished) - TimeUnit.HOURS.toMinutes(TimeUnit.MILLISECONDS.toHours(millisUntilFinished))), Long.valueOf(TimeUnit.MILLISECONDS.toSeconds(millisUntilFinished) - TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished)))));
        textView.setText(string);
    }
}
