/*
 * Shows the search field's cursor on any touch; returning false lets the field still handle the
 * touch itself.
 */
package app.jurusan.ui

import android.view.MotionEvent
import android.view.View
import android.widget.EditText
import com.allevio.mobile.siswa.ui.dratero.carijurusan.CariJurusanActivity

class SearchTouchListener(private val activity: CariJurusanActivity) : View.OnTouchListener {
    override fun onTouch(view: View, event: MotionEvent): Boolean {
        activity.apply {
            (binding!!.searchInput as EditText).isCursorVisible = true
        }
        return false
    }
}
