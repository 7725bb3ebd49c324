/*
 * Shows a list of dates as day cells with the weekday initial and the day of the month, and
 * highlights the cell whose value equals selectedDate. Each bind attaches an ItemClickListener,
 * which reports the tapped date, moves selectedDate and redraws every cell. onItemClickCallback is
 * lateinit, so it must be set before any cell is tapped.
 */
package app.kalender

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import app.binding.CalendarDateBinding
import app.util.AppUtils
import com.allevio.mobile.siswa.R

/**
 * dates holds the timestamps passed to AppUtils.formatDate; a cell is highlighted only when its
 * value equals selectedDate exactly.
 */
class DayAdapter(val dates: LongArray, var selectedDate: Long): RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    lateinit var onItemClickCallback: OnItemClickCallback

    inner class DayViewHolder(val binding: CalendarDateBinding): RecyclerView.ViewHolder(binding.rootView) {

    }
    override fun getItemCount(): Int {
        return dates.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val holder = holder as DayViewHolder
        val binding = holder.binding
        // The weekday label keeps only the first character of the "E" pattern, so "Mon" becomes
        // "M"; "d" gives the day of the month without padding, e.g. "7".
        val i = dates[holder.bindingAdapterPosition]
        (binding.tvHari as TextView).text = AppUtils.formatDate(i, "E")[0].toString()
        (binding.tvTgl as TextView).text = AppUtils.formatDate(i, "d")
        // Both branches set the background and both text colours because recycled cells keep
        // whatever the previous bind left behind; without the else, an old highlight would stay on
        // another date.
        if (i == selectedDate) {
            binding.lyTgl.background = ContextCompat.getDrawable(holder.itemView.context, R.drawable.shape_rectangle_rounded_8dp_blue)
            (binding.tvHari as TextView).setTextColor(holder.itemView.context.resources.getColor(R.color.pure_white))
            (binding.tvTgl as TextView).setTextColor(holder.itemView.context.resources.getColor(R.color.pure_white))
        } else {
            binding.lyTgl.setBackgroundColor(holder.itemView.context.resources.getColor(R.color.pure_white))
            (binding.tvHari as TextView).setTextColor(holder.itemView.context.resources.getColor(R.color.silver_grey))
            (binding.tvTgl as TextView).setTextColor(holder.itemView.context.resources.getColor(R.color.dark_grey))
        }
        // A fresh listener is created on each bind and captures this cell's date, which becomes
        // the new selection when tapped.
        holder.itemView.setOnClickListener(ItemClickListener(this, holder, i))
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return DayViewHolder(CalendarDateBinding.inflate(LayoutInflater.from(parent.context), parent))
    }

    /**
     * The callback receives the tapped date as the same Long value stored in dates.
     */
    interface OnItemClickCallback {
        fun onItemClick(i: Long)
    }

}
