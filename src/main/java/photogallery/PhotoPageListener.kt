/*
 * Keeps the photo detail screen in step with its pager. On each selected page it stores the
 * zero-based position and shows it one-based, so page 0 reads as 1.
 */
package photogallery

import androidx.viewpager.widget.ViewPager

import com.allevio.mobile.siswa.ui.dratero.detailfotokampus.DetailFotoKampusActivity

class PhotoPageListener(val activity: DetailFotoKampusActivity) : ViewPager.OnPageChangeListener {
    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {}

    override fun onPageSelected(position: Int) {
        activity.currentPosition = position
        activity.updatePageIndicator(position + 1)
    }
    override fun onPageScrollStateChanged(state: Int) {}
}
