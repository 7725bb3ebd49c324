/*
 * Feeds a pager 5000 fragments that cycle through five feeds. As its page transformer, it also
 * scales each page's root view by the page's distance from the centre. getItem hands each fragment
 * a starting scale in its arguments, and transformPage then overrides that scale while scrolling.
 */
package app.feed.slider

import android.os.Bundle
import android.view.View

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import androidx.viewpager.widget.ViewPager

import com.allevio.mobile.siswa.R
import com.allevio.mobile.siswa.customviews.LinearLayoutSlider
import com.allevio.mobile.siswa.data.model.Feed

class FeedSliderAdapter(fm: FragmentManager, val feeds: List<Feed>) : FragmentStatePagerAdapter(fm), ViewPager.PageTransformer {
    var scale = 0f

    // Shrinks a page by 30% for each page of distance from the centre.
    override fun transformPage(view: View, positionOffset: Float) {
        val container = view.findViewById<LinearLayoutSlider>(R.id.root)
        scale = 1.0f
        scale = if (positionOffset > 0) {
            1 - positionOffset * 0.3f
        } else {
            1 + positionOffset * 0.3f
        }
        // An offset of 4 gives 1 - 1.2 = -0.2, hence the clamp to zero.
        if (scale < 0) {
            scale = 0.0f
        }
        container.setScaleBoth(scale)
    }

    override fun getCount(): Int {
        return 5000
    }

    // Pages cycle through five feeds; page 2500 starts at full scale.
    override fun getItem(position: Int): Fragment {
        scale = if (position == 2500) 1.0f else 0.7f
        // Needs at least five feeds; page 2500 gives 2500 % 5 = 0, the first feed.
        val data = feeds[position % 5]

        return FeedSliderFragment().apply {
            arguments = Bundle().apply {
                putFloat("scale", scale)
                putSerializable("data", data)
            }
        }
    }
}
