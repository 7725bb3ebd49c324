/*
 * Builds the test's intro screen by inflating the overview layout, then setting the overview
 * illustration and the usage description text. Its scrolling root is returned as the fragment's
 * view.
 */
package app.solderen.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.core.widget.NestedScrollView
import androidx.core.content.ContextCompat
import app.base.BaseMvpFragment
import app.binding.LayoutBinding
import com.allevio.mobile.siswa.R

class SolderenIntroFragment() : BaseMvpFragment() {
    private var binding: LayoutBinding? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = LayoutBinding.inflateOverview(layoutInflater)

        // Child views are reached through binding fields with casts, so a change to a view's type
        // in the layout makes these casts throw.
        val image: ImageView = binding!!.firstChild as ImageView
        image.setImageDrawable(ContextCompat.getDrawable(requireActivity(), R.drawable.ic_solderen_overview))

        val description = binding!!.fourthChild as TextView
        description.text = resources.getString(R.string.tes_solderen_digunakan)

        val root = binding!!.rootView as NestedScrollView
        return root
    }
}
