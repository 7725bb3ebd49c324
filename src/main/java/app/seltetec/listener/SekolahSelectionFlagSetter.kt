/*
 * Sets the activity's selectionChanged flag to true for any selected position. Nothing here resets
 * the flag, and clearing the selection does nothing.
 */
package app.seltetec.listener

import android.view.View
import android.widget.AdapterView
import com.allevio.mobile.siswa.ui.account.seltetec.SelteTecActivity

internal class SekolahSelectionFlagSetter(val activity: SelteTecActivity) :
    AdapterView.OnItemSelectedListener {
    override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
        activity.selectionChanged = true
    }

    override fun onNothingSelected(parent: AdapterView<*>?) {}
}
