/*
 * ItemTouchHelper callback for the quiz rows: rows drag vertically and swipe sideways. Selecting a
 * row for drag or swipe recolours it to dark text on white, and clearView restores white text on
 * yellow when the interaction ends. onMove swaps two entries of the adapter's order list and
 * shifts items between the positions. onSwiped removes the row from both lists.
 */
package dalralia

import android.content.Context
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.ItemTouchHelper.Callback
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.RecyclerView.ViewHolder
import com.allevio.mobile.siswa.R
import compat.ContextCompatHelper
import java.util.Collections
import logging.AppLogger

class QuizDragCallback(
    val adapter: QuizAdapter,
    val context: Context,
) : Callback() {

    /**
     * Runs after the drag or swipe and its animation finish. It resets the colours set in
     * onSelectedChanged, because holders are reused for other rows.
     */
    override fun clearView(recyclerView: RecyclerView, viewHolder: ViewHolder) {
        val textView = viewHolder.itemView.findViewById<TextView>(R.id.tv_item_soal_kepribadian)
        textView.setTextColor(ContextCompatHelper.getColor(context, R.color.pure_white))

        val layout = viewHolder.itemView.findViewById<RelativeLayout>(R.id.rl_item_soal_kepribadian)
        layout.backgroundTintList =
            ContextCompatHelper.getColorStateList(R.color.another_yellow_new, context)

        super.clearView(recyclerView, viewHolder)
    }

    /**
     * Drag directions are up and down; start and end swipes delete the row through onSwiped.
     */
    override fun getMovementFlags(recyclerView: RecyclerView, viewHolder: ViewHolder): Int {
        return makeMovementFlags(
            ItemTouchHelper.UP or ItemTouchHelper.DOWN,
            ItemTouchHelper.START or ItemTouchHelper.END
        )
    }

    override fun onMove(
        recyclerView: RecyclerView,
        viewHolder: ViewHolder,
        target: ViewHolder,
    ): Boolean {
        val fromPosition = viewHolder.bindingAdapterPosition
        val toPosition = target.bindingAdapterPosition

        AppLogger.logger.debug("Log position $fromPosition $toPosition")
        // Negative positions, such as NO_POSITION (-1) for a holder not bound to the adapter, are
        // clamped to 0 so the order lookups stay in range.
        val fixedFromPosition = if (fromPosition < 0) 0 else fromPosition
        val fixedToPosition = if (toPosition < 0) 0 else toPosition

        // Sync the order list
        val temp = adapter.order[fixedFromPosition]
        // Only the two endpoint entries swap. A move from 1 to 2 turns [0,1,2,3] into [0,2,1,3].
        adapter.order[fixedFromPosition] = adapter.order[fixedToPosition]
        adapter.order[fixedToPosition] = temp

        // The unclamped positions are used here, and items change only when both positions are
        // below items.size. The order swap above runs regardless.
        if (fromPosition < adapter.items.size && toPosition < adapter.items.size) {
            // 1. Update Data An Animation
            if (fromPosition < toPosition) {
                // Swapping each neighbour pair in turn carries the dragged item to toPosition and
                // shifts the rows between up by one; a move from 0 to 2 turns [a,b,c] into
                // [b,c,a].
                for (i in fromPosition until toPosition) {
                    Collections.swap(adapter.items, i, i + 1)
                }
            } else {
                // Mirror case for an upward move: a move from 2 to 0 turns [a,b,c] into [c,a,b].
                for (i in fromPosition downTo toPosition + 1) {
                    Collections.swap(adapter.items, i, i - 1)
                }
            }

            // Animates the row to its new slot without rebinding it.
            adapter.notifyItemMoved(fromPosition, toPosition)
        }
        // Returning true tells ItemTouchHelper the move was applied, so it keeps tracking from the
        // new position.
        return true
    }

    override fun onSelectedChanged(viewHolder: ViewHolder?, actionState: Int) {
        AppLogger.logger.debug("" + actionState)
        // A null holder arrives when the state returns to idle; clearView handles the reset then.
        if (viewHolder == null) return
        // State 0 is ItemTouchHelper.ACTION_STATE_IDLE; any drag or swipe state highlights the
        // row.
        if (actionState != 0) {
            val textView = viewHolder.itemView.findViewById<TextView>(R.id.tv_item_soal_kepribadian)
            textView.setTextColor(ContextCompatHelper.getColor(context, R.color.dark_blue))

            val layout =
                viewHolder.itemView.findViewById<RelativeLayout>(R.id.rl_item_soal_kepribadian)
            layout.backgroundTintList =
                ContextCompatHelper.getColorStateList(R.color.pure_white, context)
        }
    }

    override fun onSwiped(viewHolder: ViewHolder, direction: Int) {
        val position = viewHolder.bindingAdapterPosition
        // Items and order shrink together so their positions stay aligned.
        adapter.items.removeAt(position)
        adapter.order.removeAt(position)
        // Lets the rows below animate up into the gap.
        adapter.notifyItemRemoved(position)
    }
}
