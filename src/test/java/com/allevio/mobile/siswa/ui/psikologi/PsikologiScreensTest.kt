/*
 * Builds each CFIT and IST screen, plus PetunjukActivity and DaftarSoalActivity, with no intent
 * extras and no sign-in. For each one it checks only that some view was placed in the window's
 * content frame.
 */
package com.allevio.mobile.siswa.ui.psikologi

import android.app.Activity
import android.view.ViewGroup
import com.allevio.mobile.siswa.ui.psikologi.cfit.subtes1.Subtes1CFITActivity
import com.allevio.mobile.siswa.ui.psikologi.cfit.subtes4.Subtes4CFITActivity
import com.allevio.mobile.siswa.ui.psikologi.ist.subtes1.Subtes1ISTActivity
import com.allevio.mobile.siswa.ui.psikologi.ist.subtes9.Subtes9ISTActivity
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** The CFIT/IST screens (started by no other screen) open with their layouts. */
@RunWith(RobolectricTestRunner::class)
class PsikologiScreensTest {
    @Test
    fun screensOpenWithTheirLayouts() {
        listOf(
            PetunjukActivity::class.java, DaftarSoalActivity::class.java, Subtes1CFITActivity::class.java,
            Subtes4CFITActivity::class.java, Subtes1ISTActivity::class.java, Subtes9ISTActivity::class.java
        ).forEach { cls ->
            val activity: Activity = Robolectric.buildActivity(cls).setup().get()
            val content = activity.findViewById<ViewGroup>(android.R.id.content)
            // The class name is the assertion message, so a failure names the screen.
            // android.R.id.content holds the views given to setContentView, so zero children means
            // no layout was set.
            assertTrue(cls.simpleName, content.childCount > 0)
        }
    }
}
