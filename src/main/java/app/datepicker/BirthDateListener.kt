/*
 * Checks a date picked in a date dialog: a date after today only shows a message on the activity,
 * and any other date fills the birth date field and sets the activity's birthDateMillis.
 */
package app.datepicker

import android.app.DatePickerDialog
import android.widget.DatePicker
import app.util.AppUtils
import com.allevio.mobile.siswa.ui.progressive.datadiri.ProgressiveDataDiriActivity

class BirthDateListener(val activity: ProgressiveDataDiriActivity) : DatePickerDialog.OnDateSetListener {
    override fun onDateSet(view: DatePicker?, year: Int, month: Int, day: Int) {
        if (AppUtils.isDateAfterToday(day, month, year)) {
            activity.displayInfo("Tanggal Lahir Tidak Boleh Lebih dari Hari Ini")
        } else {
            // DatePicker months are zero-based, so 5 March 2001 arrives as month 2 and is shown as
            // "5-3-2001".
            activity.binding.birthDateField.setText("$day-${month + 1}-$year")
            activity.birthDateMillis = AppUtils.parseDateToMillis(activity.binding.birthDateField.text.toString() + " GMT+00:00")
        }
    }
}
