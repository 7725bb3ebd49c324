package analytics

import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.FirebaseApp

// Thread-safe double-checked lock for lazily initializing the FirebaseAnalytics instance.
object AnalyticsHolder {
    @JvmField
    val lock = Any()
    @JvmField
    @Volatile
    var analyticsInstance: FirebaseAnalytics? = null

    @JvmStatic
    fun getAnalytics(): FirebaseAnalytics {
        // The second null check under the lock stops two threads that both saw null here from each
        // creating an instance.
        if (analyticsInstance == null) {
            synchronized(lock) {
                if (analyticsInstance == null) {
                    // applicationContext also checks that the app has not been deleted.
                    val app = FirebaseApp.getInstance()
                    analyticsInstance =
                        FirebaseAnalytics.getInstance(app.applicationContext)
                }
            }
        }
        return analyticsInstance!!
    }
}
