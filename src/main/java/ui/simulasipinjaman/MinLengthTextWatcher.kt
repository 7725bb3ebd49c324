/*
 * Recomputes the button's enabled state after every edit of the watched field.
 */
package ui.simulasipinjaman

import android.text.Editable
import android.text.TextWatcher

/**
 * Fragment hitung simulasi: enable tombol hitung saat panjang input > 3.
 */
class MinLengthTextWatcher(private val fragment: FeeInputFragment) : TextWatcher {

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        // E.g. "500" disables and "5000" enables; null becomes "null" in toString but then fails s
        // != null, so it disables.
        fragment.binding!!.firstChild.isEnabled = s.toString().isNotEmpty() && s != null && s.length > 3
    }

    override fun afterTextChanged(s: Editable?) {}
}
