/*
 * Keeps the dashboard's tabs in step with a ViewPager2 by passing each newly selected page index
 * to the activity's selectTab; scroll offsets and scroll-state changes are ignored.
 */
package app.click

import androidx.viewpager2.widget.ViewPager2
import com.allevio.mobile.siswa.ui.dratero.detailjurusandashboard.BelriNoDashboardActivity

class BelriNoPageCallback(private val activity: BelriNoDashboardActivity) : ViewPager2.OnPageChangeCallback() {

    override fun onPageScrolled(position: Int, offset: Float, offsetPixels: Int) {}

    override fun onPageSelected(position: Int) {
        activity.selectTab(position)
    }

    override fun onPageScrollStateChanged(state: Int) {}
}
