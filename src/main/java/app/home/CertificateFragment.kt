package app.home

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import app.base.BaseMvpFragment
import com.allevio.mobile.siswa.R
import com.allevio.mobile.siswa.data.model.Sertifikat

/**
 * Home section of a journey student (missing screen, plainest form): the psychology test
 * certificate, whose link its button opens; hidden while there is none.
 */
class CertificateFragment : BaseMvpFragment(), SertifikatPresenter.CertificateView {
    var sertifikat: Sertifikat? = null
    private var root: View? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        root = inflater.inflate(R.layout.fragment_certificate, container, false)
        root!!.visibility = View.GONE
        // Waits for the app.click3.ClickListener dispatcher (kind 2, with the certificate) on btnLihatSertifikat.
        SertifikatPresenter(requireContext(), this).loadCertificate()
        return root!!
    }

    override fun onCertificateLoaded(certificate: Sertifikat?) {
        sertifikat = certificate
        val view = root ?: return
        view.visibility = if (certificate == null) View.GONE else View.VISIBLE
        view.findViewById<TextView>(R.id.tvNamaSertifikat).text = certificate?.nama
    }

    override fun onDestroyView() {
        super.onDestroyView()
        root = null
    }
}
