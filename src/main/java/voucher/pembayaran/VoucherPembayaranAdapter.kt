/*
 * Renders VoucherPembayaran items in a ListAdapter. An item with a null voucherId is drawn as a
 * shimmering placeholder, and a real voucher shows its name, value, expiry and logo. DIFF_CALLBACK
 * matches items by voucherId and compares their contents with equals. Clicking a real voucher goes
 * through VoucherClickListener action 0, which calls onVoucherClick with the voucher and a
 * transition built from activity.
 */
package voucher.pembayaran

import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.app.ActivityOptionsCompat
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.allevio.mobile.siswa.R
import com.allevio.mobile.siswa.data.model.dallabex.VoucherPembayaran
import app.binding.VoucherPaymentBinding
import app.core2.ImageLoaderUtils
import app.core2.RupiahFormatter
import app.util.AppUtils

class VoucherPembayaranAdapter(
    val activity: Activity,
    val onVoucherClick: (VoucherPembayaran, ActivityOptionsCompat) -> Unit
) :
    ListAdapter<VoucherPembayaran, RecyclerView.ViewHolder>(
        DIFF_CALLBACK
    ) {
    override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view = LayoutInflater.from(viewGroup.context).inflate(
            R.layout.item_pembayaran_voucher, viewGroup, false
        )
        return VoucherViewHolder(VoucherPaymentBinding.bind(view))
    }

    override fun onBindViewHolder(viewHolder: RecyclerView.ViewHolder, position: Int) {
        val holder = viewHolder as VoucherViewHolder
        val voucher: VoucherPembayaran = getItem(position)
        val b = holder.binding
        // Both layouts are set on every bind because holders are recycled between placeholder and
        // real rows.
        b.voucherLayout.visibility = if (voucher.voucherId != null) View.VISIBLE else View.GONE
        b.voucherLoadingLayout.visibility = if (voucher.voucherId != null) View.GONE else View.VISIBLE
        if (voucher.voucherId != null) {
            b.expiryText.text = voucher.namaVoucher
            if (voucher.satuanNilaiVoucher != null && voucher.nilaiVoucher != null) {
                // A unit of "fix" formats nilaiVoucher as Rupiah and "persen" fills
                // angka_persen_int with the number; any other unit gives empty text. The text is
                // also empty when either field is null.
                val p = when (voucher.satuanNilaiVoucher) {
                    "fix" -> RupiahFormatter.formatCurrency(
                        voucher.nilaiVoucher ?: 0
                    )

                    "persen" -> holder.itemView.context.getString(
                        R.string.angka_persen_int,
                        voucher.nilaiVoucher ?: 0
                    )

                    else -> ""
                }

                b.termsText.setText(p)
            } else {
                b.termsText.setText("")
            }
            // The expiry text appears only when isMasaBerlaku is exactly true; a null or false
            // value leaves it blank.
            b.discountText.setText(
                if (voucher.isMasaBerlaku == true) holder.itemView.context.getString(
                    R.string.sampai_tanggal,
                    voucher.masaBerlakuAkhirLong?.let { AppUtils.formatDateShort(it.toLong()) }) else ""
            )
            // The third argument is true only when the URL starts with "http"; a null URL is
            // passed as "" with false.
            ImageLoaderUtils.loadImage(
                b.voucherLogo,
                voucher.smallImageUrl ?: "",
                if (voucher.smallImageUrl != null) voucher.smallImageUrl!!.startsWith("http") else false
            )

            // A click listener is set only for real vouchers.
            holder.itemView.setOnClickListener(VoucherClickListener(this, b, voucher, 0))
        } else {
            b.voucherLoadingLayout.startShimmer()
        }
    }

    inner class VoucherViewHolder(val binding: VoucherPaymentBinding) :
        RecyclerView.ViewHolder(binding.rootLayout)

    companion object {
        val DIFF_CALLBACK: DiffUtil.ItemCallback<VoucherPembayaran> =
            object : DiffUtil.ItemCallback<VoucherPembayaran>() {
                override fun areItemsTheSame(oldItem: VoucherPembayaran, newItem: VoucherPembayaran): Boolean {
                    // A null voucherId counts as 0L, so any two placeholders are treated as the
                    // same item.
                    return (if (oldItem.voucherId != null) oldItem.voucherId!! else 0L) == (if (newItem.voucherId != null) newItem.voucherId!! else 0L)
                }

                override fun areContentsTheSame(oldItem: VoucherPembayaran, newItem: VoucherPembayaran): Boolean {
                    return oldItem == newItem
                }
            }
    }
}
