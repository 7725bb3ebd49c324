/*
 * Re-tints the search field's start icon on every text change: dark_grey while there is text and
 * black_3 when it is empty. The same callback sets the icon as checkable and re-attaches a
 * ClickHandler with code 22. The before and after callbacks do nothing.
 */
package voucher.pembayaran

import android.text.Editable
import android.text.TextWatcher
import com.allevio.mobile.siswa.R
import com.allevio.mobile.siswa.ui.pendaftaran_kampus.pembayaran.voucher.VoucherZenteTecActivity
import clicks.ClickHandler
import androidx.core.content.ContextCompat
import androidx.core.graphics.BlendModeColorFilterCompat
import androidx.core.graphics.BlendModeCompat

class VoucherSearchTextWatcher(private val activity: VoucherZenteTecActivity) :
    TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        val iconColor = ContextCompat.getColor(
            activity,
            if (!s.isNullOrEmpty()) R.color.dark_grey else R.color.black_3
        )
        val d = activity.binding.searchLayout.startIconDrawable
        // SRC_ATOP keeps the icon's shape and replaces its colour; a null drawable is skipped.
        d?.colorFilter = BlendModeColorFilterCompat.createBlendModeColorFilterCompat(iconColor, BlendModeCompat.SRC_ATOP)
        // count is the number of characters inserted by this change, so deleting one character
        // from "abc" gives count 0 and the icon becomes uncheckable even though "ab" remains.
        activity.binding.searchLayout.isStartIconCheckable = count != 0
        activity.binding.searchLayout.setStartIconOnClickListener(ClickHandler(activity, 22))
    }

    override fun afterTextChanged(s: Editable?) {
    }
}
