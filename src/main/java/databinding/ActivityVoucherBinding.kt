/*
 * Inflates activity_voucher and finds its back button, search field and voucher list once, at
 * construction. The factory is named inflateVoucher and the root is exposed as rootLayout. Code
 * that expects inflate or root names will not find them here.
 */
package databinding

import android.view.LayoutInflater
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.recyclerview.widget.RecyclerView
import com.allevio.mobile.siswa.R

/** Binding of activity_voucher: the Kursus payment's voucher list with its search field. */
class ActivityVoucherBinding private constructor(val rootLayout: LinearLayout) {
    val backButton: ImageView = rootLayout.findViewById(R.id.backButton)
    val searchField: EditText = rootLayout.findViewById(R.id.searchField)
    val voucherList: RecyclerView = rootLayout.findViewById(R.id.voucherList)

    companion object {
        @JvmStatic
        fun inflateVoucher(inflater: LayoutInflater): ActivityVoucherBinding =
            ActivityVoucherBinding(inflater.inflate(R.layout.activity_voucher, null, false) as LinearLayout)
    }
}
