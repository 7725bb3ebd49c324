/*
 * Binds a list of Koin history entries to RecyclerView rows and can turn the last position into a
 * load-more footer. getItemViewType picks the row kind, onCreateViewHolder inflates a
 * KoinViewHolder or FooterViewHolder for it, and onBindViewHolder hands the position to the
 * holder's bindPosition, which reads items and context from the adapter. Both context and items
 * must therefore be set before the list is shown.
 */
package app.koin.history

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import app.base.BaseViewHolder
import app.binding.KoinHistoryItemBinding
import app.core.DelegateHolder
import app.core2.RupiahFormatter
import app.util.AppUtils
import com.allevio.mobile.siswa.R
import com.allevio.mobile.siswa.data.model.Koin
import android.widget.TextView
import androidx.core.content.ContextCompat
import java.util.Locale
import app.certificate.ClickDispatcher2

class KoinHistoryAdapter : RecyclerView.Adapter<BaseViewHolder>() {
    var context: Context? = null
    var items: List<Koin>? = null
    /**
     * When true, the last element of items is shown as the footer instead of a Koin row;
     * getItemCount adds no extra slot, so with 5 items positions 0 to 3 are entries and 4 is the
     * footer.
     */
    var hasFooter = false


    override fun getItemCount(): Int {
        // A null list counts as empty, so no rows exist until items is assigned.
        return if (items == null) 0 else items!!.size
    }

    override fun getItemViewType(position: Int): Int {
        return if (hasFooter && position == items!!.size - 1) TYPE_FOOTER else TYPE_ITEM
    }

    override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
        holder.bindPosition(position)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        var viewHolder: BaseViewHolder? = null
        when (viewType) {
            TYPE_ITEM -> {
                val binding: KoinHistoryItemBinding =
                    KoinHistoryItemBinding.inflate(LayoutInflater.from(context), parent)
                viewHolder = KoinViewHolder(binding)
            }
            TYPE_FOOTER -> {
                val binding: DelegateHolder = DelegateHolder.inflateLoadMore(LayoutInflater.from(context), parent)
                viewHolder = FooterViewHolder((binding.delegate as ConstraintLayout))
            }
            else -> {
                val binding: KoinHistoryItemBinding =
                    KoinHistoryItemBinding.inflate(LayoutInflater.from(context), parent)
                viewHolder = KoinViewHolder(binding)
            }
        }
        return viewHolder!!
    }

    inner class KoinViewHolder(val binding: KoinHistoryItemBinding) :
        BaseViewHolder(binding.root) {
            override fun bindPosition(position: Int) {
                val koin: Koin = items!!.get(position)

                // Date and time are filled only when modifiedDateLong is non-empty; it must then
                // be numeric text because toLong() is applied, and both strings come from the same
                // timestamp.
                if(koin.modifiedDateLong!=null && koin.modifiedDateLong != "") {
                    (binding.tvDate as TextView).text =
                        AppUtils.formatDate(koin.modifiedDateLong!!.toLong(), "dd MMMM yyyy")
                    (binding.tvTime as TextView).text =
                        AppUtils.formatDate(koin.modifiedDateLong!!.toLong(), "HH:mm")
                }
                (binding.tvDescription as TextView).text = koin.jenisTransaksi!!.uppercase(Locale.getDefault())
                var amount = ""
                // Only the exact value "poin" selects the points style; every other transaction
                // type is shown as coin currency.
                if(koin.jenisTransaksi == "poin"){
                    (binding.tvType as TextView).text = "Points"
                    amount = RupiahFormatter.formatWithDots(koin.poin!!.toInt())
                    (binding.tvAmount as TextView).setTextColor(ContextCompat.getColor(context!!, R.color.colorAccent))
                }else{
                    (binding.tvType as TextView).text = "Koin Pintar"
                    amount = RupiahFormatter.formatCurrency(koin.nominalKoin!!.toInt())
                    (binding.tvAmount as TextView).setTextColor(ContextCompat.getColor(context!!, R.color.dark_grey))
                }
                // isGain must be non-null; true prefixes the amount with "+ ", false with "- ".
                if(koin.isGain!!){
                    (binding.tvAmount as TextView).text = "+ ${amount}"
                }else{
                    (binding.tvAmount as TextView).text = "- ${amount}"
                }
                (binding.tvStatus as TextView).text = koin.statusRiwayat
                // Status values other than these three leave the background as it was.
                when(koin.statusRiwayat){
                    "BERHASIL" -> {
                        (binding.tvStatus as TextView).background = ContextCompat.getDrawable(context!!, R.drawable.shape_rectangle_rounded_mint)
                    }
                    "PROSES" -> {
                        (binding.tvStatus as TextView).background = ContextCompat.getDrawable(context!!, R.drawable.shape_rectangle_rounded_yellow_accent)
                    }
                    "GAGAL" -> {
                        (binding.tvStatus as TextView).background = ContextCompat.getDrawable(context!!, R.drawable.shape_rectangle_rounded_redvelvet)
                    }
                }

                // The listener is replaced on each bind so it carries the Koin at this position.
                itemView.setOnClickListener(ClickDispatcher2(15, this@KoinHistoryAdapter, koin))
            }
    }

    inner class FooterViewHolder(view: View?) :
        BaseViewHolder(view!!)

    companion object {
        /**
         * The two types must differ because getItemViewType returns one of them for every
         * position.
         */
        val TYPE_ITEM: Int = 1
        val TYPE_FOOTER: Int = 0
    }
}
