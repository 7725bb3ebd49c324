/*
 * Shows etNominal of FormPengajuanActivity as Rupiah when it loses focus and strips that
 * formatting when it regains focus.
 */
package app.pengajuan

import android.view.View
import app.core2.RupiahFormatter
import com.allevio.mobile.siswa.ui.danapintar.formpengajuan.FormPengajuanActivity

class FormPengajuanFocusListener(private val activity: FormPengajuanActivity) : View.OnFocusChangeListener {
    override fun onFocusChange(view: View, hasFocus: Boolean) {
        if(!hasFocus) {
            //turn back to idr format
            if(activity.binding!!.etNominal.text != null && activity.binding!!.etNominal.text.toString() != "") {
                // toLong needs digit-only text, which the strip on focus gain provides; empty text
                // is left unchanged.
                activity.binding!!.etNominal.setText(RupiahFormatter.cleanRupiah(RupiahFormatter.formatCurrency(activity.binding!!.etNominal.text.toString().toLong())))
            }
        } else {
            //change to numeric format
            RupiahFormatter.stripRupiahFormat(activity.binding!!.etNominal)
        }
    }

}
