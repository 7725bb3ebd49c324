package databinding

import android.widget.LinearLayout
import android.widget.TextView

/** Binding of the journey banner inside fragment_home_new (id bannerJourney). */
class LayoutBannerJourneyBinding(val root: LinearLayout, val tvText: TextView, val tvTitle: TextView)
