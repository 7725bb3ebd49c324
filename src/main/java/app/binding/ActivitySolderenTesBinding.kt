/*
 * Inflates activity_solderen_tes with no parent, finds its next button, container, progress bar
 * and question and answer texts, and passes them to the constructor in order. The binding
 * therefore holds direct references. As a ViewBinding it exposes the root through getRoot, and
 * callers attach that root themselves.
 */
package app.binding

import android.view.LayoutInflater
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import androidx.viewbinding.ViewBinding
import com.allevio.mobile.siswa.R
import com.allevio.mobile.siswa.customviews.CustomButton

/** Views of the interest test (activity_solderen_tes), looked up by SolderenTesActivity. */
class ActivitySolderenTesBinding(
    private val rootView: LinearLayout,
    @JvmField val bNext: CustomButton,
    @JvmField val lyTes: LinearLayout,
    @JvmField val progressBar: ProgressBar,
    @JvmField val tvHint: TextView,
    @JvmField val tvJumlahSoal: TextView,
    @JvmField val tvNoSoal: TextView,
    @JvmField val tvPilihan1: TextView,
    @JvmField val tvPilihan2: TextView,
    @JvmField val tvSoal: TextView,
) : ViewBinding {
    /**
     * Returning LinearLayout narrows ViewBinding's View return type, so Kotlin callers get the
     * concrete root without a cast.
     */
    override fun getRoot(): LinearLayout = rootView

    companion object {
        @JvmStatic
        fun inflate(inflater: LayoutInflater): ActivitySolderenTesBinding {
            val root = inflater.inflate(R.layout.activity_solderen_tes, null, false) as LinearLayout
            // Arguments are positional and must match the constructor's field order. Several ids
            // are snake_case (progress_bar, tv_no_soal, tv_pilihan_1, tv_pilihan_2, tv_soal) while
            // the fields are camelCase.
            return ActivitySolderenTesBinding(root, root.findViewById(R.id.bNext), root.findViewById(R.id.lyTes),
                root.findViewById(R.id.progress_bar), root.findViewById(R.id.tvHint), root.findViewById(R.id.tvJumlahSoal),
                root.findViewById(R.id.tv_no_soal), root.findViewById(R.id.tv_pilihan_1), root.findViewById(R.id.tv_pilihan_2),
                root.findViewById(R.id.tv_soal))
        }
    }
}
