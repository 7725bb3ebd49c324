/*
 * Binds question rows with subject and level, title, a photo, a name, a formatted price, a status
 * and, for open statuses, the time left. Whether harga is set picks which side's fields fill the
 * row, the same test PertanyaanClickHandler uses. Each holder can own one SisaWaktuTimer that
 * rewrites its time label every second, and binding cancels that timer first.
 */
package com.allevio.mobile.siswa.ui.lorlalin

import android.content.Context
import android.os.CountDownTimer
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.allevio.mobile.siswa.R
import com.allevio.mobile.siswa.data.model.Pertanyaan
import com.bumptech.glide.Glide
import app.binding.ItemPertanyaanHorizontalBinding
import app.core2.RupiahFormatter
import app.util.AppUtils
import javax.xml.datatype.DatatypeConfigurationException
import javax.xml.datatype.DatatypeFactory

class PertanyaanAdapter : RecyclerView.Adapter<PertanyaanAdapter.PertanyaanViewHolder>() {
    lateinit var pertanyaanList: ArrayList<Pertanyaan>
    lateinit var listener : OnPertanyaanClickListener
    lateinit var context: Context

    fun interface OnPertanyaanClickListener {
        fun onPertanyaanClick(pertanyaan: Pertanyaan)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PertanyaanViewHolder =
        PertanyaanViewHolder(ItemPertanyaanHorizontalBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun getItemCount(): Int = pertanyaanList.size

    override fun onBindViewHolder(holder: PertanyaanViewHolder, position: Int) {
        val pertanyaan = pertanyaanList[position]
        // If harga is not null, the row uses statusJawaban, the asker's photo and name, and harga
        // below. If it is null, the row uses statusPertanyaan, the answerer's fields and
        // hargaDibayar.
        val isBuatSaya = pertanyaan.harga != null
        // The countdown of the question this row showed before stops.
        holder.timer?.cancel()
        holder.binding.apply {
            tvJenjang.text = "${pertanyaan.mataPelajaran} - ${pertanyaan.jenjang}"
            tvJudulSoal.text = pertanyaan.judulPertanyaan

            // Photo URLs are paths relative to the server host
            val status: String
            if(isBuatSaya) {
                status = pertanyaan.statusJawaban
                Glide.with(context).load("https://app.example${pertanyaan.urlFotoPenanya}").into(ivPhotoProfile)
                tvNama.text = pertanyaan.namaPenanya
                tvReward.text = RupiahFormatter.formatWithDots(pertanyaan.harga)
            } else {
                status = pertanyaan.statusPertanyaan
                Glide.with(context).load("https://app.example${pertanyaan.urlFotoPenjawab}").into(ivPhotoProfile)
                tvNama.text = pertanyaan.namaPenjawab
                tvReward.text = RupiahFormatter.formatWithDots(pertanyaan.hargaDibayar)
            }

            tvStatus.text = status

            // && binds tighter than ||, so "Dibatalkan" hides the photo only when harga is null,
            // while the two waiting statuses hide it in every case; all checks ignore case.
            if(pertanyaan.statusPertanyaan.equals("Menunggu Pendaftaran", true)
                || pertanyaan.statusPertanyaan.equals("Mencari Teman Pintar", true)
                || pertanyaan.statusPertanyaan.equals("Dibatalkan", true) && !isBuatSaya) {
                ivPhotoProfile.visibility = View.GONE
                // For "Dibatalkan" the name set above stays; only the two waiting statuses replace
                // it with a message.
                if(pertanyaan.statusPertanyaan.equals("Menunggu Pendaftaran", true)) {
                    tvNama.text = context.getString(R.string.teman_pesan_menunggu_pembayaran)
                } else if(pertanyaan.statusPertanyaan.equals("Mencari Teman Pintar", true)) {
                    tvNama.text = context.getString(R.string.teman_pesan_mencari_teman_pintar)
                }
            } else {
                ivPhotoProfile.visibility = View.VISIBLE
            }

            if(pertanyaan.statusPertanyaan.equals("Menunggu Pendaftaran", true)
                || pertanyaan.statusPertanyaan.equals("Sedang Dikerjakan", true)
                || pertanyaan.statusPertanyaan.equals("Menunggu Konfirmasi", true)
                || pertanyaan.statusPertanyaan.equals("Mencari Teman Pintar", true)) {

                tvSisaWaktu.visibility = View.VISIBLE
                try {
                    val durasi = DatatypeFactory.newInstance()
                        .newDuration(pertanyaan.sisaWaktu)
                    // sisaWaktu is read as milliseconds. 125000 gives zero years, months, days and
                    // hours, so the live countdown starts. 5400000 (1 h 30 min) has hours 1, so it
                    // gets static text.
                    if(durasi.years > 0 || durasi.months > 0 || durasi.days > 0 || durasi.hours > 0) {
                        tvSisaWaktu.text = AppUtils.describeDurationUntil(pertanyaan.sisaWaktu)
                    } else {
                        // Less than an hour left: count down live
                        holder.timer = SisaWaktuTimer(this, pertanyaan.sisaWaktu).start()
                    }
                } catch (e: DatatypeConfigurationException) {
                    // If no DatatypeFactory can be made, the error is only logged and the label
                    // stays visible with the text it had before.
                    e.printStackTrace()
                }
            } else {
                // Any timer from an earlier bind was already cancelled at the top, so nothing
                // writes into this hidden label.
                tvSisaWaktu.visibility = View.GONE
            }
        }
        holder.itemView.setOnClickListener { listener.onPertanyaanClick(pertanyaanList[holder.adapterPosition]) }
    }

    inner class PertanyaanViewHolder(val binding: ItemPertanyaanHorizontalBinding) : RecyclerView.ViewHolder(binding.root) {
        /**
         * This is set only when a live countdown starts, and is never reset to null; each bind
         * cancels whatever it holds.
         */
        var timer: CountDownTimer? = null
    }
}
