/*
 * Shows the payment-success screen and lets the user leave the whole flow. onCreateView sets the
 * host's toolbar title and then inflates the binding, which onViewCreated uses to label and wire
 * the button. onDestroyView clears the binding. The button finishes the host activity instead of
 * navigating within the fragment container.
 */
package app.pendaftaran.pembayaran

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import app.base.BaseMvpFragment
import app.pendaftaran.PendaftaranViewModel
import com.allevio.mobile.siswa.R
import com.allevio.mobile.siswa.databinding.FragmentSuksesPembayaranZenteTecBinding
import com.allevio.mobile.siswa.ui.pendaftaran_kampus.pembayaran.KonfirmasiPembayaranZenteTecActivity

/**
 * Screen displayed when the payment is successful.
 */
class SuksesPembayaranFragment : BaseMvpFragment() {

    /**
     * Activity-scoped, so it shares the same PendaftaranViewModel instance as the other payment
     * fragments.
     */
    val viewModel: PendaftaranViewModel by activityViewModels()

    private var binding: FragmentSuksesPembayaranZenteTecBinding? = null

    /**
     * The cast assumes the host is KonfirmasiPembayaranZenteTecActivity. Any other host
     * throws ClassCastException.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        (requireActivity() as KonfirmasiPembayaranZenteTecActivity).setToolbarTitle("Tutup")
        val bind = FragmentSuksesPembayaranZenteTecBinding.inflate(inflater, container, false)
        binding = bind
        return bind.root
    }

    override fun onDestroyView() {
        super.onDestroyView()

        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // ke_fitur_saya is a format string, and the literal is passed as its format argument.
        binding!!.btnSuksesPembayaran.text =
            getString(R.string.ke_fitur_saya, "Detail Pendaftaran Kampus")
        binding!!.btnSuksesPembayaran.setOnClickListener {
            // Finishing the host activity closes the payment confirmation screen together with
            // this fragment.
            requireActivity().finish()
        }
    }
}
