/*
 * Handles the birth date picked in a date dialog for the biodata form. A date after today is
 * rejected with an error message. Any other date is shown in the birth date field, formatted with
 * the fragment's dateFormat and coloured dark grey.
 */
package app.campus

import android.app.DatePickerDialog
import android.widget.DatePicker
import androidx.core.content.ContextCompat
import app.util.AppUtils
import com.allevio.mobile.siswa.R
import java.text.SimpleDateFormat
import java.util.Locale

class BirthDateSetListener(private val owner: BiodataDiriFragment) : DatePickerDialog.OnDateSetListener {
    override fun onDateSet(picker: DatePicker?, year: Int, month: Int, dayOfMonth: Int) {
        val isTodayBefore = AppUtils.isDateAfterToday(dayOfMonth, month, year)
        // DatePicker months start at zero, so 1 is added before parsing: 5 March 2001 arrives as
        // month 2 and is parsed from "5-3-2001".
        val date = SimpleDateFormat("d-M-yyyy", Locale.getDefault()).parse("$dayOfMonth-${month+1}-$year")

        if (isTodayBefore) {
            owner.displayFailure("Tanggal Lahir Tidak Boleh Lebih dari Hari Ini")
        } else {
            with(owner.binding!!) {
                tanggalLahirBiodataDiriPendaftar.setText(date?.let { owner.dateFormat.format(it) })
                val colorResId = ContextCompat.getColor(owner.requireContext(), R.color.dark_grey)
                tanggalLahirBiodataDiriPendaftar.setTextColor(colorResId)
            }
        }
    }
}
