/*
 * Marks the activity's selection as changed on every selection event, position 0 included. It
 * never clears the flag and ignores an empty selection.
 */
package app.seltetec.listener

import android.view.View
import android.widget.AdapterView
import com.allevio.mobile.siswa.ui.account.seltetec.SelteTecActivity

internal class SekolahFlagListener(val activity: SelteTecActivity) :
    AdapterView.OnItemSelectedListener {
    override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
        activity.selectionChanged = true
    }

    override fun onNothingSelected(parent: AdapterView<*>?) {}
}
