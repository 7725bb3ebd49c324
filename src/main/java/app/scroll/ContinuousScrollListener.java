/*
 * Drives paged loading for a ContinuousRecyclerView. When the view is marked loaded and the last
 * item of the list becomes visible, the listener moves the view's start and end indexes forward by
 * its length. It clears the loaded flag and calls loadMore. The items list is held by reference,
 * so its current size decides where the end of the list is.
 */
package app.scroll;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.allevio.mobile.siswa.customviews.ContinuousRecyclerView;

import java.util.ArrayList;
import java.util.List;

public class ContinuousScrollListener extends RecyclerView.OnScrollListener
{
    public final List<? extends Object> items;

    public ContinuousScrollListener(ArrayList<? extends Object> items)
    {
        this.items = items;
    }

    @Override
    public final void onScrolled(RecyclerView recyclerView, int dx, int dy)
    {
        super.onScrolled(recyclerView, dx, dy);

        // Both casts require the RecyclerView to be a ContinuousRecyclerView and its manager a
        // LinearLayoutManager, otherwise ClassCastException is thrown.
        ContinuousRecyclerView continuousView = (ContinuousRecyclerView) recyclerView;

        if (continuousView.loaded)
        {
            LinearLayoutManager layoutManager =
                    (LinearLayoutManager) recyclerView.getLayoutManager();
            if (layoutManager.findLastVisibleItemPosition() == items.size() - 1)
            {
                // Moves the window forward. For example, start 0, end 10 and length 10 become
                // start 10 and end 20.
                continuousView.startIndex = continuousView.endIndex;
                continuousView.endIndex += continuousView.length;
                // Clearing the flag first keeps further scroll events from triggering again until
                // the view is marked loaded once more.
                continuousView.setLoaded(false);
                loadMore(continuousView);
            }
        }
    }

    /**
     * Receives the view with its indexes already moved forward. The base version throws
     * NullPointerException, so a subclass must override it.
     */
    public void loadMore(ContinuousRecyclerView recyclerView)
    {
        throw null;
    }
}
