package app.binding

import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.viewbinding.ViewBinding

/** Views of the semester book's test page (fragment_buku_tes), looked up by TestStatusFragment. */
class TestStatusBinding(
    private val rootView: FrameLayout,
    @JvmField val bShare: ImageView,
    @JvmField val bTes: TextView,
    @JvmField val lyAda: LinearLayout,
    @JvmField val lyAdaS: LinearLayout,
    @JvmField val lyKosong: LinearLayout,
    @JvmField val lyKosongS: LinearLayout,
    @JvmField val lyShare: LinearLayout,
    @JvmField val tvBenar: TextView,
    @JvmField val tvBenarS: TextView,
    @JvmField val tvKosong: TextView,
    @JvmField val tvKosongS: TextView,
    @JvmField val tvNama: TextView,
    @JvmField val tvNamaS: TextView,
    @JvmField val tvSoal: TextView,
    @JvmField val tvSoalS: TextView,
    @JvmField val tvTes: TextView,
    @JvmField val tvTesS: TextView,
) : ViewBinding {
    override fun getRoot(): FrameLayout = rootView

    /** The share card under the name app.clicks4.TaggedClickListener (16) renders it by. */
    val imageView: LinearLayout get() = lyShare
}
