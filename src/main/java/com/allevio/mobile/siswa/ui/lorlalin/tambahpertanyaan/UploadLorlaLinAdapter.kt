package com.allevio.mobile.siswa.ui.lorlalin.tambahpertanyaan

import android.content.Context
import android.net.Uri
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import app.kelompok.action.ClickDispatcher

/**
 * The photos attached to a new question (TambahPertanyaan2Activity.localImages). Removing one goes
 * through app.kelompok.action.ClickDispatcher (kind 25) to [listener]; app.actions
 * .ActionClickListener (1) redraws the list after a change. [tapped] is the row whose photo is removed.
 */
class UploadLorlaLinAdapter(val context: Context, val images: ArrayList<Uri>, val listener: RemoveListener) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    interface RemoveListener {
        fun onRemoveClicked()
    }

    var tapped = -1

    override fun getItemCount(): Int = images.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val size = (80 * parent.resources.displayMetrics.density).toInt()
        val image = ImageView(context).apply {
            layoutParams = ViewGroup.LayoutParams(size, size)
            scaleType = ImageView.ScaleType.CENTER_CROP
        }
        return object : RecyclerView.ViewHolder(image) {}
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder.itemView as ImageView).setImageURI(images[position])
        holder.itemView.setOnClickListener { tapped = holder.bindingAdapterPosition; ClickDispatcher(this, 25).onClick(it) }
    }
}
