/*
 * Adds equal spacing around RecyclerView items for horizontal lists, vertical lists and grids. The
 * layout kind is read from the layout manager on the first getItemOffsets call and kept in
 * layoutType, unless a caller sets it beforehand. Each item gets spacing on its leading sides, and
 * only the last item or last row or column also gets it on the trailing side. Neighbouring items
 * therefore share one gap of spacing instead of two.
 */
package app.core2;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public final class GridSpacingItemDecoration extends RecyclerView.ItemDecoration
{
    private static final int HORIZONTAL = 0;
    private static final int VERTICAL = 1;
    private static final int GRID = 2;
    public final int spacing;
    /**
     * Holds -1 until resolved, or HORIZONTAL, VERTICAL or GRID. Once resolved it is never re-read,
     * so a later change of layout manager keeps the first kind.
     */
    public int layoutType;

    public GridSpacingItemDecoration(int spacing)
    {
        this.spacing = spacing;
        layoutType = -1;
    }

    @Override
    public final void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state)
    {
        // Adapter position, compared with the state's item count to find the last item.
        int pos = parent.getChildViewHolder(view).getAdapterPosition();
        int itemCount = state.getItemCount();
        RecyclerView.LayoutManager layoutManager = parent.getLayoutManager();
        // -1 means the layout type is taken from the layout manager
        if (layoutType == -1)
        {
            // A GridLayoutManager always counts as GRID, even when it scrolls horizontally. Other
            // managers are classed by their scroll direction.
            layoutType =
                    layoutManager instanceof GridLayoutManager ?
                            GRID :
                            layoutManager.canScrollHorizontally() ? HORIZONTAL : VERTICAL;
        }
        switch (layoutType)
        {
            case HORIZONTAL:
                outRect.left = spacing;
                // Only the last item closes the right edge. Every other item relies on its right
                // neighbour's left spacing.
                outRect.right = pos == itemCount - 1 ? spacing : 0;
                outRect.top = spacing;
                outRect.bottom = spacing;
                break;
            case VERTICAL:
                outRect.left = spacing;
                outRect.right = spacing;
                outRect.top = spacing;
                outRect.bottom = pos == itemCount - 1 ? spacing : 0;
                break;
            case GRID:
                // If GRID was set by hand but the manager is not a GridLayoutManager, outRect is
                // left unchanged.
                if (layoutManager instanceof GridLayoutManager)
                {
                    GridLayoutManager gridLayoutManager = (GridLayoutManager) layoutManager;
                    int spanCount = gridLayoutManager.getSpanCount();
                    // Ceiling division. For example, 7 items in 3 spans give (7 + 2) / 3 = 3 rows.
                    int rowCount = (itemCount + spanCount - 1) / spanCount;
                    outRect.left = spacing;
                    outRect.right =
                            (pos % spanCount != spanCount - 1) ? 0 : spacing;
                    outRect.top = spacing;
                    // Only the last row gets bottom spacing. With 7 items in 3 spans, position 6
                    // is in row 6 / 3 = 2, the last row, while position 5 is in row 1 and gets 0.
                    outRect.bottom = (pos / spanCount == rowCount - 1) ? spacing : 0;
                }
                break;
        }
    }
}
