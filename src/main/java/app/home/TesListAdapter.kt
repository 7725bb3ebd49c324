/*
 * RecyclerView adapter that shows each Tes's namaTryout in an item_new_tes_pintar card and
 * forwards taps to listener. onCreateViewHolder builds a TesPintarItemBinding by hand from the
 * card and its tvName. onBindViewHolder then fills one holder per position in items.
 */
package app.home

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import android.view.LayoutInflater
import androidx.cardview.widget.CardView
import androidx.recyclerview.widget.RecyclerView
import app.binding.TesPintarItemBinding
import views.ViewFinder as ViewLookup
import com.allevio.mobile.siswa.R
import com.allevio.mobile.siswa.data.model.tespintar.Tes

class TesListAdapter(val items: ArrayList<Tes?>) :
    RecyclerView.Adapter<TesListAdapter.TesViewHolder?>() {

    var listener: OnTesClickListener? = null

    open interface OnTesClickListener {
        fun onItemClick(tes: Tes?)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TesViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.item_new_tes_pintar, parent, false)
        // Throws when the inflated card has no tvName, so each binding holds a real TextView.
        val tvName = ViewLookup.findChildViewById(R.id.tvName, view) as TextView?
            ?: throw NullPointerException(
                "Missing required view with ID: " + view.resources.getResourceName(R.id.tvName)
            )
        val binding = TesPintarItemBinding(view as CardView, tvName)
        return TesViewHolder(binding)
    }

    override fun onBindViewHolder(holder: TesViewHolder, position: Int) {
        // The entry at every bound position must be non-null, or the !! throws.
        val tes: Tes = items.get(position)!!

        (holder.binding.adapter as TextView).text = tes.namaTryout
        // The click listener is set again on every bind, so a recycled holder reports its current
        // Tes. listener must be set before the first tap, or the tap throws.
        holder.itemView.setOnClickListener(View.OnClickListener { listener!!.onItemClick(tes) })
    }

    override fun getItemCount(): Int {
        return items.size
    }

    inner class TesViewHolder(val binding: TesPintarItemBinding) :
        RecyclerView.ViewHolder(binding.source as CardView)
}
