/*
 * Inflates activity_veltevik_tab with no parent and finds its TabLayout and ViewPager2 once, in
 * the private constructor that only inflate reaches.
 */
package app.binding

import android.view.LayoutInflater
import android.widget.LinearLayout
import androidx.viewpager2.widget.ViewPager2
import com.allevio.mobile.siswa.R
import com.google.android.material.tabs.TabLayout

/** View binding of activity_veltevik_tab: a toolbar, tabs and their pager. */
class ActivityVelteVikTabBinding private constructor(val root: LinearLayout) {
    /**
     * Nothing here links the tabs to the pager; whoever owns the binding must keep them in step.
     */
    val tabLayout: TabLayout = root.findViewById(R.id.tabLayout)
    val viewPager: ViewPager2 = root.findViewById(R.id.viewPager)

    companion object {
        @JvmStatic
        fun inflate(inflater: LayoutInflater): ActivityVelteVikTabBinding =
            ActivityVelteVikTabBinding(inflater.inflate(R.layout.activity_veltevik_tab, null, false) as LinearLayout)
    }
}
