package app.kalender4

import android.widget.CompoundButton
import com.allevio.mobile.siswa.ui.kalender.detail.KalenderDetailActivity
import io.hansel.g0.o_2

/**
 * kind 0 toggles the reminder of KalenderDetailActivity's agenda. Other kinds forward to o_2.f,
 * and target must then be an o_2.
 */
class KalenderCheckedListener(
    private val target: Any,
    private val kind: Int,
) : CompoundButton.OnCheckedChangeListener by (when (kind) {
        0 -> object : CompoundButton.OnCheckedChangeListener { override fun onCheckedChanged(buttonView: CompoundButton, isChecked: Boolean) {
            val activity = target as KalenderDetailActivity
                // isChecked is ignored. Each change flips the reminder once, so the switch and the
                // reminder state must start in agreement.
                activity.presenter.toggleReminder(activity.agenda.agendaKalenderId)
        } }
        else -> CompoundButton.OnCheckedChangeListener { buttonView, isChecked -> o_2.f(target as o_2, buttonView, isChecked) }
    })
