/*
 * Makes the tapped slot the adapter's selection, redraws every row, then tells the listener if one
 * is set.
 */
package app.timeslot

import android.view.View

class SlotClickListener(val adapter: SlotAdapter, val slotId: Long) :
    View.OnClickListener {
    override fun onClick(view: View) {
        adapter.selectedSlot = slotId
        adapter.notifyDataSetChanged()

        adapter.listener?.onSlotSelected(slotId)
    }
}
