/*
 * Binds certificate rows, showing each row's title and its start date in Indonesian format. Taps
 * go through a ClickDispatcher2 that holds this adapter and the row's holder, and the tap reaches
 * onItemClickCallback.
 */
package com.allevio.mobile.siswa.ui.account.sertifikat

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.binding.CertificateBinding
import app.certificate.CertificateViewHolder
import com.allevio.mobile.siswa.data.model.Sertifikat
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import app.certificate.ClickDispatcher2

/** The student's certificates; a row's tap goes to [onItemClickCallback]. */
class SertifikatAdapter(val context: Context, val list: ArrayList<Sertifikat>) : RecyclerView.Adapter<CertificateViewHolder>() {
    /**
     * SertifikatActivity assigns this right after constructing the adapter; reading it before then
     * throws UninitializedPropertyAccessException.
     */
    lateinit var onItemClickCallback: OnItemClickCallback

    interface OnItemClickCallback {
        fun onItemClick(data: Sertifikat)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        CertificateViewHolder(CertificateBinding.inflate(LayoutInflater.from(context), parent, false))

    override fun getItemCount() = list.size

    override fun onBindViewHolder(holder: CertificateViewHolder, position: Int) {
        val item = list[position]
        holder.titleView.text = item.nama
        // A null start date is formatted as epoch 0. A new formatter is built for each bind.
        holder.dateView.text = SimpleDateFormat("dd MMMM yyyy", Locale("id")).format(Date(item.tanggalMulai ?: 0L))
        // The listener is set again on every bind, so a recycled holder always dispatches for the
        // row it currently shows.
        holder.itemView.setOnClickListener(ClickDispatcher2(0, this, holder))
    }
}
