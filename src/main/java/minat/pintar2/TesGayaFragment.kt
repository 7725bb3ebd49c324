/*
 * Shows a static overview screen. onCreateView inflates the overview layout, puts the gaya
 * overview drawable into its first child and the tes_gaya_digunakan string into its fourth child,
 * then returns the layout's root view.
 */
package minat.pintar2

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import app.base.BaseMvpFragment
import app.binding.LayoutBinding
import com.allevio.mobile.siswa.R

class TesGayaFragment : BaseMvpFragment() {

    private var binding: LayoutBinding? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The casts below require the first child to be an ImageView and the fourth child to be a
        // TextView; any other layout throws ClassCastException.
        binding = LayoutBinding.inflateOverview(layoutInflater)
        (binding!!.firstChild as ImageView).setImageDrawable(
            ContextCompat.getDrawable(
                requireActivity(),
                R.drawable.ic_minbat_gaya_overview
            )
        )

        (binding!!.fourthChild as TextView).text =
            resources.getString(R.string.tes_gaya_digunakan)
        return binding!!.rootView
    }
}
