package bindings

import android.widget.FrameLayout
import androidx.constraintlayout.widget.ConstraintLayout
import com.google.android.material.bottomnavigation.BottomNavigationView

/** Binding of activity_dashboard, built by DashboardActivity: bottom navigation and the tab container. */
class ActivityDashboardBinding(
    val root: ConstraintLayout,
    val bottomNavigation: BottomNavigationView,
    val container: FrameLayout,
    val rootLayout: ConstraintLayout,
)
