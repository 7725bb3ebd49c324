package databinding

import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.RelativeLayout
import androidx.viewpager.widget.ViewPager
import com.google.android.material.tabs.TabLayout

/** Binding of fragment_feed (the Info Pintar tab), built by app.feed3.FeedFragment. */
class FragmentFeedBinding(
    val root: FrameLayout,
    val llDotSlider: LinearLayout,
    val rlSearch: RelativeLayout,
    val tlFeed: TabLayout,
    val viewPager: ViewPager,
    val vpFeed: ViewPager,
)
