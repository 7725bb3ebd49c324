package com.allevio.mobile.siswa.dallabex.ui.detailkonselor

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import androidx.core.content.ContextCompat
import com.allevio.mobile.siswa.R
import com.allevio.mobile.siswa.data.model.Spesialisasi
import app.core2.ImageLoaderUtils as ImageLoader
import databinding.ItemGridviewGeneralBinding

class SpesialisasiAdapter (
    private val context: Context,
    private val spesialisasis: List<Spesialisasi>,
    private val textColor: Int
): BaseAdapter() {
    private var onItemClickListener: OnItemClickListener? = null

    override fun getCount(): Int = spesialisasis.size

    override fun getItem(position: Int): Any = position

    override fun getItemId(position: Int): Long = position.toLong()

    /**
     * A recycled view is bound again rather than inflated again, so the text, icon and click
     * listener are all set on every call.
     */
    override fun getView(position: Int, view: View?, parent: ViewGroup): View {
        val binding = view?.let {
            ItemGridviewGeneralBinding.bind(it)
        } ?: run {
            ItemGridviewGeneralBinding.inflate(LayoutInflater.from(parent.context), parent)
        }

        val spesialisasi = spesialisasis[position]
        binding.tvGridviewGeneral.apply {
            setTextColor(textColor)
            text = spesialisasi.nama
            // Exactly three lines, so grid cells keep the same height whatever the length of the
            // name.
            setLines(3)
        }
        // An id of "0" marks the entry that shows the local ic_lainnya icon instead of loading a
        // remote logo.
        if (spesialisasi.id != "0") ImageLoader.loadImage(binding.ivGridviewGeneral, spesialisasi.urlLogo, false)
        else binding.ivGridviewGeneral.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_lainnya))
        // The listener is read at click time, so one set after the views are built still gets
        // clicks. With none set, a click does nothing.
        binding.llGridviewGeneral.setOnClickListener {
            onItemClickListener?.onItemClicked(spesialisasi)
        }

        return binding.root
    }


    fun setOnItemClickListener(onItemClickListener: OnItemClickListener) {
        this.onItemClickListener = onItemClickListener
    }

    interface OnItemClickListener {
        fun onItemClicked(spesialisasi: Spesialisasi?)
    }
}
