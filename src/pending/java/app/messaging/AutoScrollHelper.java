/*
 * Wires a RecyclerView for automatic scrolling. The constructor registers a scroll listener, a
 * layout-change listener and an adapter data observer, and each is given this helper. Through it
 * they reach lastScrollState, pendingScroll and the view, layout manager and adapter. Construction
 * is the whole setup.
 */
package app.messaging;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public final class AutoScrollHelper {
    public final RecyclerView recyclerView;
    public final LinearLayoutManager layoutManager;
    public final RecyclerView.Adapter<RecyclerView.ViewHolder> adapter;

    public int lastScrollState = RecyclerView.SCROLL_STATE_IDLE;
    public int pendingScroll = 0;

    public AutoScrollHelper(RecyclerView recyclerView,
                            LinearLayoutManager layoutManager,
                            SkillPresenter adapter) {
        this.recyclerView = recyclerView;
        this.layoutManager = layoutManager;
        this.adapter = adapter;

        recyclerView.j(new AutoScrollScrollListener(this, layoutManager));

        recyclerView.addOnLayoutChangeListener(new AutoScrollLayoutListener(this, adapter));

        adapter.registerAdapterDataObserver(new AutoScrollDataObserver(this, recyclerView));
    }
}
