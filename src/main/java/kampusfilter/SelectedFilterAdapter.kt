package kampusfilter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.click3.ClickListener
import com.allevio.mobile.siswa.R
import filter.FilterItem
import filter.KampusFilterState

/**
 * The chips of a campus filter's chosen items (custom, status, type and other choices in one
 * [list]); a chip's remove is app.click3.ClickListener 5, which unselects it in [filterFragment]'s
 * current filter and applies the rest. (velvevex.SelectedFilterAdapter is VelveVexFragment's own,
 * different chip list.)
 */
class SelectedFilterAdapter(val filterFragment: FilterHost, val list: ArrayList<FilterItem>) :
    RecyclerView.Adapter<SelectedFilterAdapter.SelectedFilterViewHolder>() {

    /** The filter screen the chips belong to. */
    interface FilterHost {
        val currentFilter: KampusFilterState?
        var appliedFilter: KampusFilterState?
        val baseFilter: KampusFilterState?
        fun applyFilter(filter: KampusFilterState)
        fun refreshFilterView()
    }

    class SelectedFilterViewHolder(view: View) : RecyclerView.ViewHolder(view)

    override fun getItemCount(): Int = list.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        SelectedFilterViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.item_selected_filter, parent, false))

    override fun onBindViewHolder(holder: SelectedFilterViewHolder, position: Int) {
        holder.itemView.findViewById<TextView>(R.id.tvNama).text = list[position].nama
        holder.itemView.findViewById<View>(R.id.ivHapus).setOnClickListener(ClickListener(5, this, holder))
    }
}
