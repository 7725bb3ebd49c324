/*
 * Shows a static overview screen: onCreateView inflates a LayoutBinding, puts a fixed drawable
 * into its first child and a fixed string into its fourth child, then returns the root as the
 * fragment's view.
 */
package app.guide

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.widget.NestedScrollView
import app.base.BaseMvpFragment
import app.binding.LayoutBinding
import com.allevio.mobile.siswa.R

class LorlaRelFragment : BaseMvpFragment() {
    private var binding: LayoutBinding? = null
    override fun onCreateView(
        inflater: LayoutInflater,
        viewGroup: ViewGroup?,
        bundle: Bundle?
    ): View {
        // Each binding field is cast to ImageView, TextView or NestedScrollView, so a field
        // holding any other view type throws ClassCastException here.
        binding = LayoutBinding.inflateOverview(getLayoutInflater())
        (binding!!.firstChild as ImageView).setImageDrawable(
            ContextCompat.getDrawable(requireActivity(), R.drawable.ic_kepribadian_overview)
        )
        (binding!!.fourthChild as TextView).setText(getResources().getString(R.string.tes_kepribadian_adalah))
        return binding!!.rootView as NestedScrollView
    }
}
