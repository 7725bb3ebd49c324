package app.analytics

import android.content.Context
import analytics.AnalyticsHolder
import com.pritanor.android.Smartech
import java.lang.ref.WeakReference

object UserProfileSync {
    fun syncUserProfile(context: Context, userMap: HashMap<String, Any>) {
        val smartech = Smartech.getInstance(WeakReference(context))
        smartech.updateUserProfile(userMap)
        val firebaseAnalytics = AnalyticsHolder.getAnalytics()
        val preferences = context.getSharedPreferences("userPreferences", Context.MODE_PRIVATE)
        // A missing "userId" preference falls back to 0, so the id sent is the string "0", never
        // an empty value.
        val userId = preferences.getLong("userId", 0).toString()
        // Set the user id on the Firebase measurement client
        firebaseAnalytics.setUserId(userId)
        // Keys are lowercased and values sent as text, so "City" and "city" end up as the same
        // property name.
        userMap.forEach { (key, value) ->
            // Set each profile entry as a Firebase user property
            firebaseAnalytics.setUserProperty(key.lowercase(), value.toString())
        }
    }
}
