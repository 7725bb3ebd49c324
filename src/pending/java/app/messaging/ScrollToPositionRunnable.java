/*
 * Deferred scroll to the last adapter item, using the view, layout manager and adapter held by an
 * AutoScrollHelper. position selects a scroll mode, not an index, and any value other than 1, 2 or
 * 3 does nothing. The item count is read when run() executes.
 */
package app.messaging;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.LinearSmoothScroller;
import androidx.recyclerview.widget.RecyclerView;

public final class ScrollToPositionRunnable implements Runnable {
    public final AutoScrollHelper autoScrollHelper;
    public final int position;

    public ScrollToPositionRunnable(AutoScrollHelper autoScrollHelper, int position) {
        this.autoScrollHelper = autoScrollHelper;
        this.position = position;
    }

    @Override
    public void run() {
        int lastItemPosition = autoScrollHelper.adapter.getItemCount() - 1;

        // An empty adapter gives -1, and no scroll happens.
        if (lastItemPosition >= 0) {
            LinearLayoutManager layoutManager = autoScrollHelper.layoutManager;
            RecyclerView recyclerView = autoScrollHelper.recyclerView;

            // 1: jump to the last item, 3: fast smooth scroll, 2: regular smooth scroll
            if (position == 1) {
                RecyclerView.ViewHolder lastItem = recyclerView.I(lastItemPosition);
                // When the holder lookup returns null, the height counts as 0 and only the padding
                // is used.
                int lastItemHeight = lastItem == null ? 0 : lastItem.itemView.getHeight();

                // Example: bottom padding 16 and a 120 px last item give an offset of -136.
                layoutManager.scrollToPositionWithOffset(
                        lastItemPosition,
                        -(recyclerView.getPaddingBottom() + lastItemHeight)
                );
            } else if (position == 3) {
                final RecyclerView.SmoothScroller fastSmoothScroller = new FastSmoothScroller(recyclerView.getContext());
                fastSmoothScroller.setTargetPosition(lastItemPosition);
                layoutManager.startSmoothScroll(fastSmoothScroller);
            } else if (position == 2) {
                final RecyclerView.SmoothScroller smoothScroller = new LinearSmoothScroller(recyclerView.getContext());
                smoothScroller.setTargetPosition(lastItemPosition);
                layoutManager.startSmoothScroll(smoothScroller);
            }
        }
    }
}
