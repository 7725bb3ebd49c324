/*
 * Holds the ability test screen's views as passed in and meets ViewBinding by returning the
 * private rootView; the other views are @JvmField, so Java reads them as plain fields, not
 * getters.
 */
package app.binding

import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import androidx.viewbinding.ViewBinding
import com.allevio.mobile.siswa.customviews.CustomButton

/** Views of the ability test (activity_kemampuan_tes), looked up by KemampuanTesActivity. */
class KemampuanTesBinding(
    private val rootView: LinearLayout,
    @JvmField val btnLanjut: CustomButton,
    @JvmField val fragment: FrameLayout,
    @JvmField val ivBack: ImageView,
    @JvmField val lyDone: LinearLayout,
    @JvmField val lyTes: FrameLayout,
    @JvmField val progressBar: ProgressBar,
    @JvmField val tvDoneStep: TextView,
    @JvmField val tvNoSoal: TextView,
) : ViewBinding {
    /**
     * Narrows ViewBinding's View return type to LinearLayout, so Kotlin callers need no cast.
     */
    override fun getRoot(): LinearLayout = rootView
}
