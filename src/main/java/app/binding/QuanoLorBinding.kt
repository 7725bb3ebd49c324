/*
 * Holds the learning-style test's views, passed in already looked up, as Java-visible fields; as a
 * ViewBinding its root is the outer LinearLayout. The answer views come in three parallel sets, A
 * to C, each with a container, a letter and an answer text.
 */
package app.binding

import android.view.View
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import androidx.viewbinding.ViewBinding
import com.allevio.mobile.siswa.customviews.CustomButton

/** Views of the learning-style test (activity_gaya_belajar_tes), looked up by QuanoLorTesActivity. */
class QuanoLorBinding(
    private val rootView: LinearLayout,
    @JvmField val bLanjut: CustomButton,
    @JvmField val bNext: CustomButton,
    @JvmField val llA: LinearLayout,
    @JvmField val llB: LinearLayout,
    @JvmField val llC: LinearLayout,
    @JvmField val lyDone: LinearLayout,
    @JvmField val lyTes: LinearLayout,
    @JvmField val progressBar: ProgressBar,
    @JvmField val tvA: TextView,
    @JvmField val tvB: TextView,
    @JvmField val tvC: TextView,
    @JvmField val tvDoneStep: TextView,
    @JvmField val tvJawabanA: TextView,
    @JvmField val tvJawabanB: TextView,
    @JvmField val tvJawabanC: TextView,
    @JvmField val tvJumlahSoal: TextView,
    @JvmField val tvNoSoal: TextView,
    @JvmField val tvSoal: TextView,
) : ViewBinding {
    /**
     * The return type is narrowed to LinearLayout, so Kotlin callers get the concrete type while
     * Java ViewBinding callers still see a View.
     */
    override fun getRoot(): LinearLayout = rootView

    /** The next button under the name app.learning.OptionClickListener uses. */
    val btnNext get() = bNext
}
