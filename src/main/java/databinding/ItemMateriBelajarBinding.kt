package databinding

import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.viewbinding.ViewBinding

/** Views of a material's module row (item_materi_belajar), looked up by MateriAdapter. */
class ItemMateriBelajarBinding(
    private val rootView: RelativeLayout,
    @JvmField val ivDone: ImageView,
    @JvmField val ivIcon: ImageView,
    @JvmField val tvMateri: TextView,
) : ViewBinding {
    override fun getRoot(): View = rootView
}
