/*
 * Shows a list of Kelas entries as cards with a picture, name, prices, a date line and a register
 * button. onCreateViewHolder inflates item_seltedor_kelas, checks each required child and builds
 * the binding by hand. onBindViewHolder passes the position to KelasViewHolder.bindPosition, which
 * resets every view and then fills it from kelasList. The register button is active only when a
 * ClickDispatcher with code 9, this adapter and the Kelas is attached, and that depends on the
 * registration window.
 */
package seltedor.list

import app.click4.ClickDispatcher
import android.content.Context
import android.graphics.Paint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.cardview.widget.CardView
import androidx.recyclerview.widget.RecyclerView

import app.base.BaseViewHolder
import app.binding.ItemSeltedorKelasBinding
import app.core2.RupiahFormatter
import app.date.currentTimeGmtMillis
import app.date.formatDate
import views.ViewFinder

import com.allevio.mobile.siswa.R
import com.allevio.mobile.siswa.customviews.CustomButton
import com.allevio.mobile.siswa.data.model.telmevan.Kelas
import com.allevio.mobile.siswa.data.model.telmevan.Seltedor
import com.bumptech.glide.Glide

/**
 * context, kelasList and seltedor must be assigned before the adapter is used, or the first access
 * throws.
 */
class KelasAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Used for inflation, Glide loads and string lookups while binding.
     */
    lateinit var context: Context
    lateinit var kelasList: ArrayList<Kelas>
    lateinit var seltedor: Seltedor

    inner class KelasViewHolder(val binding: ItemSeltedorKelasBinding) : BaseViewHolder(binding.root) {
        override fun bindPosition(position: Int) {
            val kelas = kelasList[position]

            val requestManager = Glide.with(context)
            // The foto path is joined to a fixed host before Glide loads it into ivVellatia.
            requestManager.load("https://learning.example" + kelas.foto).into(binding.ivVellatia)
            binding.tvKelas.text = kelas.nama
            // Holders are recycled, so every view is reset first; without this, a reused card
            // could keep the strike price, date or live click listener of an earlier Kelas.
            binding.tvHargaCoret.visibility = View.GONE
            binding.tvHarga.text = ""
            binding.tvTanggal.visibility = View.GONE
            binding.bDaftar.setOnClickListener(null)
            // The button starts dimmed with no listener, so if the try block throws it stays
            // inactive.
            binding.bDaftar.alpha = 0.2f
            try {
                if (kelas.ishargacoret) {
                    binding.tvHargaCoret.text = RupiahFormatter.format(kelas.hargacoret)
                    // Adds the strike-through flag while keeping the view's other paint flags.
                    binding.tvHargaCoret.paintFlags  = (binding.tvHargaCoret.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG)
                    binding.tvHargaCoret.visibility = View.VISIBLE
                } else {
                    binding.tvHargaCoret.visibility = View.GONE
                }
                // Only a price of exactly 0 shows GRATIS; any other value, null included, goes
                // through RupiahFormatter.
                binding.tvHarga.text = if (kelas.harga == null || kelas.harga != 0) RupiahFormatter.format(kelas.harga) else "GRATIS"
                // Built in up to three parts. With both flags it reads "range: Kelas dimulai
                // start"; with only isTangalPendaftaran it is just the range; with only
                // isTangalProgram it is just "Kelas dimulai start". With neither flag it stays
                // empty and tvTanggal is hidden.
                var tanggal = ""
                if (kelas.isTangalPendaftaran) {
                    // The registration start shows day and month only, and the end adds the year.
                    tanggal = kelas.pendaftaranmulai.formatDate("dd MMMM") + " - " + kelas.pendaftaranselesai.formatDate("dd MMMM yyyy")
                }

                if (kelas.isTangalPendaftaran && kelas.isTangalProgram) {
                    tanggal = "$tanggal: "
                }

                if (kelas.isTangalProgram) {
                    tanggal = tanggal + "Kelas dimulai " + kelas.programmulai.formatDate("dd MMMM yyyy")
                }

                if (tanggal == "") {
                    binding.tvTanggal.visibility = View.GONE
                } else {
                    binding.tvTanggal.visibility = View.VISIBLE
                    binding.tvTanggal.text = tanggal
                }

                if (kelas.isTangalPendaftaran) {
                    // Both ends count as open: a current time equal to pendaftaranmulai or
                    // pendaftaranselesai passes. Outside the window, including before it opens,
                    // the text becomes pendaftaran_berakhir and no listener is attached.
                    if (currentTimeGmtMillis() > kelas.pendaftaranselesai || currentTimeGmtMillis() < kelas.pendaftaranmulai) {
                        binding.bDaftar.alpha = 0.2f
                        binding.bDaftar.text = context.getString(R.string.pendaftaran_berakhir)
                    } else {
                        binding.bDaftar.setOnClickListener(ClickDispatcher(9, this@KelasAdapter, kelas))
                        binding.bDaftar.alpha = 1F
                        binding.bDaftar.text = context.getString(R.string.daftar_sekarang)
                    }
                } else {
                    // Without a registration window the button is always active.
                    binding.bDaftar.setOnClickListener(ClickDispatcher(9, this@KelasAdapter, kelas))
                    binding.bDaftar.alpha = 1F
                    binding.bDaftar.text = context.getString(R.string.daftar_sekarang)
                }
            } catch (ex : NullPointerException) {
                // Incomplete class data leaves the remaining views cleared
            }
        }
    }

    /**
     * Every row reports type 1, so all holders share one recycling pool.
     */
    override fun getItemViewType(position: Int): Int {
        val type: Int
        type = 1
        return type
    }

    override fun getItemCount(): Int {
        return kelasList.size
    }

    override fun onCreateViewHolder(viewGroup: ViewGroup, position: Int): RecyclerView.ViewHolder {
        // attachToRoot is false because RecyclerView adds the view itself; the parent only
        // supplies layout params.
        val view = LayoutInflater.from(context).inflate(R.layout.item_seltedor_kelas, viewGroup, false)
        // Look up each required child view; the id of the first missing one is reported
        var missingId = R.id.bDaftar
        // Lookups run in a fixed order and missingId is updated before each one. If both bDaftar
        // and tvKelas are missing, only bDaftar is named.
        val bDaftar = ViewFinder.findChildView(R.id.bDaftar, view) as CustomButton?
        if (bDaftar != null) {
            missingId = R.id.ivVellatia
            val ivVellatia = ViewFinder.findChildView(R.id.ivVellatia, view) as ImageView?
            if (ivVellatia != null) {
                missingId = R.id.lyHarga
                val lyHarga = ViewFinder.findChildView(R.id.lyHarga, view) as LinearLayout?
                if (lyHarga != null) {
                    missingId = R.id.tvHarga
                    val tvHarga = ViewFinder.findChildView(R.id.tvHarga, view) as TextView?
                    if (tvHarga != null) {
                        missingId = R.id.tvHargaCoret
                        val tvHargaCoret = ViewFinder.findChildView(R.id.tvHargaCoret, view) as TextView?
                        if (tvHargaCoret != null) {
                            missingId = R.id.tvKelas
                            val tvKelas = ViewFinder.findChildView(R.id.tvKelas, view) as TextView?
                            if (tvKelas != null) {
                                missingId = R.id.tvTanggal
                                val tvTanggal = ViewFinder.findChildView(R.id.tvTanggal, view) as TextView?
                                if (tvTanggal != null) {
                                    // Throws ClassCastException if the layout root is not a
                                    // CardView.
                                    val root = view as CardView
                                    val binding = ItemSeltedorKelasBinding(root, bDaftar, ivVellatia, lyHarga, tvHarga, tvHargaCoret, tvKelas, tvTanggal)
                                    return KelasViewHolder(binding)
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when one of the lookups returned null.
        throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(missingId))
    }

    /**
     * Every holder comes from onCreateViewHolder as a KelasViewHolder, so the cast succeeds.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as BaseViewHolder).bindPosition(position)
    }
}
