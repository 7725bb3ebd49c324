package app.kalender4

import android.widget.CompoundButton
import com.allevio.mobile.siswa.ui.kalender.detail.KalenderDetailActivity
import io.hansel.g0.ViewHandler

/**
 * kind 0 toggles the reminder of KalenderDetailActivity's agenda. Other kinds forward to
 * ViewHandler.onCheckedChanged, and target must then be a ViewHandler.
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
        else -> CompoundButton.OnCheckedChangeListener { buttonView, isChecked -> ViewHandler.onCheckedChanged(target as ViewHandler, buttonView, isChecked) }
    })
