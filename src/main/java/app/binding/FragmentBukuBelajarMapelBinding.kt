/*
 * Holds the subjects page's views, all given to the constructor. Each view has an S copy inside
 * lyShare for the shared image. The root stays private and reaches callers only through getRoot
 * from ViewBinding. The views marked @JvmField are plain public fields to Java callers, with no
 * getters.
 */
package app.binding

import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.viewbinding.ViewBinding

/** Views of the semester book's subjects page (fragment_buku_belajar_mapel), looked up by BukuBelajarMapelFragment. */
class FragmentBukuBelajarMapelBinding(
    private val rootView: FrameLayout,
    @JvmField val bShare: ImageView,
    @JvmField val ivMapel: ImageView,
    @JvmField val ivMapel1: ImageView,
    @JvmField val ivMapel1S: ImageView,
    @JvmField val ivMapel2: ImageView,
    @JvmField val ivMapel2S: ImageView,
    @JvmField val ivMapel3: ImageView,
    @JvmField val ivMapel3S: ImageView,
    @JvmField val ivMapelS: ImageView,
    @JvmField val lyShare: LinearLayout,
    @JvmField val tvJam: TextView,
    @JvmField val tvJamS: TextView,
    @JvmField val tvJamSatuan: TextView,
    @JvmField val tvJamSatuanS: TextView,
    @JvmField val tvMapel: TextView,
    @JvmField val tvMapel1: TextView,
    @JvmField val tvMapel1S: TextView,
    @JvmField val tvMapel2: TextView,
    @JvmField val tvMapel2S: TextView,
    @JvmField val tvMapel3: TextView,
    @JvmField val tvMapel3S: TextView,
    @JvmField val tvMapelS: TextView,
    @JvmField val tvModul: TextView,
    @JvmField val tvModulS: TextView,
    @JvmField val tvNama: TextView,
    @JvmField val tvNamaS: TextView,
    @JvmField val tvRekom: TextView,
    @JvmField val tvRekomS: TextView,
) : ViewBinding {
    /**
     * Returns the FrameLayout typed as a plain View, so callers that need layout methods must cast
     * it.
     */
    override fun getRoot(): View = rootView

    /** The shared card under the name app.clicks4.ClickDispatcher2 16 reads. */
    val ivShare get() = lyShare
}
