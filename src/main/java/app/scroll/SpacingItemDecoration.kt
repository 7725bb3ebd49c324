/*
 * Pads the right edge of items in a two-column list, leaving the second column flush.
 */
package app.scroll

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

class SpacingItemDecoration(private val spacing: Int) : RecyclerView.ItemDecoration() {
    private val spanCount = 2
    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        // Positions are made one-based, so index 0 becomes 1 and gets the spacing, while index 1
        // becomes 2 and gets 0.
        val adapter = parent.getChildAdapterPosition(view) + 1
        if (adapter % spanCount == 0) {
            outRect.right = 0
        } else {
            outRect.right = spacing
        }
    }
}
