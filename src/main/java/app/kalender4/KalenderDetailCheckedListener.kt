/*
 * Toggles the shown agenda's reminder through the activity's presenter on each check change and
 * ignores the new checked value.
 */
package app.kalender4

import android.widget.CompoundButton
import com.allevio.mobile.siswa.ui.kalender.detail.KalenderDetailActivity

class KalenderDetailCheckedListener(private val activity: KalenderDetailActivity) : CompoundButton.OnCheckedChangeListener {
    override fun onCheckedChanged(buttonView: CompoundButton, isChecked: Boolean) {
        activity.presenter.toggleReminder(activity.agenda.agendaKalenderId)
    }
}
