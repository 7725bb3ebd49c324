package voucher

import android.text.Editable
import android.text.TextWatcher
import com.allevio.mobile.siswa.ui.telmevan.payment.voucher.VoucherActivity

/** The voucher search field's watcher: an emptied field lists all the vouchers again. */
class VoucherSearchWatcher(val activity: VoucherActivity) : TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

    override fun afterTextChanged(s: Editable?) {
        if (s.isNullOrEmpty()) {
            activity.presenter.fetchVouchers("")
        }
    }
}
