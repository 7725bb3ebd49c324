package picker

import android.app.DatePickerDialog
import android.widget.DatePicker
import app.util.AppUtils
import com.allevio.mobile.siswa.ui.account.editprofil.EditProfilActivity
import java.util.Calendar

/**
 * EditProfil's birth date picker (clicks.ClickDispatcher kind 1): the picked day becomes the
 * profile's birthday, shown as EditProfil shows it.
 */
class DatePickerListener(val activity: EditProfilActivity) : DatePickerDialog.OnDateSetListener {
    override fun onDateSet(view: DatePicker?, year: Int, month: Int, day: Int) {
        val calendar = Calendar.getInstance()
        calendar.clear()
        calendar.set(year, month, day)
        activity.birthday = calendar.timeInMillis
        activity.binding.tvTanggalLahir.text = AppUtils.formatDate(activity.birthday, "dd MMMM yyyy")
    }
}
