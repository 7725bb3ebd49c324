/*
 * Binds VoucherPembayaran items to list rows: each row shows the voucher name, a discount label,
 * an optional expiry date and a logo, and taps go to itemClickListener. Rows are recycled, so
 * every bind first resets the fields it may leave empty and clears the previous logo request.
 */
package com.allevio.mobile.siswa.ui.telmevan.payment.voucher

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.allevio.mobile.siswa.R
import com.allevio.mobile.siswa.data.model.dallabex.VoucherPembayaran
import com.bumptech.glide.Glide
import app.core2.RupiahFormatter
import app.binding.VoucherPaymentBinding
import app.util.AppUtils

class VoucherAdapter(
  val vouchers: ArrayList<VoucherPembayaran>,
) : RecyclerView.Adapter<VoucherAdapter.VoucherViewHolder>() {
  var filteredVouchers = vouchers
  var itemClickListener: OnVoucherClickListener? = null

  /**
   * The count comes from vouchers, the list the activity changes in place.
   */
  override fun getItemCount(): Int = vouchers.size

  @SuppressLint("StringFormatMatches")
  override fun onBindViewHolder(
    holder: VoucherViewHolder,
    position: Int,
  ) {
    val voucher = vouchers[position]
    val binding = holder.binding

    binding.expiryText.text = voucher.namaVoucher

    // Reset here because a recycled row would otherwise keep the label of the voucher it last
    // showed.
    binding.termsText.text = ""
    if (voucher.satuanNilaiVoucher != null && voucher.nilaiVoucher != null) {
      val type = voucher.satuanNilaiVoucher
      val value = voucher.nilaiVoucher
      var discountLabel = ""

      // A "fix" value is formatted as rupiah after converting it to Int, and a "persen" value is
      // put into a percent string; any other unit leaves the label blank.
      if (type.equals("fix")) {
        val numericValue = if (value != null) value.toInt() else 0
        discountLabel = RupiahFormatter.formatCurrency(numericValue)
      } else if (type.equals("persen")) {
        discountLabel = holder.itemView.context.getString(R.string.angka_persen_int, value)
      }

      binding.termsText.text = discountLabel
    }

    // The end-date line appears only for vouchers with a validity period; otherwise it is cleared
    // so a recycled row drops the old date.
    if (voucher.isMasaBerlaku == true) {
      val expiryDate = voucher.masaBerlakuAkhirLong?.let { AppUtils.formatDateShort(it) }
      binding.discountText.text = holder.itemView.context.getString(R.string.sampai_tanggal, expiryDate)
    } else {
      binding.discountText.text = ""
    }

    // Stops any load still running for this ImageView so a late result for an earlier voucher
    // cannot overwrite this row's logo.
    Glide.with(holder.itemView.context).clear(binding.voucherLogo)
    if (voucher.smallImageUrl != null) {
      var imagePath = voucher.smallImageUrl!!

      // Relative image paths are resolved against the content host
      if (!imagePath.startsWith("http")) {
        imagePath = "https://media.example" + imagePath
      }

      if (voucher.smallImageUrl != "") {
        Glide.with(holder.itemView.context)
          .load(imagePath)
          .into(binding.voucherLogo)
      }
    }

    // The listener captures this bind's voucher, so rebinding the row replaces it with the new
    // one.
    holder.itemView.setOnClickListener(
      View.OnClickListener {
        itemClickListener?.onItemClicked(voucher)
      },
    )
  }

  override fun onCreateViewHolder(
    parent: ViewGroup,
    viewType: Int,
  ): VoucherViewHolder {
    val inflater = LayoutInflater.from(parent.context)
    val view = inflater.inflate(R.layout.item_pembayaran_voucher, parent, false)
    var binding = VoucherPaymentBinding.bind(view)
    // The binding is assigned after the holder is built; onBindViewHolder reads this lateinit
    // field, so it has to be set before the holder is returned.
    val holder = VoucherViewHolder(binding.rootLayout)
    holder.binding = binding
    return holder
  }

  class VoucherViewHolder(
    itemView: View,
  ) : RecyclerView.ViewHolder(itemView) {
    lateinit var binding: VoucherPaymentBinding
  }

  interface OnVoucherClickListener {
    fun onItemClicked(voucher: VoucherPembayaran)
  }
}
