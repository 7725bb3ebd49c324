/*
 * Home screen fragment with one button that opens the semester book flow. The presenter is created
 * in onViewCreated, and a click on the root is routed through a dispatcher. The presenter answers
 * through showBukuSmt, which opens a loading screen while the status is PROSES and the book screen
 * otherwise. The view binding exists only between onCreateView and onDestroyView.
 */
package app.ui.home

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import app.base.BaseMvpFragment
import app.binding.FragmentTeldaVikBinding
import app.teldavik.minat.BukuPresenter
import app.clicks4.ClickRouter
import views.ViewFinder
import com.allevio.mobile.siswa.R
import com.allevio.mobile.siswa.data.model.BukuSmt
import com.allevio.mobile.siswa.ui.teldavik.BukuActivity
import com.allevio.mobile.siswa.ui.teldavik.loading.BukuLoadingActivity

class TeldaVikFragment : BaseMvpFragment(), BukuPresenter.BukuView {

    private var binding: FragmentTeldaVikBinding? = null
    var presenter: BukuPresenter? = null

    override fun showBukuSmt(smt: BukuSmt?) {
        // A result that arrives after onDestroyView finds binding null and is dropped, so no
        // activity starts for a fragment without a view.
        if (binding != null) {
            // A null smt gives a null status, which does not equal PROSES, so that case goes to
            // the book screen with a null extra.
            if (smt?.status.equals("PROSES")) {
                val context = requireActivity()
                context.startActivity(Intent(context, BukuLoadingActivity::class.java))
            } else {
                val context = requireActivity()
                Intent(context, BukuActivity::class.java).also {
                    it.putExtra("bukuSmt", smt)
                    context.startActivity(it)
                }
            }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view = inflater.inflate(R.layout.fragment_home_buku_semester, container, false)
        // The layout is bound by hand; if the button id is missing, the NullPointerException names
        // the resource so the broken layout can be found.
        val bBukuSmt = ViewFinder.findChildViewById(R.id.bBukuSmt, view) as TextView?
        if (bBukuSmt == null) {
            val resourceName = view.resources.getResourceName(R.id.bBukuSmt)
            throw NullPointerException("Missing required view with ID: " + resourceName)
        }
        // Assumes the layout root is a LinearLayout; any other root type throws a
        // ClassCastException.
        val layout = view as LinearLayout
        return FragmentTeldaVikBinding(layout, bBukuSmt, 0).also { binding = it }.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Clearing the binding here lets the view be released and makes showBukuSmt ignore late
        // results.
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        presenter = BukuPresenter(requireContext(), this)
        // onCreateView has already set binding by this point, so the non-null assertion holds.
        binding!!.root.setOnClickListener(ClickRouter(this, 15))
    }
}
