/*
 * Shows Content groups as cards, each with a category title, a formatted total and a nested list
 * of that group's Data rows. onCreateViewHolder inflates the item_sekolah_siswa card, finds its
 * three child views and keeps them in a SekolahItemBinding on the holder. onBindViewHolder fills
 * the texts and gives the nested RecyclerView a new DataAdapter over the group's content.
 */
package school.students.list

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.recyclerview.widget.RecyclerView
import app.binding.SekolahItemBinding
import views.ViewFinder
import com.allevio.mobile.siswa.R
import com.allevio.mobile.siswa.data.model.veltevik.siswa.Content
import com.allevio.mobile.siswa.data.model.veltevik.siswa.Data

class SchoolContentAdapter(
    private val context: Context,
    private val contentList: ArrayList<Content>,
) : RecyclerView.Adapter<SchoolContentAdapter.ContentViewHolder>() {

    class ContentViewHolder(itemView: View) :
        RecyclerView.ViewHolder(itemView) {
        /**
         * Assigned in onCreateViewHolder; onBindViewHolder depends on it being set.
         */
        lateinit var binding: SekolahItemBinding
    }

    override fun getItemCount(): Int {
        return contentList.size
    }

    override fun onBindViewHolder(holder: ContentViewHolder, position: Int) {
        val item = contentList[holder.bindingAdapterPosition]
        val binding = holder.binding
        binding.tvTitle.text = item.kategori
        // The total_jumlah string resource is formatted with item.total as its argument.
        binding.tvTotal.text =
            holder.itemView.context.getString(R.string.total_jumlah, item.total)

        // A null content becomes an empty list, so the nested list shows zero rows instead of
        // failing.
        val dataList: ArrayList<Data> = item.content ?: arrayListOf()
        // A new DataAdapter is built on every bind, so a recycled card drops the previous item's
        // rows and shows only the current ones.
        val dataAdapter = DataAdapter(context, dataList)
        binding.rvList.adapter = dataAdapter

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ContentViewHolder {
        // The inflated root must be a CardView, or this cast throws ClassCastException.
        val view: CardView = LayoutInflater.from(context).inflate(
            R.layout.item_sekolah_siswa,
            parent, false
        ) as CardView
        // Bind the item views by hand; a missing view is reported by its resource name.
        var missingId = R.id.rvList
        // Lookups run in the order rvList, tvTitle, tvTotal, and missingId moves ahead before each
        // one, so the error names the first view that is missing.
        val rvList = ViewFinder.findChildViewById(R.id.rvList, view) as RecyclerView?
        if (rvList != null) {
            missingId = R.id.tvTitle
            val tvTitle = ViewFinder.findChildViewById(R.id.tvTitle, view) as TextView?
            if (tvTitle != null) {
                missingId = R.id.tvTotal
                val tvTotal = ViewFinder.findChildViewById(R.id.tvTotal, view) as TextView?
                if (tvTotal != null) {
                    val itemBinding = SekolahItemBinding(view, view, rvList, tvTitle, tvTotal, 1)
                    return ContentViewHolder(view).apply {
                        binding = itemBinding
                    }
                }
            }
        }
        throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(missingId))
    }

}
