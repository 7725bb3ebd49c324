/*
 * Turns a list-of-strings payment result into UI actions on PaymentConfirmationFragment. It can be
 * passed wherever a (Result<List<String>>) -> Unit is expected. Loading and failure behave as in
 * the PIN flow, and success opens the Xendit payment with the second list entry.
 */
package app.pendaftaran.pembayaran

import androidx.fragment.app.commit
import com.allevio.mobile.siswa.R
import result.Result

/**
 * To handle the result.
 */
class PaymentResultWithMessageHandler(private val fragment: PaymentConfirmationFragment) :
    (Result<List<String>>) -> Unit {

    override fun invoke(result: Result<List<String>>) {
        when (result) {
            is Result.Loading -> {
                fragment.showProgressDialog(
                    fragment.getString(R.string.tunggu_kami_memproses_pembayaran)
                )
            }
            is Result.Failure -> {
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

                // Index 1 is taken as the account number, so the list needs at least two entries
                // or this throws IndexOutOfBoundsException; for ["a", "b"] it opens "b".
                val accountNumber = result.data[1]
                fragment.openXenditPayment(accountNumber)
            }
        }
    }
}
