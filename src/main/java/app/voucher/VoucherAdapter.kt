/*
 * Lists vouchers, with an optional load-more footer in the last position. getItemViewType returns
 * 0 for the footer and 1 otherwise, and onCreateViewHolder builds a FooterViewHolder or a
 * VoucherViewHolder from that. onBindViewHolder passes the position to the holder's bindPosition.
 * VoucherViewHolder fills in the title, the count, a label and an icon chosen from the feature
 * name, then attaches a click listener that carries the voucher.
 */
package app.voucher

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import app.base.BaseViewHolder
import app.binding.VoucherItemBinding
import app.core.DelegateHolder
import com.allevio.mobile.siswa.R
import com.allevio.mobile.siswa.data.model.Voucher
import java.util.regex.Pattern
import dorveno.ActionClickListener

class VoucherAdapter :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    lateinit var context: Context
    /**
     * When true, the last list entry occupies the footer slot instead of showing as a voucher.
     * With 3 vouchers, positions 0 and 1 are vouchers and position 2 is the footer.
     */
    var showFooter: Boolean = false
    var vouchers: MutableList<Voucher>? = null

    @Override
    override fun getItemCount(): Int {
        val list: List<Voucher>? = vouchers
        // A null list gives 0 items, so getItemViewType and bindPosition, which both use
        // vouchers!!, are not called then.
        return if (list == null) 0 else list.size
    }

    override fun getItemViewType(position: Int): Int {
        // With 4 vouchers and showFooter true, position 3 returns 0 for the footer and positions 0
        // to 2 return 1.
        if (!showFooter || position != vouchers!!.size - 1) {
            return 1
        }
        return 0
    }

    @Override
    override fun onBindViewHolder(viewHolder: RecyclerView.ViewHolder, position: Int) {
        (viewHolder as BaseViewHolder).bindPosition(position)
    }

    @Override
    override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val itemContext: Context = context
        // Any view type other than 0 gets a voucher row, and both non-zero branches build the same
        // holder.
        return if (viewType != 0) {
            if (viewType != 1) {
                VoucherViewHolder(
                    VoucherItemBinding.inflate(
                        LayoutInflater.from(itemContext),
                        viewGroup
                    )
                )
            } else {
                VoucherViewHolder(
                    VoucherItemBinding.inflate(
                        LayoutInflater.from(itemContext),
                        viewGroup
                    )
                )
            }
        } else {
            FooterViewHolder(
                DelegateHolder.inflateLoadMore(LayoutInflater.from(itemContext), viewGroup)
                    .delegate as ConstraintLayout
            )
        }
    }

    internal inner class VoucherViewHolder(val binding: VoucherItemBinding) :
        BaseViewHolder(binding.rootView) {
        @Override
        override fun bindPosition(position: Int) {
            // The bound position indexes vouchers directly, so it must be within the list.
            val voucher: Voucher = vouchers!![position]
            binding.tvJudul.setText(voucher.namaVoucher)
            binding.tvJumlah.setText("" + voucher.jumlah + "X")
            // Underscores are stripped first, so "teman_pintar" is compared as "lorlalin".
            if (Pattern.compile("_").matcher(voucher.namaFitur).replaceAll("").contains("lorlalin", true)) {
                // Matching ignores case and uses the name with underscores removed. The lorlalin
                // test comes first, so it wins when both substrings appear.
                binding.tvKeterangan.setText("Teman Pintar")
                binding.ivVoucher.setImageDrawable(
                    ContextCompat.getDrawable(
                        context,
                        R.drawable.ic_voucher_lorlalin
                    )
                )
            } else if (Pattern.compile("_").matcher(voucher.namaFitur).replaceAll("").contains("konselingpintar", true)) {
                binding.tvKeterangan.setText("Dallabex Pintar")
                binding.ivVoucher.setImageDrawable(
                    ContextCompat.getDrawable(
                        context,
                        R.drawable.ic_voucher_dallabex
                    )
                )
            } else {
                // Any other feature shows its raw namaFitur, underscores included, next to a
                // default background image.
                binding.tvKeterangan.setText(voucher.namaFitur)
                binding.ivVoucher.setImageDrawable(
                    ContextCompat.getDrawable(
                        context,
                        R.drawable.bg_default_voucher
                    )
                )
            }
            // The listener is replaced on every bind, so a recycled row always clicks through with
            // the voucher it shows.
            itemView.setOnClickListener(
                ActionClickListener(15, this@VoucherAdapter, voucher)
            )
        }
    }

    internal inner class FooterViewHolder(view: View) : BaseViewHolder(view)
}
