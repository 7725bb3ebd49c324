/*
 * Reacts to any item being picked in the attached adapter view by setting both itemSelected and
 * selectionChanged on the registration activity to true; clearing the selection changes neither
 * flag.
 */
package app.listener2

import android.view.View
import android.widget.AdapterView
import com.allevio.mobile.siswa.ui.register.registersekolah.RegisterSekolahActivity

class RegisterSchoolSelectionListener(
    @JvmField val activity: RegisterSekolahActivity
) : AdapterView.OnItemSelectedListener {

    override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
        activity.itemSelected = true
        activity.selectionChanged = true
    }

    override fun onNothingSelected(parent: AdapterView<*>?) {
        // Do nothing
    }
}
