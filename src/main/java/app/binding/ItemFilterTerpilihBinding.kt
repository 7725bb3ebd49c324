package app.binding

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.allevio.mobile.siswa.R

/** View binding of item_filter_terpilih (a selected filter chip with its close icon). */
class ItemFilterTerpilihBinding(
    val root: LinearLayout,
    val tvLabelFilter: TextView,
    val ivCloseFilter: ImageView
) {
    /** The chip's views under the names velvevex.SelectedFilterAdapter reads. */
    val textView get() = tvLabelFilter
    val imageView get() = ivCloseFilter

    companion object {
        @JvmStatic
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?): ItemFilterTerpilihBinding =
            bind(inflater.inflate(R.layout.item_filter_terpilih, parent, false))

        @JvmStatic
        fun bind(root: View) =
            ItemFilterTerpilihBinding(root as LinearLayout, root.findViewById(R.id.tvLabelFilter), root.findViewById(R.id.ivCloseFilter))
    }
}
