/*
 * Handles a tap on a date cell: it reports the date, records it as selected, then redraws all
 * cells.
 */
package app.kalender

import android.view.View

class ItemClickListener(
    private val adapter: DayAdapter,
    private val holder: DayAdapter.DayViewHolder,
    private val i: Long
) : View.OnClickListener {
    override fun onClick(view: View) {
        adapter.onItemClickCallback.onItemClick(adapter.dates[holder.bindingAdapterPosition])
        adapter.selectedDate = i
        adapter.notifyDataSetChanged()
    }

}
