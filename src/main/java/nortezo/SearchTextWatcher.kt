/*
 * Passes each change of the search text to the activity adapter's filter, so the list narrows as
 * the user types; nothing happens while the adapter is null.
 */
package nortezo

import android.text.Editable
import android.text.TextWatcher
import com.allevio.mobile.siswa.ui.veltevik.detailsekolah.menu.kompetensi.NorteZoActivity

class SearchTextWatcher(private val activity: NorteZoActivity) : TextWatcher {
    override fun afterTextChanged(s: Editable) {
    }

    override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
    }

    override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
        activity.adapter?.filter?.filter(s)
    }

}
