/*
 * Shows a list of Galeri items in an AdapterView, loading each item's foto into a full-size image
 * with Glide. Each image gets a VellatiaClickListener with source type 0. On a tap, that listener
 * reads this adapter's list and context to open the zoom screen at the tapped item.
 */
package galeri

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.ImageView
import com.allevio.mobile.siswa.R
import com.allevio.mobile.siswa.data.model.telmevan.Galeri
import com.bumptech.glide.Glide

class GaleriAdapter(
    context: Context,
    galeriList: ArrayList<Galeri>
) : BaseAdapter() {

    val galeriList: List<Galeri> = galeriList
    val context: Context = context
    /**
     * Fetched once from the context so that each getView call can inflate rows without looking it
     * up again.
     */
    private val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater

    override fun getCount(): Int = this.galeriList.size

    override fun getItem(index: Int): Any = this.galeriList[index]

    /**
     * The position is returned as the id, so ids stay the same only while the list order does.
     */
    override fun getItemId(id: Int): Long = id.toLong()

    override fun getView(itemIndex: Int, convertView: View?, parent: ViewGroup): View {
        val itemView = this.inflater.inflate(R.layout.item_seltedor_vellatia_full, parent, false)
        val vellatiaImageView = itemView.findViewById<View>(R.id.ivVellatia) as ImageView
        val galeri = this.galeriList[itemIndex]
        // The foto value is appended to a fixed base address, so it must hold a path relative to
        // that base.
        Glide.with(this.context)
            .load("https://media.example" + galeri.foto)
            .into(vellatiaImageView)
        // The index and this adapter are passed so the listener can open the zoom screen at the
        // tapped image.
        vellatiaImageView.setOnClickListener(VellatiaClickListener(itemIndex, 0, this))
        return itemView
    }
}
