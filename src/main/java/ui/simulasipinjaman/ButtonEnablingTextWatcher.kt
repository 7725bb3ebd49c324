/*
 * Turns the edit-fee sheet's button on after each edit that leaves the watched text non-empty, and
 * off after one that empties it.
 */
package ui.simulasipinjaman

import android.text.Editable
import android.text.TextWatcher

/**
 * Bottom-sheet ubah biaya: enable tombol gantiHitungSimulasi saat text tidak kosong.
 */
class ButtonEnablingTextWatcher(private val fragment: EditFeeSheetFragment) : TextWatcher {

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        // Reads the fragment's binding, so this must only fire between onCreateView and
        // onDestroyView.
        fragment.binding!!.button.isEnabled = s.toString().isNotEmpty()
    }

    override fun afterTextChanged(s: Editable?) {}
}
