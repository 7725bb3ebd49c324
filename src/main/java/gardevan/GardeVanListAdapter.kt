/*
 * Shows each preview in the framework's two-line list row, with preview.judul on the first line
 * and preview.narasumber on the second. The adapter reads list by position directly, so any change
 * to list must be followed by a notify call.
 */
package gardevan

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.allevio.mobile.siswa.data.model.GardeVanPreview

/**
 * Live class previews found by a search; a tapped row goes to [listener] through
 * app.clicks.ClickDispatcher (kind 1). [origin] names the list.
 */
class GardeVanListAdapter(
    val context: Context,
    val list: ArrayList<GardeVanPreview>,
    val origin: String,
    val listener: GardeVanPreviewListener
) : RecyclerView.Adapter<GardeVanListAdapter.GardeVanItemHolder>() {

    interface GardeVanPreviewListener {
        /**
         * onPreviewClicked falls through to this by default, so an implementation needs only
         * onGardeVanClick.
         */
        fun onGardeVanClick(preview: GardeVanPreview)

        /** The name app.clicks.ClickDispatcher kind 1 calls. */
        fun onPreviewClicked(preview: GardeVanPreview) = onGardeVanClick(preview)
    }

    class GardeVanItemHolder(view: View) : RecyclerView.ViewHolder(view)

    override fun getItemCount(): Int = list.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): GardeVanItemHolder =
        GardeVanItemHolder(LayoutInflater.from(context).inflate(android.R.layout.simple_list_item_2, parent, false))

    /**
     * Rows are recycled, so both texts and the click listener are set again on every bind. Each
     * bind builds a new dispatcher holding this adapter and the holder.
     */
    override fun onBindViewHolder(holder: GardeVanItemHolder, position: Int) {
        val preview = list[position]
        holder.itemView.findViewById<TextView>(android.R.id.text1).text = preview.judul
        holder.itemView.findViewById<TextView>(android.R.id.text2).text = preview.narasumber
        holder.itemView.setOnClickListener(app.clicks.ClickDispatcher(1, this, holder))
    }
}
