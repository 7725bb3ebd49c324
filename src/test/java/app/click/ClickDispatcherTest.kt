/*
 * Puts the account photo screen into a "photo picked" state by hand, then taps remove. The tap
 * must clear photoChanged, show the hint again and hide the remove link.
 */
package app.click

import android.graphics.Bitmap
import android.view.View
import com.allevio.mobile.siswa.ui.register.addphoto.AddPhotoActivity
import com.allevio.mobile.siswa.ui.veltevik.signIn
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import standin.backend.StandInBackend

/** The account photo's remove tap (kind 21) drops the picked photo and shows the hint again. */
@RunWith(RobolectricTestRunner::class)
class ClickDispatcherTest {

    /**
     * The backend is reset after each test so that these tests do not change what other tests
     * read.
     */
    @After
    fun resetBackend() = StandInBackend.reset()

    @Test
    fun removeResetsPhoto() {
        signIn()
        val activity = Robolectric.buildActivity(AddPhotoActivity::class.java).setup().get()
        // A small 4x4 bitmap stands for a picked photo, and the flags and views below match that
        // state.
        activity.selectedBitmap = Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888)
        activity.photoChanged = true
        activity.binding.tvHint.visibility = View.GONE
        activity.binding.tvRemove.visibility = View.VISIBLE
        activity.binding.tvRemove.performClick()
        assertFalse(activity.photoChanged)
        assertEquals(View.VISIBLE, activity.binding.tvHint.visibility)
        assertEquals(View.GONE, activity.binding.tvRemove.visibility)
    }
}
