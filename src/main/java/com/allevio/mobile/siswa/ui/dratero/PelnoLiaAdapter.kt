/*
 * Binds news cards from a list it holds by reference, so changes made by the caller show only
 * after a notify call. Each card loads its image with Glide, shows headline, publication time and
 * campus name, and reports its beritaid on tap. The binding's fields are used against their names:
 * title holds the image and image holds the headline.
 */
package com.allevio.mobile.siswa.ui.dratero

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.recyclerview.widget.RecyclerView
import com.allevio.mobile.siswa.data.model.PelnoLiaDashboard
import com.bumptech.glide.Glide
import app.util.AppUtils
import app.binding.TrendingInfoBinding

class PelnoLiaAdapter @JvmOverloads constructor(
    private val context: Context,
    val beritaClickListener: BeritaClickListener,
    val items: ArrayList<PelnoLiaDashboard>
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    class BeritaViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {


        lateinit var binding: TrendingInfoBinding
    }

    override fun getItemCount(): Int {
        return items.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val result = items[position]

        if (result != null) {
            val holder = holder as BeritaViewHolder

            Glide.with(context).load("https://portal.example" + result.image)
                .into(holder.binding.title as ImageView)
            (holder.binding.image as TextView).setText(result.judulberita)



            // When the millisecond timestamp exists, AppUtils.timeAgoIndonesian formats it;
            // otherwise the raw tanggalterbit text is shown as is.
            if (result.getTanggalterbitmilis() != null) {
                (holder.binding.time as TextView).setText(AppUtils.timeAgoIndonesian(result.getTanggalterbitmilis()))
            }else{
                (holder.binding.time as TextView).setText(result.tanggalterbit)
            }



            (holder.binding.subtitle as TextView).setText(result.namaKampus)
            (holder.binding.subtitle as TextView).setVisibility(View.VISIBLE)
            holder.itemView.setOnClickListener { beritaClickListener.onBeritaClick(result.beritaid) }


        }
    }


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding =
            TrendingInfoBinding.inflateTrending(LayoutInflater.from(context), parent)

        var card = binding.root
        // For variant 3 the holder's view is binding.image instead of the root; either must be a
        // CardView or the cast below throws, and the tap listener is set on that view.
        if (binding.variant == 3) {
            card = binding.image
        }

        val vh: BeritaViewHolder =
            BeritaViewHolder(card as CardView)
        vh.binding = binding
        return vh
    }

    interface BeritaClickListener {
        fun onBeritaClick(idBerita: String?)
    }
}
