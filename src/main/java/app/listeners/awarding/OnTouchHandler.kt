/*
 * Makes the search field's cursor visible on each touch event it receives, for one of two
 * activities chosen by kind. In the CariKampusActivity case it also calls clearSearch on the
 * presenter first, while the results list is hidden.
 */
package app.listeners.awarding

import android.view.MotionEvent
import android.view.View
import app.base.NetworkAwareActivity
import com.allevio.mobile.siswa.ui.bravitec.searchawardingguru.SearchBraviTecActivity
import com.allevio.mobile.siswa.ui.dratero.carikampus.CariKampusActivity

class OnTouchHandler(private val target: NetworkAwareActivity, 
                     private val kind: Int) : View.OnTouchListener {
    override fun onTouch(v: View, event: MotionEvent?): Boolean {
        // kind picks the activity. 0 must be a SearchBraviTecActivity and anything else a
        // CariKampusActivity, or the cast throws ClassCastException.
        when (kind) {
            0 -> {
                val activity = target as SearchBraviTecActivity
                activity.binding.keywordInput.isCursorVisible = true
            }
            else -> {
                val activity = target as CariKampusActivity
                if (activity.binding!!.resultsList.visibility == View.GONE)
                    activity.presenter!!.clearSearch()
                activity.binding!!.searchInput.isCursorVisible = true
            }
        }
        // Returning false leaves the event unconsumed, so the view still handles the touch
        // normally.
        return false
    }
}
