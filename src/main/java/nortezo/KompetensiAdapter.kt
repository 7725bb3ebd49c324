/*
 * Shows Kompetensi items in a RecyclerView, each with a favourite toggle, and supports a search by
 * name. items holds the full list. The filter narrows it by a case-insensitive substring match and
 * submits the result to ListAdapter, which diffs it against the shown list with
 * KompetensiDiffCallback. A card tap passes sekolahId and kompetensiKeahlianId to clickListener,
 * while a favourite tap goes to ItemClickListener with the host activity. Each view holder's
 * binding is built by hand and throws if the layout lacks a needed child view.
 */
package nortezo

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Filter
import android.widget.Filterable
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.allevio.mobile.siswa.R
import com.allevio.mobile.siswa.data.model.veltevik.kompetensi.Kompetensi
import com.allevio.mobile.siswa.ui.veltevik.detailsekolah.menu.kompetensi.NorteZoActivity
import app.binding.ItemSekolahKompetensiBinding
import views.ViewFinder
import java.util.Locale
import app.seltedor.institusi.ItemClickListener

class KompetensiAdapter(val clickListener: (sekolahId: Long, kompetensiId: Long) -> Unit) :
    ListAdapter<Kompetensi, KompetensiAdapter.KompetensiViewHolder>(KompetensiDiffCallback()),
    Filterable {

    /**
     * Filtering always reads this full list, not the one on screen, so the caller must keep it
     * set; left empty, every search shows nothing.
     */
    var items: List<Kompetensi>? = ArrayList()

    override fun getFilter(): Filter {
        return KompetensiFilter(this)
    }

    class KompetensiFilter(private val adapter: KompetensiAdapter) : Filter() {
        override fun performFiltering(constraint: CharSequence): FilterResults {
            val results = FilterResults()
            val filterPattern: String = constraint.toString()

            // An empty constraint returns all items; otherwise, for example, "tek" matches a nama
            // of "Teknik Mesin" because both sides are lowercased with the default locale.
            val list = if(filterPattern == "") adapter.items else adapter.items?.filter {
                it.nama.lowercase(Locale.getDefault()).contains(filterPattern.lowercase(Locale.getDefault()))
            }
            results.values = list
            return results
        }

        /**
         * Filter calls this on the main thread, and submitList then diffs the result in place of
         * the current list.
         */
        override fun publishResults(constraint: CharSequence, results: FilterResults) {
            val list = results.values as List<Kompetensi>
            adapter.submitList(list)
        }

    }

    class KompetensiViewHolder(view: View): RecyclerView.ViewHolder(view) {
        lateinit var binding: ItemSekolahKompetensiBinding
    }

    override fun onBindViewHolder(holder: KompetensiViewHolder, position: Int) {
        getItem(holder.bindingAdapterPosition)?.let { item ->
            holder.binding.tvTitle.text = item.nama
            // Both icons are set on every bind because holders are reused and would otherwise keep
            // the previous item's state.
            if (item.like) {
                holder.binding.ivFavActive.visibility = View.VISIBLE
                holder.binding.ivFavNotActive.visibility = View.GONE
            } else {
                holder.binding.ivFavActive.visibility = View.GONE
                holder.binding.ivFavNotActive.visibility = View.VISIBLE
            }
            // The item's context must be a NorteZoActivity, or this cast throws.
            holder.binding.llFavorit.setOnClickListener(ItemClickListener(4, holder.itemView.context as NorteZoActivity, item))
            holder.binding.cardView.setOnClickListener {
                clickListener(item.sekolahId, item.kompetensiKeahlianId.toLong())
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): KompetensiViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.item_sekolah_kompetensi, parent, false)
        // The inflated root must be a CardView; it serves as both the binding's root and its
        // cardView.
        val cardView = view as CardView
        // missingId follows the lookup chain, so the exception names the first absent view, e.g.
        // llFavorit when both icons exist but it does not.
        var missingId = R.id.ivFavActive
        val ivFavActive = ViewFinder.find(R.id.ivFavActive, view) as ImageView?
        if (ivFavActive != null) {
            missingId = R.id.ivFavNotActive
            val ivFavNotActive = ViewFinder.find(R.id.ivFavNotActive, view) as ImageView?
            if (ivFavNotActive != null) {
                missingId = R.id.llFavorit
                val llFavorit = ViewFinder.find(R.id.llFavorit, view) as LinearLayout?
                if (llFavorit != null) {
                    missingId = R.id.tvTitle
                    val tvTitle = ViewFinder.find(R.id.tvTitle, view) as TextView?
                    if (tvTitle != null) {
                        val itemBinding = ItemSekolahKompetensiBinding(cardView, cardView, ivFavActive, ivFavNotActive, llFavorit, tvTitle)
                        return KompetensiViewHolder(cardView).apply {
                            binding = itemBinding
                        }
                    }
                }
            }
        }
        // A required child view is absent from the inflated item layout
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }
}
