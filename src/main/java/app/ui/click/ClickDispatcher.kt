package app.ui.click

import android.app.Dialog
import android.view.View
import app.campus.LastEducationFormFragment
import com.allevio.mobile.siswa.ui.pendaftaran_kampus.form.FormZenteTecActivity

/**
 * A when(kind) click listener that no file of the first commit holds, written from its call sites:
 * 10 the no of QuanoLorHasilActivity's retake confirmation (app.listeners3.ClickHandler 10), 17 the
 * back button of the campus registration form's last-education step (as the study step's back,
 * app.vellatia.ClickDispatcher 12, it returns to the step before). The ability and interest tests'
 * next buttons (12, 14) wait: no file gives the form of their answers.
 */
class ClickDispatcher(private val target: Any, private val kind: Int) : View.OnClickListener {
    override fun onClick(v: View?) {
        when (kind) {
            10 -> (target as Dialog).cancel()
            17 -> {
                val fragment = target as LastEducationFormFragment
                (fragment.attachedContext!! as FormZenteTecActivity).supportFragmentManager.popBackStack()
            }
        }
    }
}
