/*
 * Makes the search field's cursor visible whenever it is touched, on the screen picked by mode: 0
 * is CariJurusanDashboardActivity and any other value is CariKomunitasActivity.
 */
package app.jurusan.dashboard

import android.view.MotionEvent
import android.view.View
import android.widget.EditText
import app.base.NetworkAwareActivity
import com.allevio.mobile.siswa.ui.dratero.carijurusandashboard.CariJurusanDashboardActivity
import com.allevio.mobile.siswa.ui.komunitas.carikomunitas.CariKomunitasActivity

class SearchTouchListener(val target: NetworkAwareActivity, val mode: Int) : View.OnTouchListener {
    override fun onTouch(view: View?, motionEvent: MotionEvent?): Boolean = when(mode) {
        0 -> {
            with(target as CariJurusanDashboardActivity) { (binding.searchInput as EditText).isCursorVisible = true }
            // Returning false leaves the touch unconsumed, so the field still gets its normal
            // touch handling.
            false
        }
        else -> {
            with(target as CariKomunitasActivity) { binding.searchInput.isCursorVisible = true }
            false
        }
    }
}
