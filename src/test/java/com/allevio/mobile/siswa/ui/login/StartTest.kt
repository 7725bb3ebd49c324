/*
 * Follows the first-run path from the launcher. The launch intent points at FirstActivity, which
 * starts the splash slider. The slider's Next button moves its pager from page 0 to page 1, and
 * Skip then starts LoginActivity. Each screen is built from the intent the one before it started.
 */
package com.allevio.mobile.siswa.ui.login

import android.widget.Button
import android.widget.TextView
import org.robolectric.RuntimeEnvironment
import androidx.viewpager.widget.ViewPager
import com.allevio.mobile.siswa.R
import com.allevio.mobile.siswa.ui.login.splashscreen.FirstActivity
import com.allevio.mobile.siswa.ui.login.splashslider.SplashSliderActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class StartTest {

    @Test
    fun firstRunShowsTheSliderWhoseNextAndSkipWork() {
        val context = RuntimeEnvironment.getApplication()
        val launch = context.packageManager.getLaunchIntentForPackage(context.packageName)!!
        // getLaunchIntentForPackage resolves the manifest's launcher entry, so this checks which
        // activity the app opens with.
        assertEquals(FirstActivity::class.java.name, launch.component!!.className)
        val first = Robolectric.buildActivity(FirstActivity::class.java, launch).setup().get()
        val toSlider = shadowOf(first).nextStartedActivity
        assertEquals(SplashSliderActivity::class.java.name, toSlider.component!!.className)

        val slider = Robolectric.buildActivity(SplashSliderActivity::class.java, toSlider).setup().get()
        val pager = slider.findViewById<ViewPager>(R.id.vpSplashSlider)
        assertEquals(0, pager.currentItem)
        slider.findViewById<Button>(R.id.btnNextSlider).performClick()
        // One Next tap moves the pager forward by exactly one page.
        assertEquals(1, pager.currentItem)

        slider.findViewById<TextView>(R.id.tvSkip).performClick()
        // Skip is tapped from page 1, so it also works after the user has moved past the first
        // slide.
        assertEquals(LoginActivity::class.java.name, shadowOf(slider).nextStartedActivity.component!!.className)
    }
}
