/*
 * Shows a list of Fitur items as rows with a title and an icon loaded by Glide, and reports a
 * tapped row to an optional listener. onCreateViewHolder inflates the row layout and looks up its
 * two child views by hand to build a binding. onBindViewHolder then fills that binding from the
 * item at the given position. The adapter reads the caller's list directly, so the caller must
 * notify it after changing that list.
 */
package app.home

import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import android.view.LayoutInflater
import app.binding.ItemNewFiturBinding
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import views.ViewFinder as ViewLookup
import com.allevio.mobile.siswa.R
import com.allevio.mobile.siswa.data.model.Fitur

class FiturAdapter(
    val items: ArrayList<Fitur>
) : RecyclerView.Adapter<FiturAdapter.FiturViewHolder>() {

    var listener: FiturClickListener? = null

    inner class FiturViewHolder(
        val binding: ItemNewFiturBinding
    ) : RecyclerView.ViewHolder(binding.root)

    interface FiturClickListener {
        fun onFiturClick(fitur: Fitur)
    }

    override fun getItemCount(): Int = items.size

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): FiturViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.item_new_fitur, parent, false)
        // id always holds the view id looked up last, so when a lookup returns null the exception
        // below names that view; for example, with the icon found but the title missing it names
        // tvTitle.
        var id = R.id.ivIcon
        val icon = ViewLookup.findChildView(R.id.ivIcon, view) as ImageView?
        if (icon != null) {
            id = R.id.tvTitle
            val title = ViewLookup.findChildView(R.id.tvTitle, view) as TextView?
            if (title != null) {
                // The inflated root must be a ConstraintLayout, or this cast throws
                // ClassCastException.
                val binding = ItemNewFiturBinding(view as ConstraintLayout, icon, title)
                return FiturViewHolder(binding)
            }
        }
        throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id))
    }

    override fun onBindViewHolder(
        holder: FiturViewHolder,
        position: Int
    ) {
        val item = items[position]

        with(holder.binding) {
            (title as TextView).text = item.name

            // Rows are recycled, so each bind starts a new load into the same ImageView, which
            // replaces any load still running for the row's previous item; the placeholder shows
            // until it finishes.
            Glide.with(holder.itemView.context)
                .load(item.icon)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .placeholder(R.drawable.ic_fitur_placeholder)
                .into(icon as ImageView)

            // The listener is read when the tap happens, so one set after binding still gets
            // clicks, and taps do nothing while it is null.
            holder.itemView.setOnClickListener {
                listener?.onFiturClick(item)
            }
        }
    }
}
