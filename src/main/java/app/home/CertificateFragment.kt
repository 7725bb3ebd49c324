/*
 * Shows the user's certificate entry on the home screen, with a shimmer placeholder while the
 * result loads. onCreateView checks that the empty layout, the entry layout and the shimmer exist,
 * then binds them. onViewCreated hides the entry, starts the shimmer, attaches a
 * SertifikatCallback to a new SertifikatPresenter and requests the psychology test result with the
 * API token and the stored user ID. onCertificateLoaded ends the loading state and shows either
 * the empty layout or a clickable entry that opens the certificate link.
 */
package app.home

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.RelativeLayout
import config.ApiConstants as ApiConfig
import app.base.BaseMvpFragment
import app.binding.FragmentHomeTesPsikologiBinding
import views.ViewFinder
import com.allevio.mobile.siswa.R
import com.allevio.mobile.siswa.data.model.Sertifikat
import com.facebook.shimmer.ShimmerFrameLayout

class CertificateFragment : BaseMvpFragment(), SertifikatPresenter.CertificateView {

    /**
     * Set in onCreateView and cleared in onDestroyView, so results that arrive later can detect
     * that the view is gone.
     */
    var binding: FragmentHomeTesPsikologiBinding? = null
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = inflater.inflate(R.layout.fragment_home_tes_psikologi, container, false)
        // Tracks the ID of the view being looked up, so the exception names whichever one was
        // missing.
        var id = R.id.lyEmpty
        val lyEmpty = ViewFinder.findChildViewById(R.id.lyEmpty, view)
        if (lyEmpty != null) {
            id = R.id.lyTes
            val lyTes = ViewFinder.findChildViewById(R.id.lyTes, view) as LinearLayout?
            if (lyTes != null) {
                id = R.id.shimmerLoading
                val shimmerLoading = ViewFinder.findChildViewById(R.id.shimmerLoading, view) as ShimmerFrameLayout?
                if (shimmerLoading != null) {
                    // Assumes the layout root is a RelativeLayout.
                    val root = view as RelativeLayout
                    this.binding = FragmentHomeTesPsikologiBinding(root, lyEmpty, lyTes, shimmerLoading)
                    return root
                }
            }
        }
        val resourceName = view.resources.getResourceName(id)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }

    override fun onDestroyView() {
        super.onDestroyView()
        this.binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        (binding!!.secondView as LinearLayout).visibility = View.GONE
        (binding!!.thirdView as ShimmerFrameLayout).visibility = View.VISIBLE
        (binding!!.thirdView as ShimmerFrameLayout).startShimmer()
        // The presenter, its callback and the request are set up in this order: the callback must
        // be set on taskCallbacks before the request starts, so a response has a handler.
        val presenter = SertifikatPresenter(requireContext(), this)
        // the callback receives the certificate response
        val callback = SertifikatCallback(presenter)
        presenter.taskCallbacks.callback = callback
        // A thrown request error is printed and the empty layout replaces the shimmer.
        try {
            presenter.helper.getPsychologyTestResult(ApiConfig.TOKEN, presenter.session.getUserId())
        } catch (e: Exception) {
            e.printStackTrace()
            onCertificateLoaded(null)
        }
    }

    override fun onCertificateLoaded(sertifikat: Sertifikat?) {
        // A null binding, after onDestroyView, skips all updates. A null certificate and an empty
        // link take the same branch, so onCertificateLoaded(null) from the error path shows the
        // empty layout.
        binding?.let { bind ->
            (bind.thirdView as ShimmerFrameLayout).stopShimmer()
            (bind.thirdView as ShimmerFrameLayout).visibility = View.GONE
            (bind.secondView as LinearLayout).visibility = View.VISIBLE
            // An empty or missing link shows the empty layout instead of a clickable entry.
            if (sertifikat?.linkSertifikat.isNullOrEmpty()) {
                (bind.secondView as LinearLayout).visibility = View.GONE
                (bind.firstView as View).visibility = View.VISIBLE
            } else {
                (bind.secondView as LinearLayout).visibility = View.VISIBLE
                (bind.firstView as View).visibility = View.GONE
                (bind.secondView as LinearLayout).setOnClickListener {
                    // The listener reads the certificate captured when this method ran. In this
                    // branch its link was non-empty, and ACTION_VIEW hands it to whichever app
                    // handles that URI.
                    startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(sertifikat?.linkSertifikat)))
                }
            }
        }
    }
}
