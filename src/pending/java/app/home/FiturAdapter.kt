package app.home

import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import app.binding.ZipEntryScanner
import app.views.ViewLookup
import com.allevio.mobile.siswa.R
import com.allevio.mobile.siswa.data.model.Fitur

class FiturAdapter(
    private val items: ArrayList<Fitur>
) : RecyclerView.Adapter<FiturAdapter.FiturViewHolder>() {

    var listener: FiturClickListener? = null

    inner class FiturViewHolder(
        val binding: ZipEntryScanner
    ) : RecyclerView.ViewHolder(binding.results as ConstraintLayout)

    interface FiturClickListener {
        fun onFiturClick(fitur: Fitur)
    }

    override fun getItemCount(): Int = items.size

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): FiturViewHolder {
        val view = androidx.activity.result.d_2.d(parent, R.layout.item_new_fitur, parent, false)
        // Records the ID being looked up so the exception names the first missing child view.
        var id = R.id.ivIcon
        val icon = ViewLookup.findChildView(R.id.ivIcon, view) as ImageView?
        if (icon != null) {
            id = R.id.tvTitle
            val title = ViewLookup.findChildView(R.id.tvTitle, view) as TextView?
            if (title != null) {
                val binding = ZipEntryScanner(view as ConstraintLayout, icon, title, 2)
                return FiturViewHolder(binding)
            }
        }
        // Reached only when the icon or the title is absent from the item layout.
        throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id))
    }

    override fun onBindViewHolder(
        holder: FiturViewHolder,
        position: Int
    ) {
        val item = items[position]

        // The title and icon fields are cast before use because the binding holds them as broader
        // types.
        with(holder.binding) {
            (title as TextView).text = item.name

            ((com.bumptech.glide.b_2.e(holder.itemView.context)
                .o(item.icon)
                .d(ag.l_2.a) as com.bumptech.glide.k_2<*>)
                .f(2131231383) as com.bumptech.glide.k_2<*>)
                .D(icon as ImageView)

            // Captures this bind's item, and rebinding replaces the listener. With no listener
            // set, the click does nothing.
            holder.itemView.setOnClickListener {
                listener?.onFiturClick(item)
            }
        }
    }
}
