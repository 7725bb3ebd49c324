/*
 * Applies each Result of the voucher query to the activity. Loading shows the loading state, and
 * Failure hides it and shows a retry message. Success hides it, appends the data to the view
 * model's vouchers and submits a snapshot to the adapter. A null or any other result is ignored.
 */
package voucher.pembayaran

import views.ViewFinder
import com.allevio.mobile.siswa.R
import com.allevio.mobile.siswa.data.model.dallabex.VoucherPembayaran
import com.allevio.mobile.siswa.ui.pendaftaran_kampus.pembayaran.voucher.VoucherZenteTecActivity
import result.Result

class VoucherListObserver(private val activity: VoucherZenteTecActivity) :
    (Result<List<VoucherPembayaran>>?) -> Unit {
    override fun invoke(v: Result<List<VoucherPembayaran>>?) {
        when (v) {
            is Result.Loading -> {
                activity.setLoading(true)
            }

            is Result.Failure -> {
                activity.setLoading(false)
                activity.displayFailure("Terjadi kesalahan\nSilahkan coba lagi")
            }

            is Result.Success -> {
                activity.setLoading(false)
                // The data is appended rather than replacing the list, so each Success adds to
                // whatever earlier ones left there.
                activity.viewModel.vouchers.addAll((v as Result.Success<List<VoucherPembayaran>>).data)
                // toList hands the ListAdapter a separate list; submitting the same mutable
                // instance again would be ignored and no diff would run.
                val vouchers = activity.viewModel.vouchers.toList()
                activity.adapter.submitList(vouchers)
                // The "not found" message appears only when the list is empty and the user has
                // typed a search term.
                if (activity.viewModel.vouchers.size == 0 && !activity.binding.searchField.text.isNullOrEmpty()
                ) {
                    ViewFinder.showMessage(activity, activity.getString(R.string.voucher_tidak_ditemukan))
                }
            }

            else -> {}
        }
    }
}
