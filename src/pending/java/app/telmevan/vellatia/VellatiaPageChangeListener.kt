package app.telmevan.vellatia

import androidx.viewpager.widget.ViewPager
import com.allevio.mobile.siswa.data.model.telmevan.Galeri
import com.allevio.mobile.siswa.ui.telmevan.seltedor.detail.vellatia.zoom.VellatiaZoomActivity

class VellatiaPageChangeListener(private val activity: VellatiaZoomActivity, private val galleries: List<Galeri>) : ViewPager.OnPageChangeListener {
    override fun a(position: Int, positionOffsetPixels: Int, positionOffset: Float) {}

    override fun b(state: Int) {}

    override fun c(position: Int) {
        // Shows a 1-based counter: position 0 of 5 galleries shows "1 / 5". Throws if binding is
        // null.
        activity.binding!!.tvMessage.text = "${position + 1} / ${galleries.size}"
    }
}
