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
import androidx.core.content.ContextCompat
import androidx.viewbinding.ViewBindings
import androidx.viewpager.widget.PagerAdapter
import java.util.ArrayList

class SliderPagerAdapter : PagerAdapter() {
    /**
     * Both must be assigned before the first call to getCount or instantiateItem; reading a lateinit property before
     * that throws UninitializedPropertyAccessException.
     */
    lateinit var sliders: ArrayList<Slider>
    lateinit var context: Context

    override fun getCount(): Int {
        return sliders.size
    }

    /**
     * instantiateItem returns the inflated root view itself as the key object, so an identity comparison is
     * enough.
     */
    override fun isViewFromObject(view: View, any: Any): Boolean {
        return view === any as View
    }

    override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {
        container.removeView(`object` as View?)
    }

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        val inflater: LayoutInflater = LayoutInflater.from(context)
        // Inflated unattached so the root is added to container exactly once below; destroyItem removes
        // it again.
        val fRootView: View = inflater.inflate(R.layout.content_splash_slider, container, false)

        // A missing child view fails the way a generated view binding does
        val ivSplashSlider: ImageView = ViewBindings.findChildViewById<View>(fRootView, R.id.iv_splash_slider) as ImageView?
            ?: throw NullPointerException("Missing required view with ID: " + fRootView.resources.getResourceName(R.id.iv_splash_slider))
        val tvJudulBottom: TextView = ViewBindings.findChildViewById<View>(fRootView, R.id.tvJudulBottom) as TextView?
            ?: throw NullPointerException("Missing required view with ID: " + fRootView.resources.getResourceName(R.id.tvJudulBottom))
        val tvJudulTop: TextView = ViewBindings.findChildViewById<View>(fRootView, R.id.tvJudulTop) as TextView?
            ?: throw NullPointerException("Missing required view with ID: " + fRootView.resources.getResourceName(R.id.tvJudulTop))
        val tvPreview: TextView = ViewBindings.findChildViewById<View>(fRootView, R.id.tvPreview) as TextView?
            ?: throw NullPointerException("Missing required view with ID: " + fRootView.resources.getResourceName(R.id.tvPreview))
        // The layout root must be a LinearLayout, otherwise this cast throws ClassCastException.
        val viewPager: LinearLayout = fRootView as LinearLayout

        ivSplashSlider.setImageDrawable(ContextCompat.getDrawable(context, sliders[position].icon))
        tvJudulTop.text = sliders[position].title
        tvJudulBottom.text = sliders[position].subtitle
        tvPreview.text = sliders[position].description

        container.addView(viewPager)
        return viewPager
    }
}
