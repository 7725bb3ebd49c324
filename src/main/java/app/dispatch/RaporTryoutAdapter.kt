/*
 * Renders try-out report rows in a RecyclerView, with an optional trailing placeholder shown as a
 * skeleton while the next page loads. The owner assigns items and context before use, and
 * hasFooter records whether the last element of items is that placeholder. onCreateViewHolder
 * inflates one row layout for every position, and TryoutViewHolder fills it from the TryOut at its
 * position.
 */
package app.dispatch

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.recyclerview.widget.RecyclerView
import app.base.BaseViewHolder
import app.binding.ItemRaporTryoutBinding
import compat.ContextCompatHelper
import app.util.AppUtils
import views.ViewFinder as ViewLookup
import com.allevio.mobile.siswa.R
import com.allevio.mobile.siswa.R.id as ViewIds
import com.allevio.mobile.siswa.data.model.TryOut
import com.bumptech.glide.Glide
import com.faltenreich.skeletonlayout.SkeletonLayout

class RaporTryoutAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    var items: ArrayList<TryOut>? = null
    /**
     * When true, the last element of items is a placeholder, not real data.
     */
    var hasFooter = false
    var context: Context? = null

    override fun getItemCount(): Int {
        // A null list counts as zero rows.
        return items?.size ?: 0
    }

    fun removeLoadingFooter() {
        // The flag is cleared even when the list is empty; the last element is removed and its
        // removal notified only when one exists.
        if (hasFooter) {
            hasFooter = false
            val position = items!!.size - 1
            if (items!!.size > 0) {
                items!!.removeAt(position)
                notifyItemRemoved(position)
            }
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as BaseViewHolder).bindPosition(position)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // viewType is not consulted: footer and data rows share this layout and differ only in how
        // they are bound.
        val view = LayoutInflater.from(context).inflate(R.layout.item_rapor_tryout, parent, false)
        // missingId is updated before each lookup, so the thrown error names the first absent
        // child view.
        var missingId = ViewIds.iv_foto
        val ivFoto = ViewLookup.findChildViewById(ViewIds.iv_foto, view) as ImageView?
        if (ivFoto != null) {
            missingId = ViewIds.lyFoto
            val lyFoto = ViewLookup.findChildViewById(ViewIds.lyFoto, view) as CardView?
            if (lyFoto != null) {
                // The root SkeletonLayout serves both as the binding root and as the skeleton
                // toggled in bindPosition.
                val skeleton = view as SkeletonLayout
                missingId = ViewIds.tv_nama_tryout
                val tvNamaTryout = ViewLookup.findChildViewById(ViewIds.tv_nama_tryout, view) as TextView?
                if (tvNamaTryout != null) {
                    missingId = ViewIds.tvStatus
                    val tvStatus = ViewLookup.findChildViewById(ViewIds.tvStatus, view) as TextView?
                    if (tvStatus != null) {
                        missingId = ViewIds.tvTanggal
                        val tvTanggal = ViewLookup.findChildViewById(ViewIds.tvTanggal, view) as TextView?
                        if (tvTanggal != null) {
                            missingId = ViewIds.view
                            val divider = ViewLookup.findChildViewById(ViewIds.view, view)
                            if (divider != null) {
                                val binding = ItemRaporTryoutBinding(
                                    skeleton, ivFoto, lyFoto, skeleton,
                                    tvNamaTryout, tvStatus, tvTanggal, divider
                                )
                                return TryoutViewHolder(binding)
                            }
                        }
                    }
                }
            }
        }
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }

    inner class TryoutViewHolder(val binding: ItemRaporTryoutBinding) :
        BaseViewHolder(binding.root) {
        public override fun bindPosition(position: Int) {
            val data = items!![position]
            // The skeleton appears only on the final row while hasFooter is set. Every other row
            // calls showOriginal, which also resets a recycled holder that earlier showed the
            // skeleton.
            if (position == items!!.size - 1 && hasFooter) {
                binding.skeleton.showSkeleton()
            } else {
                binding.skeleton.showOriginal()
                // Poster values of "0" or empty skip the image load.
                if (data.posterimgSrc != "0" && data.posterimgSrc != "") {
                    Glide.with(context!!).load(data.posterimgSrc)
                        .into(binding.ivFoto)
                }

                // Only the two known confirmation values set the status text and tint; any other
                // value leaves tvStatus unchanged.
                if (data.jeniskonfirmasi != null) {
                    if (data.jeniskonfirmasi == "Butuh Konfirmasi") {
                        binding.tvStatus.text =
                            context!!.resources.getString(R.string.bersyarat)
                        binding.tvStatus.backgroundTintList = ContextCompatHelper.getColorStateList(
                            R.color.link_blue,
                            context!!
                        )
                    } else if (data.jeniskonfirmasi == "Tanpa Konfirmasi") {
                        binding.tvStatus.text =
                            context!!.resources.getString(R.string.gratis)
                        binding.tvStatus.backgroundTintList = ContextCompatHelper.getColorStateList(
                            R.color.dark_mint,
                            context!!
                        )
                    }
                }
                if (data.waktuselesai != null) {
                    // The end time is converted to a Long and formatted with the pattern dd MMMM
                    // yyyy; a null value leaves the date text untouched.
                    val dateString = AppUtils.formatDate(
                        data.waktuselesai.toLong(),
                        "dd MMMM yyyy"
                    )
                    binding.tvTanggal.text = dateString
                }
                binding.tvNamaTryout.text = data.namaTryout
                // Placeholder rows get no click listener, since this branch runs only for data
                // rows.
                itemView.setOnClickListener(ClickDispatcher(0, this@RaporTryoutAdapter, data))
            }
        }
    }

}
