/*
 * Shows each SearchAllBelajar in belajarList as a card row, with its mapel as the subtitle and its
 * title as the title. Each card gets an ActionClickListener built from code 5, this adapter and
 * the item. onCreateViewHolder builds the binding by hand. It looks up the two TextViews the row
 * needs and fails at once, naming the first one that is absent. The binding is stored in the
 * holder's lateinit field before the holder is returned, so onBindViewHolder can always read it.
 */
package app.searchall

import android.app.Application
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.recyclerview.widget.RecyclerView
import com.allevio.mobile.siswa.R
import com.allevio.mobile.siswa.data.model.searchall.SearchAllBelajar
import app.gardevan.chat.ActionClickListener
import app.binding.SearchAllItemBinding
import views.ViewFinder

class SearchAllBelajarAdapter(
    val belajarList: ArrayList<SearchAllBelajar>,
    val context: Context,
    val application: Application
) : RecyclerView.Adapter<SearchAllBelajarAdapter.SearchAllBelajarHolder>() {

    override fun getItemCount(): Int {
        return belajarList.size
    }

    class SearchAllBelajarHolder(view: View) : RecyclerView.ViewHolder(view) {
        lateinit var binding: SearchAllItemBinding
    }

    override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): SearchAllBelajarHolder {
        /**
         * Inflate item layout and return a ViewHolder instance.
         */
        val view = LayoutInflater.from(context).inflate(R.layout.item_search_all_belajar, viewGroup, false)
        val cardView = view as CardView
        // missingId follows the lookup in progress, so the error names tvMapel if that lookup
        // fails, or tvMateri if only the second one fails.
        var missingId = R.id.tvMapel
        val tvMapel = ViewFinder.findChildViewById(R.id.tvMapel, view) as TextView?
        if (tvMapel != null) {
            missingId = R.id.tvMateri
            val tvMateri = ViewFinder.findChildViewById(R.id.tvMateri, view) as TextView?
            if (tvMateri != null) {
                val binding = SearchAllItemBinding(cardView, cardView, tvMapel, tvMateri)
                val holder = SearchAllBelajarHolder(cardView)
                holder.binding = binding
                return holder
            }
        }
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }

    override fun onBindViewHolder(holder: SearchAllBelajarHolder, pos: Int) {
        holder.run {
            // The item is indexed by bindingAdapterPosition, so belajarList must match what the
            // adapter has been told about its contents.
            val item = belajarList[bindingAdapterPosition]
            binding.run {
                (tvSubtitle as TextView).text = item.mapel
                (tvTitle as TextView).text = item.title
            }

            // setOnClickListener replaces any earlier listener, so a recycled row always carries
            // the item it now shows.
            itemView.setOnClickListener(ActionClickListener(5, this@SearchAllBelajarAdapter, item))
        }
    }
}
