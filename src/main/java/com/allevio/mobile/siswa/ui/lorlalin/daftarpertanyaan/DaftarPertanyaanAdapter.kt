/*
 * Shows SoalTerbaru entries as cards in a RecyclerView and forwards taps to a listener.
 * onCreateViewHolder inflates the card, checks that every required child view exists and wraps
 * them in an ItemLayoutBinding held by the inner ViewHolder. onBindViewHolder then fills that
 * binding from items.
 */
package com.allevio.mobile.siswa.ui.lorlalin.daftarpertanyaan

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView

import androidx.cardview.widget.CardView
import androidx.recyclerview.widget.RecyclerView

import app.binding.ItemLayoutBinding
import app.core2.RupiahFormatter
import app.util.AppUtils
import views.ViewFinder as ViewLookup

import com.allevio.mobile.siswa.R
import com.allevio.mobile.siswa.data.model.SoalTerbaru

class DaftarPertanyaanAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Receives the item under a tapped card; because it is lateinit, a tap before it is assigned
     * throws.
     */
    lateinit var listener: ItemClickListener
    /**
     * Indexed by adapter position and read by getItemCount, so it must be assigned before the
     * RecyclerView asks for a count.
     */
    lateinit var items: ArrayList<SoalTerbaru>

    interface ItemClickListener {
        fun onItemClick(item: SoalTerbaru)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.item_daftar_pertanyaan, parent, false)
        // The inflated layout's root must be a CardView, otherwise this cast throws
        // ClassCastException.
        val root = view as CardView

        // Each required child is looked up in turn; the first one missing is reported by its id
        var missingId = R.id.cvReward
        val cvReward = ViewLookup.findChildViewById(R.id.cvReward, view) as CardView?
        if (cvReward != null) {
            missingId = R.id.tvJenjang
            val tvJenjang = ViewLookup.findChildViewById(R.id.tvJenjang, view) as TextView?
            if (tvJenjang != null) {
                missingId = R.id.tvJudulSoal
                val tvJudulSoal = ViewLookup.findChildViewById(R.id.tvJudulSoal, view) as TextView?
                if (tvJudulSoal != null) {
                    missingId = R.id.tvReward
                    val tvReward = ViewLookup.findChildViewById(R.id.tvReward, view) as TextView?
                    if (tvReward != null) {
                        missingId = R.id.tvWaktu
                        val tvWaktu = ViewLookup.findChildViewById(R.id.tvWaktu, view) as TextView?
                        if (tvWaktu != null) {
                            val binding = ItemLayoutBinding(root, root, cvReward, tvJenjang, tvJudulSoal, tvReward, tvWaktu)
                            return ViewHolder(binding)
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null. missingId then names the first absent view,
        // for example tvJudulSoal when cvReward and tvJenjang were found.
        throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(missingId))
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item: SoalTerbaru = items[position]

        (holder as ViewHolder).binding.run {

            (secondView as TextView).text = RupiahFormatter.formatRupiah(item.harga.toInt())
            // Joins subject and level, so mataPelajaran "Fisika" and jenjang "SMA" give "Fisika -
            // SMA".
            titleText.text = "${item.mataPelajaran} - ${item.jenjang}"
            subtitleText.text = item.judulPertanyaan
            (fourthView as TextView).text = AppUtils.describeDurationUntil(item.sisaWaktu)
            // The position is read again at tap time instead of reusing position, so after inserts
            // or moves the listener gets the item at the card's current place.
            holder.itemView.setOnClickListener { listener.onItemClick(items[holder.adapterPosition]) }
        }
    }

    override fun getItemCount() = items.size

    inner class ViewHolder(val binding: ItemLayoutBinding) : RecyclerView.ViewHolder(binding.root)
}
