/*
 * Runs a first-launch onboarding pager whose slides come from three string arrays and a list of
 * images, then hands off to LoginActivity. onCreate reads the "isFirstTime" preference and goes
 * straight to login if it is stored as false. Otherwise the page-change listener keeps
 * currentPage, the row of dots and the main button's label and action in step with the pager. The
 * button moves forward one page until the last dot, and then it starts login, as skip does.
 */
package com.allevio.mobile.siswa.ui.login.splashslider

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.viewpager.widget.ViewPager
import app.base.NetworkAwareActivity
import app.binding.SplashSliderBinding
import compat.ContextCompatHelper
import app.core2.IconResourceIds
import app.splash.SliderPagerAdapter
import app.text.HtmlHelper
import app.ui.PrefManager
import com.allevio.mobile.siswa.R
import com.allevio.mobile.siswa.data.model.Slider
import com.allevio.mobile.siswa.ui.login.LoginActivity

class SplashSliderActivity : NetworkAwareActivity() {
    lateinit var binding: SplashSliderBinding
    /**
     * Index of the page last reported by onPageSelected. It starts at 0, and nextListener counts
     * forward from it.
     */
    var currentPage = 0
    private lateinit var prefManager: PrefManager
    private lateinit var dots: Array<TextView?>

    /**
     * This listener is swapped for startListener on the last page, so pressing the button never
     * asks the pager for a page past the end.
     */
    private val nextListener = View.OnClickListener {
        binding.vpSlider.currentItem = currentPage + 1
    }
    /**
     * Skip and the final button share this listener. Calling finish drops the slider from the back
     * stack, so Back does not return to it.
     */
    private val startListener = View.OnClickListener {
        startActivity(Intent(this, LoginActivity::class.java))
        finish()
    }

    private val pageChangeListener = object : ViewPager.OnPageChangeListener {
        override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {}
        override fun onPageScrollStateChanged(i: Int) {}
        // updateDots runs first so that dots is set before its size is checked. With 4 dots, page
        // 3 gives 3+1 == 4, so the button shows "Mulai"; pages 0 to 2 show "Next".
        override fun onPageSelected(i: Int) {
            updateDots(i)
            currentPage = i
            if (i + 1 == dots.size) {
                binding.btnNext.text = "Mulai"
                binding.btnNext.setOnClickListener(startListener)
            } else {
                binding.btnNext.text = "Next"
                binding.btnNext.setOnClickListener(nextListener)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)


        val updatedBinding = SplashSliderBinding.inflate(layoutInflater)
        binding = updatedBinding
        setContentView(binding.root)

        prefManager = PrefManager(this)
        // The slider is only shown on the first launch
        if (!prefManager.sharedPreferences.getBoolean("isFirstTime", true)) {
            startActivity(Intent(this, LoginActivity::class.java))
            finish()
            // Returning here stops the pager setup after the activity has been finished.
            return
        }

        val titles = resources.getStringArray(R.array.title_slider)
        val subtitles = resources.getStringArray(R.array.subtitle_slider)
        val descriptions = resources.getStringArray(R.array.description_slider)
        val images = IconResourceIds.sliderImages
        // Each title makes one slide, and the other arrays and the images are read at the same
        // index. So each of them needs at least as many entries as titles.
        val slides = titles.indices.map { i ->
            Slider(
                images[i],
                titles[i],
                subtitles[i],
                descriptions[i]
            )
        }
        window.statusBarColor = ContextCompatHelper.getColor(this, R.color.colorPrimary)
        window.navigationBarColor = ContextCompatHelper.getColor(this, R.color.colorPrimary)
        val sliderAdapter = SliderPagerAdapter().apply {
            context = this@SplashSliderActivity
            sliders = ArrayList(slides)
        }

        binding.vpSlider.adapter = sliderAdapter

        // The dots are drawn by hand here because onPageSelected is not called for the first page.
        updateDots(0)
        binding.vpSlider.addOnPageChangeListener(pageChangeListener)
        binding.btnNext.setOnClickListener(nextListener)
        binding.tvSkip.setOnClickListener(startListener)
    }

    private fun updateDots(currentPage: Int) {
        binding.llDots.removeAllViews()
        // The number of dots is fixed at 4 whatever the slide count, so currentPage must be in
        // 0..3 for the highlight below.
        dots = arrayOfNulls(4)
        dots.indices.forEach { i ->
            dots[i] = TextView(this)
            dots[i]?.text = HtmlHelper.fromHtml("&#8226;")
            dots[i]?.textSize = 35f
            dots[i]?.setTextColor(ContextCompatHelper.getColor(this, R.color.light_gray))
            binding.llDots.addView(dots[i])
        }
        if (dots.isNotEmpty()) dots[currentPage]?.setTextColor(
            resources.getColor(
                R.color.pure_white
            )
        )
    }

    companion object {
        const val DEFAULT_PAGE = 0
    }
}
