/*
 * Handles the PIN typed into the PIN bottom sheet for a payment. It sends a registration status
 * update through the shared view model's repository and routes the outcome back into the
 * confirmation screen. The repository flow is turned into LiveData and observed with the
 * fragment's view lifecycle owner, so updates stop once that view is destroyed. Loading shows a
 * progress dialog. Failure shows the error and swaps in GagalPembayaranFragment, and success swaps
 * in SuksesPembayaranFragment, both in the same container.
 */
package app.pendaftaran.pembayaran

import androidx.fragment.app.commit
import androidx.lifecycle.asLiveData
import app.pin.PinBottomSheetFragment
import com.allevio.mobile.siswa.R
import result.Result

class PaymentPinListener(private val fragment: PaymentConfirmationFragment) :
    PinBottomSheetFragment.PinListener {

    override fun onPinSubmited(pin: String) {
        // submission must be non-null or the !! throws. A missing or non-numeric form id becomes
        // 0L, so "12a" is sent as 0. Each call starts a new request and attaches a new observer.
        fragment.viewModel.run {
            (submission!!.formPendaftaranId?.toLongOrNull() ?: 0L)
                .let { registrationId ->
                    repository.updateRegistrationStatus(registrationId, pin, selectedPaymentDetail, "")
                        .asLiveData()
                }
        }.observe(fragment.viewLifecycleOwner) { result ->
            when (result) {
                is Result.Loading -> {
                    fragment.showProgressDialog(
                        fragment.getString(R.string.tunggu_kami_memproses_pembayaran)
                    )
                }
                is Result.Failure -> {
                    // The dialog is dismissed before the screen is replaced so it is not left
                    // showing over the failure screen.
                    fragment.dismissProgressDialog()
                    fragment.displayFailure(result.error.message)

                    fragment.requireActivity().supportFragmentManager.commit {
                        replace(
                            R.id.fragmentContainerKonfirmasiPembayaranZenteTec,
                            GagalPembayaranFragment()
                        )
                    }
                }
                is Result.Success -> {
                    fragment.dismissProgressDialog()

                    fragment.requireActivity().supportFragmentManager.commit {
                        replace(
                            R.id.fragmentContainerKonfirmasiPembayaranZenteTec,
                            SuksesPembayaranFragment()
                        )
                    }
                }
            }
        }
    }
}
