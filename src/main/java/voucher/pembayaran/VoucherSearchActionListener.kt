/*
 * Runs the activity's search when the keyboard's search action fires and consumes the event. Any
 * other editor action returns false, so default handling continues.
 */
package voucher.pembayaran

import android.view.KeyEvent
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import com.allevio.mobile.siswa.ui.pendaftaran_kampus.pembayaran.voucher.VoucherZenteTecActivity

class VoucherSearchActionListener(private val activity: VoucherZenteTecActivity) :
    TextView.OnEditorActionListener {
    override fun onEditorAction(t: TextView?, action: Int, event: KeyEvent?): Boolean {
        if (action == EditorInfo.IME_ACTION_SEARCH) {
            activity.performSearch()
            return true
        }
        return false
    }
}
