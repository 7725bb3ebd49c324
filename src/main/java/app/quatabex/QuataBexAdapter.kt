/*
 * Supplies rows for a list-style view from SaranMapel items, each row showing a subject name and
 * an icon. getView builds a fresh row on each call. It then either loads the item's icon string
 * through ImageLoaderUtils or shows a bundled drawable.
 */
package app.quatabex

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.ImageView
import android.widget.TextView
import app.core2.ImageLoaderUtils
import com.allevio.mobile.siswa.R
import com.allevio.mobile.siswa.data.model.mivebex.solderen.SaranMapel
import compat.ContextCompatHelper
import java.util.ArrayList

class QuataBexAdapter(
    internal val context: Context,
    internal var items: ArrayList<SaranMapel>
) : BaseAdapter() {
    /**
     * Assigned once in the init block from the context's layout inflater service.
     */
    private val inflater: LayoutInflater
    override fun getCount(): Int {
        return items.size
    }

    override fun getItem(i: Int): Any {
        return items[i]
    }

    /**
     * The id is just the position, so it changes whenever items is replaced or reordered.
     */
    override fun getItemId(i: Int): Long {
        return i.toLong()
    }

    override fun getView(
        i: Int,
        view: View?,
        parent: ViewGroup
    ): View {
        val view2 = inflater.inflate(R.layout.item_mapel_belajar, parent, false)
        val textView = view2.findViewById<View>(R.id.tvMapel) as TextView
        val imageView = view2.findViewById<View>(R.id.ivIcon) as ImageView
        // Goes through getItem, which indexes items directly, so an out-of-range i throws.
        val saranMapel = getItem(i) as SaranMapel
        textView.setText(saranMapel.namaMapel)
        // Only a null or empty icon string selects the bundled drawable; any other value goes to the
        // remote loader.
        if (!saranMapel.icon.isNullOrEmpty()) {
            ImageLoaderUtils.loadImage(imageView, saranMapel.icon!!, false)
        } else {
            imageView.setImageDrawable(
                ContextCompatHelper.getDrawable(
                    context,
                    R.drawable.mata_pelajaran_icon
                )
            )
        }
        return view2
    }

    init {
        inflater = context.getSystemService(
            Context.LAYOUT_INFLATER_SERVICE
        ) as LayoutInflater
    }
}
