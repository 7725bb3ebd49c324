/*
 * Text view that reveals a stored character sequence one character more per step, with a handler
 * reposting the runnable after a settable delay.
 */
package com.allevio.mobile.siswa.customviews;

import android.content.Context;
import android.os.Handler;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

public class Typewriter extends AppCompatTextView {

    public CharSequence text;
    public int charIndex;
    public final Handler handler = new Handler();
    public long characterDelay = 500L;

    public final TypingRunnable typingRunnable = new TypingRunnable();

    public Typewriter(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setCharacterDelay(long delayCount) {
        characterDelay = delayCount;
    }

    private class TypingRunnable implements Runnable {
        @Override
        public final void run() {
            // For "abc" from index 0 the steps show "", "a", "ab", "abc"; charIndex then reaches 4
            // and reposting stops.
            setText(text.subSequence(0, charIndex++));
            if (charIndex <= text.length()) handler.postDelayed(typingRunnable, characterDelay);
        }
    }
}
