package com.allevio.mobile.siswa.ui.lorlalin.konfirmasipertanyaan

import android.content.Context
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import app.callbacks3.ItemClickListener
import app.core2.ImageViewerDialog
import com.bumptech.glide.Glide

/**
 * The pictures of a question. With [isRemote] they are the portal paths in [imagePaths], else the picked
 * pictures' Uris as text; a tap opens the picture in an [ImageViewerDialog] through app.callbacks3.ItemClickListener (kind 2).
 */
class ImageLorlaLinAdapter(val context: Context, var imagePaths: List<String>?, var isRemote: Boolean) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    override fun getItemCount(): Int = imagePaths?.size ?: 0

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val size = (80 * parent.resources.displayMetrics.density).toInt()
        val image = ImageView(context).apply {
            layoutParams = ViewGroup.LayoutParams(size, size)
            scaleType = ImageView.ScaleType.CENTER_CROP
        }
        return object : RecyclerView.ViewHolder(image) {}
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val image = holder.itemView as ImageView
        Glide.with(context).load(if (isRemote) "https://app.example" + imagePaths!![position] else imagePaths!![position]).into(image)
        image.setOnClickListener(ItemClickListener(this, position, ImageViewerDialog(context), 2))
    }
}
