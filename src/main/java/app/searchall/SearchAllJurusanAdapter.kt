/*
 * Shows each SearchAllJurusan in jurusanList as a card row. The title is the item's title, and the
 * subtitle is the dashboard_search_univ_count string formatted with totalUniv. onCreateViewHolder
 * finds tvJumlahUniv and then tvNamaJurusan by hand. It throws with the resource name of the first
 * one missing, and otherwise stores a SearchAllItemBinding in the holder's lateinit field before
 * any bind. On each bind, the binding's cardView gets an ActionClickListener built from code 5,
 * this adapter and the bound item.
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
import com.allevio.mobile.siswa.data.model.searchall.SearchAllJurusan
import app.binding.SearchAllItemBinding
import dorveno.ActionClickListener
import views.ViewFinder

class SearchAllJurusanAdapter(
    val jurusanList: ArrayList<SearchAllJurusan>,
    val context: Context,
    val application: Application
) : RecyclerView.Adapter<SearchAllJurusanAdapter.SearchAllJurusanHolder>() {

    override fun getItemCount(): Int {
        return jurusanList.size
    }

    class SearchAllJurusanHolder(view: View) : RecyclerView.ViewHolder(view) {
        lateinit var binding: SearchAllItemBinding
    }

    override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): SearchAllJurusanHolder {
        /**
         * Inflate item layout and return a ViewHolder instance.
         */
        val view = LayoutInflater.from(context).inflate(R.layout.item_search_all_jurusan, viewGroup, false)
        val cardView = view as CardView
        // missingId is moved forward after each lookup succeeds, so the exception names exactly
        // the view that was not found.
        var missingId = R.id.tvJumlahUniv
        val tvJumlahUniv = ViewFinder.findChildViewById(R.id.tvJumlahUniv, view) as TextView?
        if (tvJumlahUniv != null) {
            missingId = R.id.tvNamaJurusan
            val tvNamaJurusan = ViewFinder.findChildViewById(R.id.tvNamaJurusan, view) as TextView?
            if (tvNamaJurusan != null) {
                val binding = SearchAllItemBinding(cardView, cardView, tvJumlahUniv, tvNamaJurusan, 8)
                val holder = SearchAllJurusanHolder(cardView)
                holder.binding = binding
                return holder
            }
        }
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }

    override fun onBindViewHolder(holder: SearchAllJurusanHolder, pos: Int) {
        holder.run {
            // The lookup uses bindingAdapterPosition instead of pos, so jurusanList must stay in
            // step with the adapter's reported contents.
            val item = jurusanList[bindingAdapterPosition]
            binding.run {
                (tvTitle as TextView).text = item.title
                (tvSubtitle as TextView).text = context.getString(R.string.dashboard_search_univ_count, item.totalUniv)
            }

            // A fresh listener is set on every bind and replaces the old one, so a recycled card
            // never keeps an earlier item.
            binding.run {
                (cardView as CardView).setOnClickListener(ActionClickListener(5, this@SearchAllJurusanAdapter, item))

            }
        }
    }
}
