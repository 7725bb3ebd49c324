/*
 * Binds campus information cards to a RecyclerView, each row showing a SeputarZenteTec item's
 * title, description and icon drawable. A row whose description is an empty string shows a
 * shimmering loading placeholder instead of the text.
 */
package app.valdator

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import com.allevio.mobile.siswa.R
import com.allevio.mobile.siswa.data.model.pendaftaran_kampus.SeputarZenteTec
import com.allevio.mobile.siswa.databinding.ItemSeputarKampusBinding

/**
 * infoList must hold at least one item, because first() and last() throw on an empty list.
 */
class CampusInfoAdapter(infoList: ArrayList<SeputarZenteTec>) : RecyclerView.Adapter<CampusInfoAdapter.InfoViewHolder>() {

    // The first item is repeated at the start and the last item at the end
    val itemList = listOf(infoList.first()) + (infoList + listOf(infoList.last()))

    /**
     * Includes the two repeated items, so a source list [A, B, C] becomes five rows: A, A, B, C,
     * C.
     */
    override fun getItemCount(): Int = itemList.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): InfoViewHolder {
        val itemBinding = ItemSeputarKampusBinding.bind(
            LayoutInflater.from(parent.context).inflate(R.layout.item_seputar_kampus, parent, false)
        )

        return InfoViewHolder(itemBinding)
    }

    override fun onBindViewHolder(holder: InfoViewHolder, position: Int) {
        itemList[position].run {
            holder.binding.run {
                judulItemSeputarKampus.text = title
                deskripsiItemSeputarKampus.text = deskripsi
                // icon is used as a drawable resource id.
                iconItemSeputarKampus.setImageDrawable(ContextCompat.getDrawable(holder.itemView.context, icon))

                // An empty description switches the row to its loading placeholder; any other
                // text, including a blank one, is shown as is.
                deskripsiItemSeputarKampus.isVisible = deskripsi != ""
                deskripsiItemSeputarKampusLoading.isVisible = deskripsi == ""
                if (deskripsi == "")
                    deskripsiItemSeputarKampusLoading.startShimmer()
            }
        }
    }

    inner class InfoViewHolder(val binding: ItemSeputarKampusBinding) : RecyclerView.ViewHolder(binding.root)
}
