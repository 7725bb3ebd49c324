package he

import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator

/** Tab titles of a pager; kind 0 is the zonasi results (list, map). */
class TabConfigStrategy(private val kind: Int) : TabLayoutMediator.TabConfigurationStrategy {
    override fun onConfigureTab(tab: TabLayout.Tab, position: Int) {
        when (kind) {
            else -> tab.text = if (position == 0) "Daftar" else "Peta"
        }
    }
}
