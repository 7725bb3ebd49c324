/*
 * Supplies grid cells for a list of menu labels. Each cell shows its label in dark grey, an icon
 * chosen by matching the exact label text, and a click handler that passes the label to the
 * hosting school detail activity. Recycled views are bound again through view binding rather than
 * inflated again.
 */
package app.schooldetail

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import androidx.core.content.ContextCompat
import databinding.ItemGridviewGeneralBinding
import com.allevio.mobile.siswa.R
import logging.AppLogger
import app.certificate.ClickDispatcher2
import com.allevio.mobile.siswa.ui.veltevik.detailsekolah.SekolahDetailActivity

class SchoolMenuAdapter(val context: Context, val menuItems: ArrayList<String>) : BaseAdapter() {
    override fun getCount(): Int = menuItems.size

    /**
     * This returns the position itself, not the label; callers who need the text read menuItems
     * directly.
     */
    override fun getItem(position: Int): Any = position

    override fun getItemId(position: Int): Long = position.toLong()

    override fun getView(position: Int, view: View?, parent: ViewGroup): View {
        AppLogger.debug("getView: inflating not null")
        val rowView = view
                ?: LayoutInflater.from(context).inflate(R.layout.item_gridview_general, parent, false)
        // Binding works for both new and recycled rows, because bind only looks up the row's child
        // views.
        val binding = ItemGridviewGeneralBinding.bind(rowView)
        binding.infoTitle.text = menuItems[position]
        binding.infoTitle.setTextColor(ContextCompat.getColor(context, R.color.dark_grey))
        // Labels must match these strings exactly, including case and spacing; a label with no
        // match sets no image.
        when (menuItems[position]) {
            "Biaya Sekolah" -> binding.infoImage.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ico_biaya_sekolah))
            "Ekstrakulikuler" -> binding.infoImage.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ico_ekstrakulikuler))
            "Kompetensi Keahlian (Jurusan)" -> binding.infoImage.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ico_kompetensi_keahlian))
            "Ranking" -> binding.infoImage.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ico_ranking))
            "Kerjasama" -> binding.infoImage.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ico_kerjasama))
            "Prestasi" -> binding.infoImage.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ico_prestasi))
            "Penerimaan Siswa Baru" -> binding.infoImage.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ico_penerimaan_siswa_baru))
            "DUDI" -> binding.infoImage.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ico_dudi_terdekat))
            "Nilai UN" -> binding.infoImage.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ico_nilai_un))
            "Data Guru dan Tendik" -> binding.infoImage.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ico_guru_dan_tendik))
            "Teaching Factory" -> binding.infoImage.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ico_teaching_factory))
            "Fasilitas" -> binding.infoImage.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ico_fasilitas))
            "Data Siswa" -> binding.infoImage.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ico_data_siswa))
        }
        // A new dispatcher is attached on each bind. The cast requires the adapter's context to be
        // a SekolahDetailActivity, and any other context throws ClassCastException here.
        binding.infoClick.setOnClickListener(
                ClickDispatcher2(
                        17,
                        menuItems[position],
                        context as SekolahDetailActivity
                )
        )
        return rowView
    }

    companion object {
        const val initialPosition = 0
    }
}
