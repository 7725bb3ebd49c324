/*
 * Lists completed exercises with name, date and a colour-coded score, and shows a skeleton row at
 * the end while more entries load. While loading is true, the placeholder is the last entry of
 * items. The holder compares each position with that flag to choose between skeleton and content,
 * and removeLoadingItem drops the placeholder once loading ends. context has to be set before the
 * first view holder is created, because inflation and score colours both read it.
 */
package app.ui.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.base.BaseViewHolder
import app.binding.ConfirmationViewBinding
import compat.ContextCompatHelper
import app.util.AppUtils
import com.allevio.mobile.siswa.R
import com.allevio.mobile.siswa.data.model.rapor.TheRiwayatLatihan
import com.faltenreich.skeletonlayout.SkeletonLayout

class RiwayatLatihanAdapter :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    lateinit var context: Context
    var loading: Boolean = false
    var items: ArrayList<TheRiwayatLatihan>? = null

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val baseViewHolder = holder as BaseViewHolder
        baseViewHolder.bindPosition(position)
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        return RiwayatViewHolder(
            ConfirmationViewBinding.inflateRiwayat(
                LayoutInflater.from(context),
                parent
            )
        )
    }

    override fun getItemCount(): Int {
        // A null list shows as zero rows.
        return items?.size ?: 0
    }

    // Drops the trailing placeholder row shown while more items are loading.
    fun removeLoadingItem() {
        // Does nothing unless loading is set. The flag is cleared first, so the row that becomes
        // last binds as content. With an empty list nothing is removed, and a null list throws at
        // items!!.
        if (loading) {
            loading = false
            val i: Int = items!!.size - 1
            if (items!!.size > 0) {
                items!!.removeAt(i)
                notifyItemRemoved(i)
            }
        }
    }

    inner class RiwayatViewHolder(val binding: ConfirmationViewBinding) :
        BaseViewHolder(
            binding.root as SkeletonLayout?
        ) {
        override fun bindPosition(position: Int) {
            val item: TheRiwayatLatihan = items!![position]

            val messageBody: SkeletonLayout = binding.messageView as SkeletonLayout
            val reactionView: TextView = binding.cancelView as TextView

            // The last position shows the skeleton only while loading, and the item fetched above
            // is not displayed for it.
            if (position == items!!.size - 1 && loading) {
                messageBody.showSkeleton()
            } else {
                messageBody.showOriginal()

                (binding.confirmView as TextView).text = item.namalatihan
                try {
                    (binding.titleView as TextView).text = AppUtils.formatDate(item.waktuselesai, "dd MMMM yyyy")

                    // Score colour: 80 and above is dark_mint, below 60 is red_velvet, and 60 to
                    // 79 is yellow_orange, so 75 is yellow_orange. If toInt throws
                    // NumberFormatException, the catch skips the score text and colour, and a
                    // recycled row keeps whatever they last showed.
                    val nilai: Int = item.nilaikerjapaketlatihan.toInt()
                    reactionView.text = nilai.toString()

                    if (nilai >= 80) {
                        reactionView.setTextColor(
                            ContextCompatHelper.getColor(
                                context,
                                R.color.dark_mint
                            )
                        )
                    } else if (nilai < 60) {
                        reactionView.setTextColor(
                            ContextCompatHelper.getColor(
                                context,
                                R.color.red_velvet
                            )
                        )
                    } else {
                        reactionView.setTextColor(
                            ContextCompatHelper.getColor(
                                context,
                                R.color.yellow_orange
                            )
                        )
                    }
                } catch (nfe: NumberFormatException) {
                }
            }
        }
    }
}
