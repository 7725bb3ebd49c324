/*
 * Turns each submission Result into UI actions on the fragment. Loading shows a progress dialog.
 * Failure hides it, shows the error and finishes the host activity. Success hides it, logs a
 * registration event from view model fields, opens the payment confirmation screen carrying the
 * result data, then finishes the host activity.
 */
package app.campus

import android.content.Intent
import android.os.Parcelable
import app.analytics.AnalyticsTracker
import app.zentetec.FormZenteTecViewModel
import com.allevio.mobile.siswa.ui.pendaftaran_kampus.pembayaran.KonfirmasiPembayaranZenteTecActivity
import result.Result

internal class PaymentStateHandler(
    private val fragment: ProdiSelectionFragment,
    private val viewModel: FormZenteTecViewModel
) : (Result<*>) -> Unit {

    override fun invoke(state: Result<*>) {
        when (state) {
            is Result.Loading -> fragment.showProgressDialog()
            is Result.Failure -> {
                fragment.dismissProgressDialog()
                fragment.displayFailure("Error:\n${state.error.message}")
                fragment.requireActivity().finish()
            }
            is Result.Success -> {
                fragment.dismissProgressDialog()

                AnalyticsTracker.getInstance(fragment.requireActivity().application).trackUnivFormRegister(
                    viewModel.alamat,
                    viewModel.univPendaftarId.toString(),
                    "4",
                    viewModel.nama,
                    viewModel.nama
                )

                Intent(fragment.context!!, KonfirmasiPembayaranZenteTecActivity::class.java)
                    .apply { putExtra("com.allevio.mobile.siswa.ui.pendaftaran_kampus.pembayaran.SubmitPendaftaran", state.data as Parcelable) }
                    .also { fragment.startActivity(it) }

                // The host is finished after startActivity, so pressing back from the confirmation
                // screen does not return to this form.
                fragment.requireActivity().finish()
            }
        }
    }
}
