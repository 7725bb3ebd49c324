package app.splash

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.allevio.mobile.siswa.R
import com.allevio.mobile.siswa.data.model.Slider
import e2.a_2
import java.util.ArrayList

class SliderPagerAdapter : a_2() {
    /**
     * Both must be assigned before the first call to d or g; reading a lateinit property before
     * that throws UninitializedPropertyAccessException.
     */
    lateinit var sliders: ArrayList<Slider>
    lateinit var context: Context

    override fun d(): Int {
        return sliders.size
    }

    /**
     * g returns the inflated root view itself as the key object, so an identity comparison is
     * enough.
     */
    override fun h(view: View, any: Any): Boolean {
        return view === any as View
    }

    override fun b(container: ViewGroup, position: Int, `object`: Any) {
        container.removeView(`object` as View?)
    }

    override fun g(container: ViewGroup, position: Int): Any {
        val inflater: LayoutInflater = LayoutInflater.from(context)
        // Inflated unattached so the root is added to container exactly once below; b removes it
        // again.
        val fRootView: View = inflater.inflate(R.layout.content_splash_slider, container, false)

        // A missing child view fails the way a generated view binding does
        val ivSplashSlider: ImageView = b1.a_2.q(R.id.iv_splash_slider, fRootView) as ImageView?
            ?: throw NullPointerException("Missing required view with ID: " + fRootView.resources.getResourceName(R.id.iv_splash_slider))
        val tvJudulBottom: TextView = b1.a_2.q(R.id.tvJudulBottom, fRootView) as TextView?
            ?: throw NullPointerException("Missing required view with ID: " + fRootView.resources.getResourceName(R.id.tvJudulBottom))
        val tvJudulTop: TextView = b1.a_2.q(R.id.tvJudulTop, fRootView) as TextView?
            ?: throw NullPointerException("Missing required view with ID: " + fRootView.resources.getResourceName(R.id.tvJudulTop))
        val tvPreview: TextView = b1.a_2.q(R.id.tvPreview, fRootView) as TextView?
            ?: throw NullPointerException("Missing required view with ID: " + fRootView.resources.getResourceName(R.id.tvPreview))
        // The layout root must be a LinearLayout, otherwise this cast throws ClassCastException.
        val viewPager: LinearLayout = fRootView as LinearLayout

        ivSplashSlider.setImageDrawable(f0.a_2.c_2.b(context, sliders[position].icon))
        tvJudulTop.text = sliders[position].title
        tvJudulBottom.text = sliders[position].subtitle
        tvPreview.text = sliders[position].description

        container.addView(viewPager)
        return viewPager
    }
}
