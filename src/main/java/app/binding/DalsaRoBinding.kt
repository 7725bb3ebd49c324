package app.binding

import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.viewbinding.ViewBinding

/** Views of the semester book's Ruang Pintar page (fragment_buku_ruang), looked up by DalsaRoFragment. */
class DalsaRoBinding(
    private val rootView: FrameLayout,
    @JvmField val bLainnya: TextView,
    @JvmField val bShare: ImageView,
    @JvmField val bTes: TextView,
    @JvmField val lyAda: LinearLayout,
    @JvmField val lyAdaS: LinearLayout,
    @JvmField val lyKosong: LinearLayout,
    @JvmField val lyKosongS: LinearLayout,
    @JvmField val lyShare: RelativeLayout,
    @JvmField val lyTes: LinearLayout,
    @JvmField val lyTesS: LinearLayout,
    @JvmField val tvJam: TextView,
    @JvmField val tvJamS: TextView,
    @JvmField val tvKosong: TextView,
    @JvmField val tvKosongS: TextView,
    @JvmField val tvSesi: TextView,
    @JvmField val tvSesiS: TextView,
) : ViewBinding {
    override fun getRoot(): View = rootView

    /** The shared card under the name app.clicks4.ClickHandler (DalsaRo's share) reads. */
    val shareContainer get() = lyShare
}
