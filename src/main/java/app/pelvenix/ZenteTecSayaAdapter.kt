/*
 * Shows campus registrations in a RecyclerView, and draws any item whose formPendaftaranId is null
 * as a shimmer placeholder instead of real content. Lists are handed to the ListAdapter, which
 * diffs them with DIFF_CALLBACK. onBindViewHolder fills in the logo, status, university name and
 * date, then attaches a click listener built from the adapter, the item and the row binding.
 * OnItemClick is the callback that opens a registration's detail screen with ActivityOptions.
 */
package app.pelvenix

import android.app.Activity
import android.app.ActivityOptions
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.click2.ActionClickListener
import app.core2.ImageLoaderUtils
import app.core2.toggleShimmer
import compat.ContextCompatHelper
import com.allevio.mobile.siswa.R
import com.allevio.mobile.siswa.data.model.pendaftaran_kampus.ListZenteTecSaya
import com.allevio.mobile.siswa.databinding.ItemZenteTecSayaBinding
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * Adapter for the campus registration list.
 */
class ZenteTecSayaAdapter(
    val activity: Activity,
    val onItemClick: OnItemClick
) : ListAdapter<ListZenteTecSaya, ZenteTecSayaAdapter.PendaftaranViewHolder>(DIFF_CALLBACK) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PendaftaranViewHolder {
        val binding = ItemZenteTecSayaBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return PendaftaranViewHolder(binding)
    }

    /**
     * The null id both marks a placeholder here and is what FormNotSubmittedPredicate matches.
     */
    override fun onBindViewHolder(holder: PendaftaranViewHolder, position: Int) {
        val item = getItem(position)
        val isLoading = item.formPendaftaranId == null

        val binding = holder.binding
        // Holders are recycled, so the old listener is cleared first. Without this, a placeholder
        // row reused from a real row would keep that row's click action.
        holder.itemView.setOnClickListener(null)
        if (!isLoading) {
            // Image loading
            val logoUrl = item.univImage ?: ""
            // A null univImage is passed to the loader as an empty string.
            ImageLoaderUtils.loadImage(
                binding.ivLogoZenteTec,
                logoUrl,
                false
            )

            // Status Colors
            val statusType = when (item.statusPendaftaran?.lowercase()) {
                "Menunggu Pembayaran".lowercase() -> 1
                "Pembayaran Selesai".lowercase() -> 2
                "Dibatalkan".lowercase() -> 3
                else -> 0
            }

            // The text comes from statusPendaftaranString, while the colour comes from
            // statusPendaftaran, so the two fields can disagree.
            val statusText = item.statusPendaftaranString
            binding.tvStatusPembayaranItemKampusSaya.text = statusText
            // Visibility is set back to VISIBLE on every bind because the else branch below may
            // have hidden it on a recycled row.
            binding.tvStatusPembayaranItemKampusSaya.visibility = android.view.View.VISIBLE

            // The match ignores case: "PEMBAYARAN SELESAI" gives 2 and dark mint. A null or
            // unknown status gives 0, and the label is hidden.
            when (statusType) {
                1 -> binding.tvStatusPembayaranItemKampusSaya.setTextColor(ContextCompatHelper.getColor(holder.itemView.context, R.color.yellow_new))
                2 -> binding.tvStatusPembayaranItemKampusSaya.setTextColor(ContextCompatHelper.getColor(holder.itemView.context, R.color.dark_mint))
                3 -> binding.tvStatusPembayaranItemKampusSaya.setTextColor(ContextCompatHelper.getColor(holder.itemView.context, R.color.red_velvet))
                else -> binding.tvStatusPembayaranItemKampusSaya.visibility = android.view.View.GONE
            }

            binding.tvJudulItemZenteTec.text = item.universityName
            
            // Localize date format to Indonesian
            val dateFormat = SimpleDateFormat("d MMMM y", Locale("id", "ID"))
            // The value is read as milliseconds since the epoch. Null falls back to 0, so the
            // epoch day is shown in the device time zone.
            binding.tvTanggalItemZenteTec.text = dateFormat.format(Date(item.tanggalPendaftaran?.toLong() ?: 0L))

            // Click container
            // The logo and title move to the detail screen as shared elements.
            holder.itemView.setOnClickListener(ActionClickListener(this, item, binding, 4))
        }

        // Shimmer Toggling
        binding.layoutLoadingItemZenteTecSaya.toggleShimmer(isLoading) {}
        // The shimmer runs on every bind, and the content layout is shown only when the row is
        // real.
        binding.layoutItemZenteTecSaya.visibility = if (isLoading) android.view.View.GONE else android.view.View.VISIBLE
    }

    companion object {
        val DIFF_CALLBACK = object : DiffUtil.ItemCallback<ListZenteTecSaya>() {
            override fun areItemsTheSame(oldItem: ListZenteTecSaya, newItem: ListZenteTecSaya): Boolean {
                // Null ids compare as "", so all placeholders count as the same item as each
                // other.
                return (oldItem.formPendaftaranId ?: "") == (newItem.formPendaftaranId ?: "")
            }

            override fun areContentsTheSame(oldItem: ListZenteTecSaya, newItem: ListZenteTecSaya): Boolean {
                // Content equality depends on the model's equals.
                return oldItem == newItem
            }
        }
    }

    /** Opens one registration's detail. */
    fun interface OnItemClick {
        /**
         * Receives the registration id, its university name, and the transition options for the
         * detail screen.
         */
        fun openDetail(formPendaftaranId: Long, universityName: String, options: ActivityOptions)
    }

    inner class PendaftaranViewHolder(val binding: ItemZenteTecSayaBinding) : RecyclerView.ViewHolder(binding.root)
}
