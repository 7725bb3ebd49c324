/*
 * Finishes a progress bar once its running animation is present: that animation is cancelled and
 * replaced by a sequence that fills the bar to 100, fades it out, resets progress to 0, then
 * restores full alpha. If none is present, only field e is cleared.
 */
package app.ui.progress;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;

import zendesk.commonui.AlmostRealProgressBar;

public final class ProgressHideRunnable implements Runnable {
    public final AlmostRealProgressBar progressBar;
    /**
     * Always 300 ms; used for the fill step and as the duration of the whole sequence.
     */
    public final long hideDelayMs;

    public ProgressHideRunnable(AlmostRealProgressBar progressBar) {
        this.progressBar = progressBar;
        this.hideDelayMs = 300;
    }

    @Override
    public final void run() {
        AlmostRealProgressBar bar = this.progressBar;
        bar.e = null;
        if (bar.a != null) {
            bar.a.a.cancel();
            bar.a = null;
            ObjectAnimator loadToFull = bar.b(bar.getProgress(), 100, this.hideDelayMs);
            ObjectAnimator fadeOut = ObjectAnimator.ofFloat(bar, "alpha", 1.0f, 0.0f);
            fadeOut.setDuration(100L);
            ObjectAnimator fullToEmpty = bar.b(100, 0, 0L);
            ObjectAnimator fadeIn = ObjectAnimator.ofFloat(bar, "alpha", 0.0f, 1.0f);
            fadeIn.setDuration(0L);
            AnimatorSet first = new AnimatorSet();
            // before chains the steps, so each starts only after the one ahead of it ends.
            first.play(loadToFull).before(fadeOut);
            AnimatorSet second = new AnimatorSet();
            second.play(fullToEmpty).before(fadeIn);
            AnimatorSet complete = new AnimatorSet();
            // AnimatorSet.setDuration applies to every child animation, including nested sets, so
            // each of the four steps runs 300 ms, overriding the 100 and 0 set above.
            complete.setDuration(this.hideDelayMs);
            complete.play(first).before(second);
            bar.b = new AlmostRealProgressBar.b_2(complete);
            bar.b.a.start();
        }
    }
}
