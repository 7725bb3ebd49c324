/*
 * Implements e_2 for the dashboard activity. Callbacks a, d and e each call
 * CariJurusanDashboardActivity.onShowCaseClosed with the activity, while b, c and f are left
 * empty.
 */
package app.jurusan.dashboard

import com.allevio.mobile.siswa.ui.dratero.carijurusandashboard.CariJurusanDashboardActivity

import g5.b_2
import g5.e_2

class JurusanShowCaseListener(private val activity: CariJurusanDashboardActivity) :
    e_2 {
    override fun b(bubbleShowCase: b_2) {}
    override fun c(bubbleShowCase: b_2) {}
    override fun a(bubbleShowCase: b_2) {
        CariJurusanDashboardActivity.onShowCaseClosed(activity)
    }

    override fun d(bubbleShowCase: b_2) {
        CariJurusanDashboardActivity.onShowCaseClosed(activity)
    }

    override fun e(bubbleShowCase: b_2) {
        // a() is called on the received object before the activity is told the showcase closed.
        bubbleShowCase.a()
        CariJurusanDashboardActivity.onShowCaseClosed(activity)
    }

    override fun f(bubbleShowCase: b_2) {}
}
