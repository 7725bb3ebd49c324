package app.campus

import android.view.View
import android.widget.AdapterView

/**
 * An [AdapterView.OnItemSelectedListener] of [LastEducationFormFragment] that is attached to both the
 * provinsi spinner ([isCitySpinner]=true) and the tipe-sekolah spinner ([isCitySpinner]=false).
 *
 * When selection changes it:
 *  1. Clears the options of the dependent spinner in the view model.
 *  2. Reloads the dependent data via the view model's `loadDataStep3`.
 */
class CampusSpinnerListener(
    val form: LastEducationFormFragment,
    /** `true` when attached to the provinsi spinner, `false` for the tipe-sekolah spinner. */
    val isCitySpinner: Boolean
) : AdapterView.OnItemSelectedListener {

    /**
     * Both spinners share this path, so every reload sends the current tipe-sekolah and provinsi
     * selections, not only the one that changed.
     */
    override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
        // Clear the dependent spinner's options before reloading.
        if (isCitySpinner) {
            // An emptied list makes the next Success result refill it from fresh data instead of
            // restoring the previous choice.
            form.getViewModel().kampusOptions = emptyList()
        } else {
            form.getViewModel().prodiOptions = emptyList()
        }
        form.getViewModel().loadDataStep3(
            form.getViewModel().kotaOptions[form.binding!!.spinnerTipeSekolah.selectedItemPosition],
            form.getViewModel().provinsiOptions[form.binding!!.spinnerProvinsi.selectedItemPosition]
        )
    }

    override fun onNothingSelected(parent: AdapterView<*>?) {
        // No-op.
    }
}
