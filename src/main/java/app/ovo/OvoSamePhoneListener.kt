/*
 * Ties a checkbox to the phone field of DetailPembayaranOvoActivity. Checking it fills etPhone
 * with the stored phone number and locks the field, and unchecking it clears and unlocks the field
 * so another number can be typed.
 */
package app.ovo

import android.widget.CompoundButton
import android.widget.EditText
import com.allevio.mobile.siswa.ui.pembayaran.ovo.DetailPembayaranOvoActivity

class OvoSamePhoneListener(private val activity: DetailPembayaranOvoActivity) :
    CompoundButton.OnCheckedChangeListener {
    override fun onCheckedChanged(buttonView: CompoundButton, isChecked: Boolean) {
        if (isChecked) {
            (activity.binding!!.etPhone as EditText).setText(activity.userPreferenceManager!!.getPhoneNumber())
            (activity.binding!!.etPhone as EditText).isEnabled = false
        } else {
            (activity.binding!!.etPhone as EditText).setText("")
            (activity.binding!!.etPhone as EditText).isEnabled = true
        }
    }
}
