package app.feed.slider

import android.content.Intent
import androidx.fragment.app.Fragment
import com.allevio.mobile.siswa.data.model.Feed
import com.allevio.mobile.siswa.ui.feed.detail.DetailFeedActivity

/** A slider page's tap: opens the feed's detail screen. */
class ShowDetailFeedUmumPublisher(private val fragment: Fragment) {
    fun invoke(feed: Feed) {
        fragment.startActivity(Intent(fragment.requireContext(), DetailFeedActivity::class.java).putExtra("feed", feed))
    }
}
