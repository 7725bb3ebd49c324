/*
 * Holds an ability-test step's views as given by the caller: the question count and question
 * texts, four option labels with four matching texts, and the next button. getRoot returns the
 * private root as its LinearLayout type, so callers need no cast.
 */
package app.binding

import android.widget.LinearLayout
import android.widget.TextView
import androidx.viewbinding.ViewBinding
import com.allevio.mobile.siswa.customviews.CustomButton

/** Views of an ability-test step with four rated options (fragment_kemampuan_tes1). */
class FragmentKemampuanTes1Binding(
    private val rootView: LinearLayout,
    @JvmField val bNext: CustomButton,
    @JvmField val tvJumlahSoal: TextView,
    @JvmField val tvPilihan1: TextView,
    @JvmField val tvPilihan2: TextView,
    @JvmField val tvPilihan3: TextView,
    @JvmField val tvPilihan4: TextView,
    @JvmField val tvSoal: TextView,
    @JvmField val tvText1: TextView,
    @JvmField val tvText2: TextView,
    @JvmField val tvText3: TextView,
    @JvmField val tvText4: TextView,
) : ViewBinding {
    override fun getRoot(): LinearLayout = rootView
}
