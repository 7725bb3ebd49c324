/*
 * Shows ProgressiveDataUi items as a numbered checklist in a RecyclerView. ListAdapter diffs each
 * submitted list, matching rows by name and comparing their contents by equality. Each row is
 * inflated from item_progressive_registration, and its five required child views are found and
 * wrapped in a DiskusiBeritaBinding. Binding then switches the row between the number-and-arrow
 * look and the finished look, based on isSelesai. Only unfinished rows respond to clicks.
 */
package app.progressive.actions

import app.vellatia.ClickDispatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.binding.DiskusiBeritaBinding
import com.allevio.mobile.siswa.R
import com.allevio.mobile.siswa.data.model.ProgressiveDataUi
import views.ViewFinder

class ProgressiveDataAdapter : ListAdapter<ProgressiveDataUi,
        ProgressiveDataAdapter.ItemViewHolder>(
    object : DiffUtil.ItemCallback<ProgressiveDataUi>() {
        /**
         * Two items with the same name count as the same row, so changing a name shows up as a
         * removal plus an insertion.
         */
        override fun areItemsTheSame(oldItem: ProgressiveDataUi,
                                     newItem: ProgressiveDataUi): Boolean =
            oldItem.name == newItem.name

        /**
         * This relies on ProgressiveDataUi's equals; when it reports a difference, the row is
         * rebound.
         */
        override fun areContentsTheSame(oldItem: ProgressiveDataUi,
                                        newItem: ProgressiveDataUi): Boolean =
            oldItem == newItem
    }
) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.item_progressive_registration, parent, false)
        // id reported when a required child view is missing
        var missingId = R.id.ivCheckItemCekVerifikasi
        val ivCheck = ViewFinder.findChildViewById(R.id.ivCheckItemCekVerifikasi, view) as ImageView?
        if (ivCheck != null) {
            // missingId is moved forward before each lookup, so if a lookup returns null, the
            // exception below names exactly that view.
            missingId = R.id.ivGotoCekVerifikasi
            val ivGoto = ViewFinder.findChildViewById(R.id.ivGotoCekVerifikasi, view) as ImageView?
            if (ivGoto != null) {
                missingId = R.id.numberItemCekVerifikasi
                val number = ViewFinder.findChildViewById(R.id.numberItemCekVerifikasi, view) as TextView?
                if (number != null) {
                    missingId = R.id.tvDeskripsiCekVerifikasi
                    val deskripsi = ViewFinder.findChildViewById(R.id.tvDeskripsiCekVerifikasi, view) as TextView?
                    if (deskripsi != null) {
                        missingId = R.id.tvSelesaiCekVerifikasi
                        val selesai = ViewFinder.findChildViewById(R.id.tvSelesaiCekVerifikasi, view) as TextView?
                        if (selesai != null) {
                            // The cast requires the layout root to be a ConstraintLayout, and any
                            // other root throws ClassCastException.
                            val layout = view as ConstraintLayout
                            return ItemViewHolder(
                                DiskusiBeritaBinding(layout, ivCheck, ivGoto, number, deskripsi, selesai, 9))
                        }
                    }
                }
            }
        }
        // This is reached only when one of the five lookups returned null.
        throw NullPointerException(
            "Missing required view with ID: " + view.resources.getResourceName(missingId))
    }

    override fun onBindViewHolder(holder: ItemViewHolder, position: Int) =
        with(holder) {
            // The item is read at bindingAdapterPosition, which is the holder's current place in
            // this adapter.
            val item = getItem(bindingAdapterPosition)
            val binding = holder.binding
            // isActivated mirrors isSelesai, so state-based drawables on the root can show the
            // finished state.
            binding.root.isActivated = item.isSelesai
            // Numbers are 1-based: the item at position 0 shows "1".
            val no = bindingAdapterPosition + 1
            (binding.numberItemCekVerifikasi as TextView).text = no.toString()
            (binding.tvDeskripsiCekVerifikasi as TextView).text = item.name
            binding.ivCheckItemCekVerifikasi.visibility =
                if (item.isSelesai) View.VISIBLE else View.GONE
            // INVISIBLE instead of GONE keeps the number's space in the layout while the check
            // icon is shown.
            binding.numberItemCekVerifikasi.visibility =
                if (item.isSelesai) View.INVISIBLE else View.VISIBLE
            binding.tvSelesaiCekVerifikasi.visibility =
                if (item.isSelesai) View.VISIBLE else View.GONE
            binding.ivGotoCekVerifikasi.visibility =
                if (!item.isSelesai) View.VISIBLE else View.GONE
            // Only unfinished rows get a listener, and it passes the bound item to
            // ClickDispatcher.
            if (!item.isSelesai) binding.root.setOnClickListener(ClickDispatcher(item, 13))
            else {
                // Holders are recycled, so a finished row must clear any listener left by an
                // unfinished item bound earlier.
                binding.root.setOnClickListener(null)
                // Clickability is reset separately, because setting a listener earlier made the
                // root clickable.
                binding.root.isClickable = false
            }
        }

    class ItemViewHolder(val binding: DiskusiBeritaBinding) : RecyclerView.ViewHolder(binding.root) {
        companion object {
            const val VIEW_TYPE_ITEM = 0
        }
    }
}
