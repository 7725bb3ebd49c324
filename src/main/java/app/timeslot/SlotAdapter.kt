/*
 * Shows each timestamp in slots as a day cell with its day name and day number, highlighting the
 * one equal to selectedSlot. Every bound row gets a SlotClickListener, which updates selectedSlot,
 * redraws the list and informs listener. The current selection is held only in selectedSlot.
 * SlotViewHolder holds its CalendarDateBinding in a lateinit field, which onCreateViewHolder fills
 * before returning the holder.
 */
package app.timeslot

import android.content.Context
import android.content.res.ColorStateList
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.binding.CalendarDateBinding
import app.util.AppUtils
import com.allevio.mobile.siswa.R
import compat.ContextCompatHelper

class SlotAdapter(
    val context: Context,
    val slots: LongArray,
    var selectedSlot: Long
) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Optional: when it is null, a tap still moves the highlight but nobody is told.
     */
    var listener: SlotSelectListener? = null

    interface SlotSelectListener {
        fun onSlotSelected(slotId: Long)
    }

    override fun getItemCount(): Int {
        return slots.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding =
            CalendarDateBinding.inflate(LayoutInflater.from(context), parent)
        val slotViewHolder = SlotViewHolder(binding.rootView as FrameLayout)
        // This must be set here, because onBindViewHolder reads the lateinit field and an unset
        // read throws.
        slotViewHolder.binding = binding
        return slotViewHolder
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val slotViewHolder = holder as SlotViewHolder
        val slot = slots[position]
        val calendarDateBinding = slotViewHolder.binding

        val tvDayName = calendarDateBinding.tvHari as TextView
        tvDayName.text = AppUtils.formatDate(slot, "E").toString()

        val tvDayNumber = calendarDateBinding.tvTgl as TextView
        tvDayNumber.text = AppUtils.formatDate(slot, "d")

        val lyTgl = calendarDateBinding.lyTgl as LinearLayout

        // Selection matches by value, so if slots holds the same timestamp twice, both cells light
        // up. The selected cell gets a dark blue background with white text, and the others get
        // white with grey text. Each branch sets all three colours, so a recycled cell never keeps
        // the other state.
        if (slot == selectedSlot) {
            lyTgl.backgroundTintList = ColorStateList.valueOf(
                ContextCompatHelper.getColor(
                    context,
                    R.color.dark_blue
                )
            )
            tvDayName.setTextColor(
                ContextCompatHelper.getColor(
                    context,
                    R.color.pure_white
                )
            )
            tvDayNumber.setTextColor(
                ContextCompatHelper.getColor(
                    context,
                    R.color.pure_white
                )
            )
        } else {
            lyTgl.backgroundTintList = ColorStateList.valueOf(
                ContextCompatHelper.getColor(
                    context,
                    R.color.pure_white
                )
            )
            tvDayName.setTextColor(
                ContextCompatHelper.getColor(
                    context,
                    R.color.silver_grey
                )
            )
            tvDayNumber.setTextColor(
                ContextCompatHelper.getColor(
                    context,
                    R.color.dark_grey
                )
            )
        }

        // A new listener per bind captures this row's slot value, not its position.
        holder.itemView.setOnClickListener(SlotClickListener(this, slot))

    }

    class SlotViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        lateinit var binding: CalendarDateBinding
    }
}
