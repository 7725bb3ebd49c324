/*
 * Holds the test score page's views as Java-visible fields. Most come in pairs: a plain id and a
 * copy ending in S, such as tvNilai and tvNilaiS. Setting one view of a pair does not change the
 * other, so each copy needs its own update.
 */
package app.binding

import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.viewbinding.ViewBinding

/** Views of the semester book's test score page (fragment_buku_tes_nilai), looked up by TestScoreFragment. */
class TestScoreBinding(
    private val rootView: FrameLayout,
    @JvmField val bShare: ImageView,
    @JvmField val ivMapel1: ImageView,
    @JvmField val ivMapel1S: ImageView,
    @JvmField val ivMapel2: ImageView,
    @JvmField val ivMapel2S: ImageView,
    @JvmField val lyBelajar: LinearLayout,
    @JvmField val lyBelajarS: LinearLayout,
    @JvmField val lyJago: LinearLayout,
    @JvmField val lyJagoS: LinearLayout,
    @JvmField val lyShare: LinearLayout,
    @JvmField val tvJumlah: TextView,
    @JvmField val tvJumlahS: TextView,
    @JvmField val tvMapel1: TextView,
    @JvmField val tvMapel1S: TextView,
    @JvmField val tvMapel2: TextView,
    @JvmField val tvMapel2S: TextView,
    @JvmField val tvNama: TextView,
    @JvmField val tvNamaS: TextView,
    @JvmField val tvNilai: TextView,
    @JvmField val tvNilaiS: TextView,
    @JvmField val tvTes1: TextView,
    @JvmField val tvTes1S: TextView,
    @JvmField val tvTes2: TextView,
    @JvmField val tvTes2S: TextView,
) : ViewBinding {
    /**
     * The return type is narrowed to FrameLayout, so Kotlin callers need no cast while ViewBinding
     * users still get a View.
     */
    override fun getRoot(): FrameLayout = rootView

    /** The shared card under the name app.clicks4.ViewClickListener 16 reads. */
    val content get() = lyShare
}
