/*
 * RecyclerView adapter over a caller-supplied Kampus list; the count follows the list's current
 * size. Each holder is inflated from a CardView layout after checking that six child views exist.
 * Binding only attaches a click listener that passes the current item to the optional listener,
 * and sets no text or images.
 */
package app.home

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.recyclerview.widget.RecyclerView
import views.ViewFinder
import com.allevio.mobile.siswa.R
import com.allevio.mobile.siswa.data.model.Kampus

class KampusItemAdapter(val list: ArrayList<Kampus>) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Null by default, in which case clicks do nothing.
     */
    var listener: KampusClickListener? = null

    override fun getItemCount(): Int {
        return list.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.item_new_pendaftaran_kampus, parent, false)
        // The CardView cast happens before the checks, so a different root fails with
        // ClassCastException first.
        val root = view as CardView
        // Tracks the ID of the view being looked up, so the exception names the first missing
        // view.
        var id = R.id.ivIconUniv
        if ((ViewFinder.findChildViewById(R.id.ivIconUniv, view) as ImageView?) != null) {
            id = R.id.ivShapeCorner
            if ((ViewFinder.findChildViewById(R.id.ivShapeCorner, view) as ImageView?) != null) {
                id = R.id.tvLocation
                if ((ViewFinder.findChildViewById(R.id.tvLocation, view) as TextView?) != null) {
                    id = R.id.tvName
                    if ((ViewFinder.findChildViewById(R.id.tvName, view) as TextView?) != null) {
                        id = R.id.tvPrice
                        if ((ViewFinder.findChildViewById(R.id.tvPrice, view) as TextView?) != null) {
                            id = R.id.tvProdi
                            if ((ViewFinder.findChildViewById(R.id.tvProdi, view) as TextView?) != null) {
                                // The holder keeps only the root; the checked children are not
                                // stored.
                                return KampusViewHolder(root)
                            }
                        }
                    }
                }
            }
        }
        val message = "Missing required view with ID: " + view.resources.getResourceName(id)
        throw NullPointerException(message)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val viewHolder = holder as KampusViewHolder
        val kampus = list[position]
        viewHolder.itemView.setOnClickListener {
            // The position is read at click time rather than captured at bind time, so the item
            // reported stays correct after the list shifts. NO_POSITION, such as while an item is
            // being removed, sends no click.
            val pos = viewHolder.adapterPosition
            if (pos != RecyclerView.NO_POSITION) listener?.onKampusClick(list[pos])
        }
    }

    inner class KampusViewHolder(view: View) : RecyclerView.ViewHolder(view)

    interface KampusClickListener {
        fun onKampusClick(kampus: Kampus)
    }
}
