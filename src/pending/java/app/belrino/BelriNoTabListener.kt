/*
 * Tints the two tab-bar icons of BelriNoActivity to follow the selected tab. The first icon is
 * highlighted for the first tab, the last icon for the last tab, and neither for any tab in
 * between. Each color is applied with PorterDuff SRC_IN, which replaces the icon's colors while
 * keeping its transparency. Reselecting or leaving a tab changes nothing.
 */
package app.belrino

import android.graphics.PorterDuff
import app.util.ContextCompatHelper
import com.allevio.mobile.siswa.R
import com.allevio.mobile.siswa.ui.dratero.belrino.BelriNoActivity
import com.google.android.material.tabs.TabLayout

internal class BelriNoTabListener(val activity: BelriNoActivity) : TabLayout.OnTabSelectedListener {
    override fun onTabReselected(tab: TabLayout.Tab) {}

    override fun onTabUnselected(tab: TabLayout.Tab?) {}

    override fun onTabSelected(tab: TabLayout.Tab) {
        when (tab.position) {
            0 -> {
                activity.binding.firstTabIcon.setColorFilter(
                    ContextCompatHelper.getColor(
                        activity.applicationContext,
                        R.color.white_three
                    ), PorterDuff.Mode.SRC_IN
                )
                activity.binding.lastTabIcon.setColorFilter(
                    ContextCompatHelper.getColor(
                        activity.applicationContext,
                        R.color.dark_grey
                    ), PorterDuff.Mode.SRC_IN
                )
            }
            // The last index is read from the tab count at each selection; with a single tab,
            // position 0 takes the first branch, since when uses the first match.
            activity.binding.tabLayout.tabCount - 1 -> {
                activity.binding.firstTabIcon.setColorFilter(
                    ContextCompatHelper.getColor(
                        activity.applicationContext,
                        R.color.dark_grey
                    ), PorterDuff.Mode.SRC_IN
                )
                activity.binding.lastTabIcon.setColorFilter(
                    ContextCompatHelper.getColor(
                        activity.applicationContext,
                        R.color.white_three
                    ), PorterDuff.Mode.SRC_IN
                )
            }
            else -> {
                activity.binding.firstTabIcon.setColorFilter(
                    ContextCompatHelper.getColor(
                        activity.applicationContext,
                        R.color.dark_grey
                    ), PorterDuff.Mode.SRC_IN
                )
                activity.binding.lastTabIcon.setColorFilter(
                    ContextCompatHelper.getColor(
                        activity.applicationContext,
                        R.color.dark_grey
                    ), PorterDuff.Mode.SRC_IN
                )
            }
        }
    }

}
