/*
 * Shows a fixed overview screen. It inflates the layout through LayoutBinding.inflateOverview,
 * puts the ic_buble1 drawable in the first child image and the tes_kemampuan_adalah string in the
 * fourth child text, and returns the NestedScrollView root.
 */
package app.tes

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.core.widget.NestedScrollView
import app.base.BaseMvpFragment
import app.binding.LayoutBinding
import compat.ContextCompatHelper
import com.allevio.mobile.siswa.R

class TesKemampuanFragment : BaseMvpFragment() {
    private var binding: LayoutBinding? = null
    override fun onCreateView( inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        // Uses the fragment's own layoutInflater and ignores the container argument.
        binding = LayoutBinding.inflateOverview(layoutInflater)
        (binding!!.firstChild as ImageView).setImageDrawable(
            ContextCompatHelper.DrawableLoader.getDrawable(
                requireActivity(),
                R.drawable.ic_buble1
            )
        )
        (binding!!.fourthChild as TextView).text = resources.getString(R.string.tes_kemampuan_adalah)
        return binding!!.root as NestedScrollView
    }
}
