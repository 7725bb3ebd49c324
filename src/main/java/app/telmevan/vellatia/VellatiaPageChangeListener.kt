/*
 * Keeps the zoom screen's page counter in step with the ViewPager. On each page selection it
 * writes the one-based position over the gallery count, so page index 2 of 5 shows "3 / 5".
 */
package app.telmevan.vellatia

import androidx.viewpager.widget.ViewPager
import com.allevio.mobile.siswa.data.model.telmevan.Galeri
import com.allevio.mobile.siswa.ui.telmevan.seltedor.detail.vellatia.zoom.VellatiaZoomActivity

class VellatiaPageChangeListener(private val activity: VellatiaZoomActivity, private val galleries: List<Galeri>) : ViewPager.OnPageChangeListener {
    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {}

    override fun onPageScrollStateChanged(state: Int) {}

    override fun onPageSelected(position: Int) {
        activity.binding!!.tvMessage.text = "${position + 1} / ${galleries.size}"
    }
}
