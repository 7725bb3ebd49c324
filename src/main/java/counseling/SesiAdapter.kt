/*
 * Shows one card per Sesi in a RecyclerView and turns taps into typed events. onBindViewHolder
 * first puts the card into a default state, then picks one case by statusTransaksi and reveals the
 * matching label, button or reschedule row. Row taps and action buttons go to itemClickListener
 * with a type of Detail, Pay, Join or Review. The accept and reject buttons of a reschedule go to
 * the RescheduleCallback given to the constructor. The adapter reads the list it was given, so its
 * owner must notify the adapter after changing it.
 */
package counseling

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.allevio.mobile.siswa.R
import com.allevio.mobile.siswa.data.model.dallabex.BreakdownTagihan
import com.allevio.mobile.siswa.data.model.dallabex.Sesi
import app.util.AppUtils
import app.util.AppUtils.Companion.toTitleCase
import compat.ContextCompatHelper
import app.binding.RescheduleCardBinding
import app.core2.ImageLoaderUtils
import app.core2.RupiahFormatter

import java.util.Locale

class SesiAdapter(
    val items: ArrayList<Sesi>, val callback: RescheduleCallback
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Optional: while it is null, row and button taps do nothing, because every click lambda calls
     * it with a safe call.
     */
    var itemClickListener: ItemClickListener? = null
    /** The listener and rows as app.click3.DiscussionClickHandler (kind 8, Join) reads them. */
    val onItemClickCallback: ItemClickListener get() = itemClickListener!!
    val list: ArrayList<Sesi> get() = items
    /** The reschedule answers' receiver, as dorveno.ActionClickListener names it. */
    val rescheduleCallback: RescheduleCallback get() = callback

    inner class SesiViewHolder(binding: RescheduleCardBinding) :
        RecyclerView.ViewHolder(
            binding.root
        ) {
        val binding: RescheduleCardBinding

        init {
            this.binding = binding
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup, viewType: Int
    ): RecyclerView.ViewHolder {
        return SesiViewHolder(
            RescheduleCardBinding.bind(
                LayoutInflater.from(parent.context).inflate(
                    R.layout.item_transaksi_dallabex,
                    parent,
                    false
                )
            )
        )
    }

    /**
     * Holders are recycled, so every view that any status case changes is reset below before the
     * branches. The branches only switch things on or recolor them.
     */
    override fun onBindViewHolder(holder_: RecyclerView.ViewHolder, position: Int) {
        val holder = holder_ as SesiViewHolder
        val sesi: Sesi = items[position]
        val binding: RescheduleCardBinding = holder.binding

        // A null URL clears the image, so a recycled card does not keep the previous session's
        // picture.
        if (sesi.url_fotoProfilValmevelUser != null) {
            ImageLoaderUtils.loadImage(binding.ivFotoKonselor, sesi.url_fotoProfilValmevelUser, false)
        } else {
            binding.ivFotoKonselor.setImageDrawable(null)
        }
        if (sesi.jenisDallabexILogoURL != null) {
            ImageLoaderUtils.loadImage(binding.ivSessionType, sesi.jenisDallabexILogoURL, false)
        } else {
            binding.ivSessionType.setImageDrawable(null)
        }
        binding.tvJenisDallabex.setText(sesi.namaJenisDallabex)
        // Date and time come from the same jamMulai value with two patterns, so a start at half
        // past two in the afternoon shows 14:30 under HH:mm.
        binding.tvTanggal.setText(AppUtils.formatDate(sesi.jamMulai, "d MMM yyyy"))
        binding.tvJam.setText(AppUtils.formatDate(sesi.jamMulai, "HH:mm"))
        binding.tvNamaKonselor.setText(sesi.namaValmevelUser)
        binding.tvNomorStr.setText(
            holder.itemView.context.getString(R.string.nomor_str, sesi.nomorSTR)
        )
        binding.tvSpesialisasi.setText(sesi.namaSpesialisasiTransaksi)
        // The rating gets one decimal in the device locale, so 4 shows as 4,0 under a locale that
        // uses a decimal comma.
        binding.tvRating.setText(String.format(Locale.getDefault(), "%.1f", sesi.ratingFloat))
        binding.tvJumlahUlasan.setText(
            holder.itemView.context.getString(
                R.string.dallabex_jumlah_ulasan, sesi.jumlahFeedback
            )
        )
        // With no breakdown the cost text is null; the label and the field stay visible and the
        // value is simply empty.
        val breakdownTagihan: BreakdownTagihan? = sesi.getBreakdownTagihan()
        binding.tvTotalBiaya.setText(
            if (breakdownTagihan != null) RupiahFormatter.format(
                breakdownTagihan.totalBiayaAkhir
            ) else null
        )
        binding.tvStatus.setText(sesi.statusTransaksi.toTitleCase())
        binding.tvStatus.setTextColor(
            ContextCompatHelper.getColor(holder.itemView.context, R.color.dark_blue)
        )
        binding.tvStatus.setVisibility(View.GONE)
        binding.btnAction.setVisibility(View.GONE)
        binding.layoutRescheduleAction.setVisibility(View.GONE)
        binding.labelTotalBiaya.setVisibility(View.VISIBLE)
        binding.tvTotalBiaya.setVisibility(View.VISIBLE)
        val finalHolder = holder

        // The position is read when the tap happens, not when the row is bound, so the clicked
        // item stays right after rows above it are inserted or removed.
        binding.root.setOnClickListener(View.OnClickListener { view: View? ->
            itemClickListener?.onItemClicked(
                items[finalHolder.absoluteAdapterPosition], "Detail"
            )
        })

        // Statuses are compared ignoring case. A status that matches no case keeps the default
        // card, with only the cost shown.
        if (sesi.statusTransaksi!!.equals("Menunggu Pembayaran", true)) {
            binding.btnAction.setVisibility(View.VISIBLE)
            binding.btnAction.setEnabled(true)
            binding.btnAction.setText(holder.itemView.context.getString(R.string.bayar_sekarang))

            val finalHolder = holder
            binding.btnAction.setOnClickListener(View.OnClickListener { view: View? ->
                itemClickListener?.onItemClicked(
                    items[finalHolder.absoluteAdapterPosition], "Pay"
                )
            })
        } else if (sesi.statusTransaksi.equals("Menunggu Konfirmasi", true)) {
            binding.tvStatus.setVisibility(View.VISIBLE)
        } else if (sesi.statusTransaksi.equals("Proses Dallabex", true)) {
            binding.btnAction.setVisibility(View.VISIBLE)
            binding.btnAction.setText(holder.itemView.context.getString(R.string.gabung))
            // Join is shown for every in-progress session but is enabled only when isSesiStart is
            // true; null counts as not started.
            binding.btnAction.setEnabled(sesi.isSesiStart == true)

            val finalHolder = holder
            // No listener is attached before the session starts, and the disabled button does not
            // fire clicks anyway.
            if (true == sesi.isSesiStart) {
                binding.btnAction.setOnClickListener(View.OnClickListener { view: View? ->
                    itemClickListener?.onItemClicked(
                        items[finalHolder.absoluteAdapterPosition], "Join"
                    )
                })
            }
        } else if (sesi.statusTransaksi.equals("Menunggu Konfirmasi Selesai", true
            )
        ) {
            binding.btnAction.setVisibility(View.VISIBLE)
            binding.btnAction.setEnabled(true)
            binding.btnAction.setText(holder.itemView.context.getString(R.string.review_sekarang))

            val finalHolder = holder
            binding.btnAction.setOnClickListener(View.OnClickListener { view: View? ->
                itemClickListener?.onItemClicked(
                    items[finalHolder.absoluteAdapterPosition], "Review"
                )
            })
        } else if (sesi.statusTransaksi.equals("Dibatalkan", true) || sesi.statusTransaksi.equals("Ditolak", true
            )
        ) {
            binding.tvStatus.setVisibility(View.VISIBLE)
            binding.tvStatus.setTextColor(
                ContextCompatHelper.getColor(holder.itemView.context, R.color.red_velvet)
            )
        } else if (sesi.statusTransaksi.equals("Selesai", true)) {
            binding.tvStatus.setVisibility(View.VISIBLE)
            binding.tvStatus.setTextColor(
                ContextCompatHelper.getColor(holder.itemView.context, R.color.dark_mint)
            )
        } else if (sesi.statusTransaksi.equals("Perubahan Jadwal", true)) {
            binding.labelTotalBiaya.setVisibility(View.GONE)
            binding.tvTotalBiaya.setVisibility(View.GONE)
            // When actorReschedule is PEMESAN, the status label shows statusReschedule and the
            // accept/reject row is hidden. For any other actor it is the reverse, so the two are
            // never visible together.
            binding.tvStatus.setVisibility(
                if (sesi.getDetailReschedule().actorReschedule.equals("PEMESAN", true
                    )
                ) View.VISIBLE else View.GONE
            )
            binding.tvStatus.setText(sesi.getDetailReschedule().statusReschedule)

            binding.layoutRescheduleAction.setVisibility(
                if (sesi.getDetailReschedule().actorReschedule.equals("PEMESAN", true
                    )
                ) View.GONE else View.VISIBLE
            )

            // Accept and reject are wired only when the other side proposed the change. Both pass
            // the transaksiId of the sesi captured at bind time, not a position.
            if (!sesi.getDetailReschedule().actorReschedule.equals("PEMESAN", true
                )
            ) {
                binding.btnTolak.setOnClickListener(
                    View.OnClickListener { view: View? -> callback.onTolakCallback(sesi.transaksiId) })
                binding.btnTerima.setOnClickListener(View.OnClickListener { view: View? ->
                    callback.onTerimaCallback(
                        (sesi.transaksiId)
                    )
                })
            }
        }
    }

    override fun getItemCount(): Int {
        return items.size
    }

    interface RescheduleCallback {
        fun onTolakCallback(id: Long)
        fun onTerimaCallback(id: Long)
    }

    /**
     * type is Detail, Pay, Join or Review, matching the control that was tapped.
     */
    interface ItemClickListener {
        fun onItemClicked(item: Sesi, type: String)
    }
}
