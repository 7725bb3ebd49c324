/*
 * Shows counseling sessions as horizontal cards, each with the counselor's photo, name, STR
 * number, category, rating, review count, cost, start date and time, and an action button. The
 * button's label, visibility and enabled state, and an optional status label, are chosen from the
 * session's transaction status when the card is bound. Taps on the card and on the button go to
 * one optional listener, with the holder's current adapter position and the session bound at that
 * moment.
 */
package com.allevio.mobile.siswa.dallabex.ui.konselingpintar.item

import android.os.CountDownTimer
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.util.AppUtils
import androidx.recyclerview.widget.RecyclerView
import com.allevio.mobile.siswa.data.model.dallabex.Sesi
import com.allevio.mobile.siswa.dallabex.R
import com.allevio.mobile.siswa.dallabex.databinding.ItemSesiHorizontalBinding
import com.bumptech.glide.Glide
import logging.AppLogger
import app.core2.RupiahFormatter as PriceFormatter
import java.util.Locale
import java.util.Objects

/**
 * Keeps the caller's list by reference, so changes the caller makes to it show up only once the
 * caller notifies the adapter.
 */
class SesiDallabexHorizontalAdapter(private val sessionList: ArrayList<Sesi>) : RecyclerView.Adapter<SesiDallabexHorizontalAdapter.ViewHolder>() {

    // OnItemClickListener interface
    interface OnItemClickListener {
        /**
         * Fires when the card itself is tapped, while onButtonCLick fires when the action button
         * is tapped.
         */
        fun onItemClick(position: Int, sesi: Sesi?)
        fun onButtonCLick(position: Int, sesi: Sesi?)
    }

    // Item click listener
    private var mItemClickListener: OnItemClickListener? = null

    fun setOnItemClickListener(itemClickListener: OnItemClickListener?) {
        mItemClickListener = itemClickListener
    }
    /**
     * Inflates without attaching to the parent, because RecyclerView attaches item views itself.
     */
    override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): ViewHolder {
        val binding = ItemSesiHorizontalBinding.inflate(
            LayoutInflater.from(viewGroup.context),
            viewGroup, false
        )
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val sesi = sessionList[position]

        // The session's photo path is added to a fixed host prefix, and if loading fails the
        // gradient drawable is shown instead.
        Glide.with(holder.itemView.context)
            .load("https://app.example" + sesi.url_fotoProfilValmevelUser)
            .error(R.drawable.bg_gradient_blue_ksl)
            .into(holder.binding.ivFotoKonselor)

        holder.binding.tvNamaKonselor.text = sesi.namaValmevelUser
        holder.binding.tvStr.text =
            holder.itemView.context.getString(com.allevio.mobile.siswa.R.string.nomor_str, sesi.nomorSTR)
        holder.binding.tvKategori.text = sesi.namaSpesialisasiTransaksi
        // Uses one decimal in the device locale, so a rating of 4.75 becomes "4.8", or "4,8" where
        // the comma is the decimal sign.
        holder.binding.tvRating.text = String.format(
            Locale.getDefault(),
            "%.1f",
            sesi.ratingFloat
        )
        holder.binding.tvRatingCount.text =
            holder.itemView.context.getString(
                com.allevio.mobile.siswa.R.string.dallabex_jumlah_ulasan,
                sesi.jumlahFeedback
            )
        // A session with no billing breakdown is shown with a cost of 0.
        holder.binding.tvCost.text =
            PriceFormatter.format(
                sesi.breakdownTagihan?.totalBiayaAkhir ?: 0
            )

        // Hidden first because views are recycled, and only the waiting-for-confirmation branches
        // below show it again.
        holder.binding.tvStatus.visibility = View.GONE
        // A missing start time is formatted as epoch millisecond 0.
        setDateAndTime(holder, sesi.jamMulai ?: 0)

        AppLogger.logger.info("Status : %s", sesi.statusTransaksi)

        val statusTransaksi = sesi.statusTransaksi
        Objects.requireNonNull(statusTransaksi)
        // The action button and status label depend on the transaction status
        when {
            statusTransaksi.equals("Menunggu Pembayaran", true) -> {
                holder.binding.join.setVisibility(View.VISIBLE)
                holder.binding.join.setText(
                    holder.itemView.context.getText(
                        R.string.bayar
                    )
                )
                holder.binding.join.setEnabled(true)
            }

            sesi.statusTransaksi.equals("Menunggu Konfirmasi", true) -> {
                holder.binding.join.visibility = View.GONE
                holder.binding.tvStatus.visibility = View.VISIBLE
                holder.binding.tvStatus.text = "Menunggu Konfirmasi"
            }

            sesi.statusTransaksi.equals("Proses Dallabex", true) -> {
                holder.binding.join.setVisibility(View.VISIBLE)
                holder.binding.join.setText(
                    holder.itemView.context.getText(
                        com.allevio.mobile.siswa.R.string.gabung
                    )
                )
                // The join button is enabled only when isSesiStart is true.
                holder.binding.join.setEnabled(true == sesi.isSesiStart)
            }

            sesi.statusTransaksi.equals("Menunggu Konfirmasi Selesai", true) -> holder.binding.join.setVisibility(View.GONE)
            sesi.statusTransaksi.equals("Selesai", true) -> holder.binding.join.setVisibility(View.GONE)
            sesi.statusTransaksi.equals("Dibatalkan", true) -> holder.binding.join.setVisibility(View.GONE)
            sesi.statusTransaksi.equals("Ditolak", true) -> holder.binding.join.setVisibility(View.GONE)
            // If PEMESAN made the reschedule, the card shows the waiting label. Otherwise it shows
            // an enabled confirm button.
            sesi.statusTransaksi.equals("Perubahan Jadwal", true) -> if (
                sesi.detailReschedule.actorReschedule.equals("PEMESAN", true)
            ) {
                holder.binding.join.visibility = View.GONE
                holder.binding.tvStatus.visibility = View.VISIBLE
                holder.binding.tvStatus.text = "Menunggu Konfirmasi"
            } else {
                holder.binding.join.visibility = View.VISIBLE
                holder.binding.join.text = holder.itemView.context.getText(
                    R.string.konfirmasi
                )
                holder.binding.join.isEnabled = true
            }
        }

        // The listener is checked when the tap happens, not at bind time, so a listener set later
        // still applies to cards already bound. The position can be RecyclerView.NO_POSITION if
        // the item has been removed.
        holder.itemView.setOnClickListener(
            {
                if (mItemClickListener != null) {
                    mItemClickListener!!.onItemClick(holder.getBindingAdapterPosition(), sesi)
                }
            })

        holder.binding.join.setOnClickListener { view ->
            if (mItemClickListener != null) {
                mItemClickListener!!.onButtonCLick(holder.getBindingAdapterPosition(), sesi)
            }
        }
    }

    /**
     * Exposes the binding so that bind code can reach the child views directly.
     */
    class ViewHolder(var binding: ItemSesiHorizontalBinding) :
        RecyclerView.ViewHolder(
            binding.root
        )

    override fun getItemCount(): Int {
        return sessionList.size
    }

    /**
     * Counts down from endTime minus the current time. It rewrites tvDate once a second with the
     * remaining time, then shows "Selesai" when the countdown ends.
     */
    private fun setCountdown(holder: ViewHolder, endTime: Long) {
        val timeRemaining = endTime - System.currentTimeMillis()
        object : CountDownTimer(timeRemaining, 1000) {
            override fun onTick(millisUntilFinished: Long) {
                holder.binding.tvDate.text =
                    "Sisa Waktu " + AppUtils.formatDate(millisUntilFinished, "HH:mm:ss")
            }

            override fun onFinish() {
                holder.binding.tvDate.text = "Selesai"
            }
        }.start()
    }

    /**
     * Both labels come from the same millisecond value, one as a date like "d MMM yyyy" and one as
     * a time like "HH:mm".
     */
    private fun setDateAndTime(holder: ViewHolder, timeInMillis: Long) {
        holder.binding.tvDate.text = AppUtils.formatDate(timeInMillis, "d MMM yyyy")
        holder.binding.tvTime.text = AppUtils.formatDate(timeInMillis, "HH:mm")
    }
}
