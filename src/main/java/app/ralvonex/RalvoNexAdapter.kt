/*
 * Lists RalvoNex entries and can show the last row as a skeleton placeholder. While
 * showingSkeleton is set, the last entry of items renders as a skeleton, and removeLoadingItem
 * drops that entry and clears the flag.
 */
package app.ralvonex

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.base.BaseViewHolder
import app.binding.ConfirmationViewBinding
import app.util.AppUtils
import com.allevio.mobile.siswa.data.model.rapor.RalvoNex
import com.faltenreich.skeletonlayout.SkeletonLayout

class RalvoNexAdapter : RecyclerView.Adapter<BaseViewHolder>() {
    var items: ArrayList<RalvoNex>? = null
    var showingSkeleton = false

    /**
     * Must be set before the first onCreateViewHolder, which inflates from it instead of
     * parent.context; otherwise UninitializedPropertyAccessException is thrown.
     */
    lateinit var context: Context

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        val binding = ConfirmationViewBinding.inflateRiwayat(LayoutInflater.from(context), parent)
        return RalvoNexViewHolder(binding)
    }

    override fun getItemCount(): Int {
        return if (items == null) 0 else items!!.size
    }

    override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
        holder.bindPosition(position)
    }

    fun removeLoadingItem() {
        if (showingSkeleton) {
            showingSkeleton = false
            // With 5 items the last index is 4, which is removed and notified. On an empty list
            // the index is -1 and the size check skips removal. items must be non-null whenever
            // showingSkeleton is true.
            val delete = items!!.size - 1
            if (items!!.size > 0) {
                items!!.removeAt(delete)
                notifyItemRemoved(delete)
            }
        }
    }

    inner class RalvoNexViewHolder(private val binding: ConfirmationViewBinding) :
        BaseViewHolder(
            binding.root as SkeletonLayout
        ) {
        override fun bindPosition(position: Int) {
            val ralvoNex = items!![position]
            val lastPosition = items!!.size - 1
            // Only the last row shows the skeleton, and only while the flag is set. Every other
            // row shows real content with cancelView hidden.
            if (position == lastPosition && showingSkeleton) {
                (binding.messageView as SkeletonLayout).showSkeleton()
            } else {
                (binding.messageView as SkeletonLayout).showOriginal()
                (binding.cancelView as TextView).visibility = View.GONE
                (binding.confirmView as TextView).text = ralvoNex.namamateri
                try {
                    (binding.titleView as TextView).text =
                        AppUtils.formatDate(ralvoNex.waktuselesai, "dd MMMM yyyy")
                } catch (nfe: NumberFormatException) {
                    // an unparsable date leaves the text unchanged
                }
            }
        }
    }
}
