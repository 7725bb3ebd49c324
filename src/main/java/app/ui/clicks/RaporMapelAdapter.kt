/*
 * Fills report rows for subject groups with each group's name, formatted working time and a
 * one-decimal score on a colour-tinted badge. Each row also gets a click listener built from that
 * row's data. The lateinit fields context and items must be set before the list is shown. context
 * is read both when inflating rows and when choosing badge colours.
 */
package app.ui.clicks

import android.content.Context
import android.content.res.ColorStateList
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import com.allevio.mobile.siswa.R
import com.allevio.mobile.siswa.data.model.rapor.DetailRaporIRT

import app.binding.RaporMapelItemBinding
import app.util.AppUtils

class RaporMapelAdapter : RecyclerView.Adapter<RaporMapelAdapter.RaporMapelViewHolder>() {
    lateinit var context: Context
    lateinit var items: List<DetailRaporIRT.Kelompokmapel>
    lateinit var detail: DetailRaporIRT

    override fun onBindViewHolder(holder: RaporMapelViewHolder, position: Int) {
        val data = items[position]
        holder.binding.run {
            tvMapel.text = data.kelompokmapelname
            tvDurasi.text = AppUtils.formatDurationDetailed(data.lamapengerjaanLong.toLong())
            val nilai = data.nilai.toFloat().toDouble()
            // The badge text is rounded, but the colour below uses the unrounded score, so 79.96
            // shows "80.0" yet gets the orange tint. String.format uses the default locale, so the
            // decimal separator may be a comma.
            val roundNilai = String.format("%.1f", nilai)

            tvNilai.text = roundNilai
            // Score colour: green from 80, red below 60, otherwise orange
            when {
                nilai >= 80.0 -> tvNilai.backgroundTintList = ColorStateList.valueOf(ContextCompat.getColor(context, R.color.dark_mint))
                nilai < 60.0 -> tvNilai.backgroundTintList = ColorStateList.valueOf(ContextCompat.getColor(context, R.color.red_velvet))
                else -> tvNilai.backgroundTintList = ColorStateList.valueOf(ContextCompat.getColor(context, R.color.yellow_orange))
            }
            tvNilai.visibility = View.VISIBLE
        }
        // A new listener is attached on every bind, so a recycled row carries the data of the
        // position it now shows.
        holder.itemView.setOnClickListener(dorveno.ActionClickListener(1, this, data))
    }

    override fun getItemCount() = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) : RaporMapelViewHolder {
        val binding = RaporMapelItemBinding.inflate(LayoutInflater.from(context), parent)
        return RaporMapelViewHolder(binding.root).apply {
            this.binding = binding
        }
    }

    class RaporMapelViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        lateinit var binding: RaporMapelItemBinding
    }
}
