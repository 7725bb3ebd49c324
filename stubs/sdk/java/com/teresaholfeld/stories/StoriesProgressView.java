package com.teresaholfeld.stories;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.widget.LinearLayout;

/**
 * Stand-in for the stories progress view library (no registry serves it): a row of story
 * segments that advances to the next story after each story's duration, can be paused, resumed,
 * skipped and reversed, and reports to its listener. Only the members the app calls; no drawing.
 */
public class StoriesProgressView extends LinearLayout {
    public interface StoriesListener {
        void onNext();

        void onPrev();

        void onComplete();
    }

    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Runnable advance = this::skip;
    private StoriesListener listener;
    private int count;
    private long duration = 4000L;
    private int current = -1;
    private boolean paused;

    public StoriesProgressView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setStoriesCount(int count) {
        this.count = count;
    }

    public void setStoryDuration(long duration) {
        this.duration = duration;
    }

    public void setStoriesListener(StoriesListener listener) {
        this.listener = listener;
    }

    public void startStories() {
        current = 0;
        schedule();
    }

    public void skip() {
        if (current < 0) {
            return;
        }
        handler.removeCallbacks(advance);
        if (current + 1 < count) {
            current++;
            schedule();
            if (listener != null) listener.onNext();
        } else if (listener != null) {
            listener.onComplete();
        }
    }

    public void reverse() {
        if (current < 0) {
            return;
        }
        handler.removeCallbacks(advance);
        if (current > 0) {
            current--;
        }
        schedule();
        if (listener != null) listener.onPrev();
    }

    public void pause() {
        paused = true;
        handler.removeCallbacks(advance);
    }

    public void resume() {
        if (paused) {
            paused = false;
            schedule();
        }
    }

    public void destroy() {
        handler.removeCallbacks(advance);
        current = -1;
    }

    private void schedule() {
        handler.removeCallbacks(advance);
        if (!paused) {
            handler.postDelayed(advance, duration);
        }
    }
}
