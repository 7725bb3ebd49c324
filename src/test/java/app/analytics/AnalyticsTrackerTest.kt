/*
 * Sends one simple event through AnalyticsTracker and checks that the Smartech instance recorded
 * its name.
 */
package app.analytics

import com.google.firebase.FirebaseApp
import com.pritanor.android.Smartech
import java.lang.ref.WeakReference
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class AnalyticsTrackerTest {
    @Test
    fun eventGoesToSmartechAndFirebase() {
        val app = RuntimeEnvironment.getApplication()
        // On a device FirebaseInitProvider does this; Robolectric does not start providers.
        FirebaseApp.initializeApp(app)

        AnalyticsTracker.provider.getInstance(app).trackSimpleEvent("Course Class Detail")

        // Only the Smartech side is asserted here. Firebase is set up so that the tracker's
        // Firebase call can run.
        assertTrue(Smartech.getInstance(WeakReference(app)).trackedEvents.contains("Course Class Detail"))
    }
}
