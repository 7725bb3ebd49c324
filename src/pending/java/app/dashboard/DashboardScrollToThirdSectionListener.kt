/*
 * Hansel action listener that ignores the string it receives and calls v on the dashboard's
 * NestedScrollView with the third section's top offset. A null binding throws.
 */
package app.dashboard

import androidx.core.widget.NestedScrollView

import com.allevio.mobile.siswa.ui.telmevan.dashboard.SeltedorDashboardActivity

import io.hansel.hanselsdk.HanselActionListener

class DashboardScrollToThirdSectionListener(
    private val activity: SeltedorDashboardActivity,
) : HanselActionListener {
    override fun onActionPerformed(p0: String?) {
        // Scrolls the dashboard down to the section's top edge.
        with(activity) {
            (binding!!.scrollView as NestedScrollView).v(binding!!.thirdSection.top)
        }
    }
}
