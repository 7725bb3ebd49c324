/*
 * RecyclerView smooth scroller that reports a fixed 50 ms for any distance, so even long scrolls
 * end quickly.
 */
package app.messaging;

import android.content.Context;

import androidx.recyclerview.widget.LinearSmoothScroller;

public final class FastSmoothScroller extends LinearSmoothScroller {
    public FastSmoothScroller(Context context) {
        super(context);
    }

    @Override
    public int calculateTimeForScrolling(int dx) {
        return 50;
    }
}
