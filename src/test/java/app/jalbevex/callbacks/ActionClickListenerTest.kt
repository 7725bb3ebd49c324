package app.jalbevex.callbacks

import android.widget.TextView
import com.allevio.mobile.siswa.R
import com.allevio.mobile.siswa.ui.veltevik.jalbevex.SekolahJalbevexActivity
import com.allevio.mobile.siswa.ui.veltevik.signIn
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** The first commit's callbacks.ZonasiClickListener: the zonasi recommendation's "Nanti saja" (0). */
@RunWith(RobolectricTestRunner::class)
class ActionClickListenerTest {
    @Test
    fun nantiSajaClosesZonasi() {
        signIn()
        val activity = Robolectric.buildActivity(SekolahJalbevexActivity::class.java).setup().get()
        activity.showRecommendationDialog()
        val dialog = activity.dialog!!
        dialog.findViewById<TextView>(R.id.tv_ya).performClick()
        assertFalse(dialog.isShowing)
        assertTrue(activity.isFinishing)
    }
}
