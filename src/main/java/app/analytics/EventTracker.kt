/*
 * Sends event names to Smartech only, with an empty payload, and writes each name and payload to
 * the app log. One tracker is kept in the companion's instance field; InstanceProvider creates it
 * on first request from the Application given then.
 */
package app.analytics

import android.app.Application
import com.pritanor.android.Smartech
import java.lang.ref.WeakReference
import logging.AppLogger

class EventTracker(private val application: Application) {
        companion object {
            @Volatile
            private var instance: EventTracker? = null
            val provider = InstanceProvider()
        }

    fun logEvent(eventName: String) {
        val payload = hashMapOf<String, Any>()
        val smartech = Smartech.getInstance(WeakReference(application.applicationContext))
        smartech.trackEvent(eventName, payload)
        AppLogger.log("$eventName $payload")
    }

    class InstanceProvider {
        @Synchronized
        fun getInstance(application: Application): EventTracker {
            return EventTracker.instance ?: synchronized(this) {
                EventTracker.instance ?: EventTracker(application).also { EventTracker.instance = it }
            }
        }
    }
}
