/*
 * Switches the amount field between a plain editing form and a Rupiah display form as it gains and
 * loses focus.
 */
package ui.simulasipinjaman

import android.view.View

import com.allevio.mobile.siswa.customviews.FilledFormEditText

import app.core2.RupiahFormatter

class FeeFocusListener(private val fragment: FeeInputFragment) : View.OnFocusChangeListener {

    override fun onFocusChange(v: View?, hasFocus: Boolean) {
        if (hasFocus) {
            // User klik -> hilangkan format Rupiah
            RupiahFormatter.stripRupiahFormat(fragment.binding!!.secondChild as FilledFormEditText)
        } else {
            // User kelar ngetik -> Format balik jadi Rupiah biar cantik
            val biayaMentah = (fragment.binding!!.secondChild as FilledFormEditText).getText()?.toString() ?: ""
            // An empty field is left untouched rather than formatted.
            if (biayaMentah.isNotEmpty()) {
                // toLong accepts only an optional sign and digits, e.g. "2500000"; any other text
                // throws NumberFormatException.
                val nominal = biayaMentah.toLong()
                val rupiahCantik = RupiahFormatter.formatCurrency(nominal)
                fragment.binding!!.secondChild.setText(RupiahFormatter.cleanRupiah(rupiahCantik))
            }
        }
    }
}
