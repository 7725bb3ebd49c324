/*
 * Shows and focuses the et_reason field only while other_radio is the checked option of the reason
 * group, and hides it for any other choice.
 */
package app.account.radio

import android.view.View
import android.widget.RadioButton
import android.widget.RadioGroup
import com.allevio.mobile.siswa.ui.account.hapusakun.request.step1.HapusAkunStep1Activity

class DeleteAccountRadioListener(val activity: HapusAkunStep1Activity) :
    RadioGroup.OnCheckedChangeListener {
    override fun onCheckedChanged(group: RadioGroup?, id: Int) {
        val checkedRadioButtonId = activity.binding!!.radioButton.checkedRadioButtonId
        val radioText = activity.binding!!.root.findViewById<RadioButton>(
            checkedRadioButtonId
        )
        // With no button checked the id is -1, the lookup yields null and the field is hidden.
        if (radioText == activity.binding!!.other_radio) {
            activity.binding!!.et_reason.visibility = View.VISIBLE
            activity.binding!!.et_reason.requestFocus()
        } else activity.binding!!.et_reason.visibility =
            View.GONE
    }
}
