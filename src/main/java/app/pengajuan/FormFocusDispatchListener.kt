/*
 * Switches an amount field between plain digits while it has focus and Rupiah formatting when it
 * loses focus. kind 0 drives etNominalAlt of FormPengajuanActivity, and any other kind drives
 * etFee of EditFeeSheetFragment. target must match the chosen type, or the cast throws when focus
 * changes. The delegate is picked once, at construction, from kind.
 */
package app.pengajuan

import android.view.View
import app.core2.RupiahFormatter
import com.allevio.mobile.siswa.ui.danapintar.formpengajuan.FormPengajuanActivity
import ui.simulasipinjaman.EditFeeSheetFragment

class FormFocusDispatchListener(
    private val target: Any,
    private val kind: Int,
) : View.OnFocusChangeListener by (when (kind) {
        0 -> object : View.OnFocusChangeListener { override fun onFocusChange(view: View, hasFocus: Boolean) {
            val activity = target as FormPengajuanActivity
            if(!hasFocus) {
                //turn back to idr format
                if(activity.binding!!.etNominalAlt.text != null && activity.binding!!.etNominalAlt.text.toString() != "") {
                    // When focus leaves, toLong needs the text to be plain digits; empty text is
                    // skipped, so a blank field stays blank.
                    activity.binding!!.etNominalAlt.setText(RupiahFormatter.cleanRupiah(RupiahFormatter.formatCurrency(activity.binding!!.etNominalAlt.text.toString().toLong())))
                }
            } else {
                //change to numeric format
                RupiahFormatter.stripRupiahFormat(activity.binding!!.etNominalAlt)
            }
        } }
        else -> object : View.OnFocusChangeListener { override fun onFocusChange(view: View, hasFocus: Boolean) {
            val fragment = target as EditFeeSheetFragment
                if(!hasFocus) {
                    if(fragment.binding!!.etFee.text!=null && fragment.binding!!.etFee.text!!.isNotEmpty()) {
                        fragment.binding!!.etFee.setText(RupiahFormatter.cleanRupiah(RupiahFormatter.formatCurrency(fragment.binding!!.etFee.text.toString().toLong())))
                    }
                } else {
                    // When focus arrives, the formatting is stripped so the user edits the raw
                    // number.
                    RupiahFormatter.stripRupiahFormat(fragment.binding!!.etFee)
                }
            } }
    })
