/*
 * Shows the payment-failure screen inside the payment confirmation container and lets the user go
 * back and retry. The view binding is created in onCreateView, used in onViewCreated and cleared
 * in onDestroyView, so it is only valid between those callbacks. The button swaps this fragment
 * for a new PaymentConfirmationFragment in the same container.
 */
package app.pendaftaran.pembayaran

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.commit
import app.base.BaseMvpFragment
import app.pendaftaran.PendaftaranViewModel
import com.allevio.mobile.siswa.R
import com.allevio.mobile.siswa.databinding.FragmentGagalPembayaranZenteTecBinding

/**
 * Screen displayed when payment fails.
 */
class GagalPembayaranFragment : BaseMvpFragment() {

    /**
     * Scoped to the host activity, so this is the same PendaftaranViewModel instance that the
     * other payment fragments get through activityViewModels.
     */
    val viewModel: PendaftaranViewModel by activityViewModels()

    private var binding: FragmentGagalPembayaranZenteTecBinding? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val bind = FragmentGagalPembayaranZenteTecBinding
            .inflate(inflater, container, false)
        binding = bind
        return bind.root
    }

    override fun onDestroyView() {
        super.onDestroyView()

        // Clearing the reference lets the view hierarchy be released while the fragment instance
        // outlives its view.
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The binding is non-null here because onCreateView has already assigned it.
        binding!!.btnGagalPembayaran.setOnClickListener {
            // switch users back to pin input to retry
            activity?.supportFragmentManager?.commit {
                replace(
                    R.id.fragmentContainerKonfirmasiPembayaranZenteTec,
                    PaymentConfirmationFragment()
                )
            }
        }
    }
}
