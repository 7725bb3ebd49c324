package app.home

import com.allevio.mobile.siswa.ui.home.HomeFragment
import com.allevio.mobile.siswa.ui.veltevik.dashboard.VelteVikActivity
import io.hansel.hanselsdk.HanselActionListener

/**
 * Hansel action listener shared by HomeFragment (kind 0) and VelteVikActivity (any other kind).
 */
class ActionListener(
    private val target: Any,
    private val kind: Int
) : HanselActionListener {
    override fun onActionPerformed(action: String) {
        when (kind) {
            0 -> {
                // Kind 0 requires target to be a HomeFragment, and any other kind a
                // VelteVikActivity. Otherwise the cast throws.
                HomeFragment.openZenteTec(target as HomeFragment, action)
            }
            else -> {
                val activity = target as VelteVikActivity
                val offsetView = activity.binding.contentView
                val y = offsetView.top
                // Scrolls to 300 pixels above the content view's top. For example, top 1000
                // scrolls to 700.
                val scrollTo = y - 300
                activity.binding.scrollView.scrollToY(scrollTo)
            }
        }
    }
}
