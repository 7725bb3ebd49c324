package voucher

import android.view.KeyEvent
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import com.allevio.mobile.siswa.ui.telmevan.payment.voucher.VoucherActivity

/** The voucher search field's search key: asks for the vouchers matching the typed code. */
class VoucherEditorActionListener(val activity: VoucherActivity) : TextView.OnEditorActionListener {
    override fun onEditorAction(v: TextView?, actionId: Int, event: KeyEvent?): Boolean {
        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
            activity.showProgressDialog()
            activity.presenter.fetchVouchers(v?.text.toString())
            return true
        }
        return false
    }
}
