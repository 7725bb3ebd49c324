/*
 * Builds and sends one analytics custom event for each sendCustomEvent call. The Application
 * constructor stores the application, the event client, two system services and a fixed key.
 * sendCustomEvent casts these back and merges global and per-event attributes under a size limit.
 * It then reads the current network state and wraps everything with the shared app, device and
 * user profiles into an event handed to the client. Nothing is sent while the analytics session id
 * is null.
 */
package app.binding

import analytics.Analytics
import android.app.Application
import android.content.Context
import android.net.ConnectivityManager
import android.telephony.TelephonyManager
import android.view.View
import android.view.ViewGroup
import androidx.activity.x_2
import client.ClientConfig
import client.EventClient
import java.util.LinkedHashMap
import model.AnalyticsEvent
import model.NetworkProfile
import network.NetworkInfoReader
import util.MapUtils

class CustomEventSender {
    /**
     * The fields are untyped and sendCustomEvent casts each one back, so it works only on
     * instances built by the Application constructor; views stored by the other constructor make
     * the Context cast throw.
     */
    @JvmField val context: Any
    @JvmField val client: Any
    @JvmField val connectivityManager: Any
    @JvmField val telephonyManager: Any
    @JvmField val appKey: Any

    constructor(root: ViewGroup, first: View, second: View, third: View, fourth: View, kind: Int) {
        context = root
        client = first
        connectivityManager = second
        telephonyManager = third
        appKey = fourth
    }

    fun sendCustomEvent(
        customEventName: String,
        timestamp: Long,
        duration: Long,
        customEventEventAttributes: Map<String, String>,
        user: String?
    ) {
        // The session id is checked before any other work, so a missing session is only logged and
        // no event is sent.
        val sessionId = Analytics.sessionId
        if (sessionId == null) {
            x_2.g("Tried send CustomEvent with null sessionId")
            return
        }

        // Global attributes first, then the event's own; each step is kept only while the size limit holds
        val customEventAttributes = Analytics.customEventAttributes
        val maxSize = customEventAttributes.maxSize
        // LinkedHashMap keeps insertion order, and a later putAll overwrites duplicate keys. An
        // event value therefore replaces a global one of the same name and counts only once
        // against the limit.
        var finalCustomEventAttributes: Map<String, String> = LinkedHashMap()
        val globalAttributes = customEventAttributes.map as Map<String, String>
        val withGlobal = LinkedHashMap<String, String>()
        withGlobal.putAll(finalCustomEventAttributes)
        withGlobal.putAll(globalAttributes)
        // All-or-nothing: if the globals alone exceed maxSize, none of them are kept.
        if (withGlobal.size <= maxSize) {
            finalCustomEventAttributes = withGlobal
        } else {
            x_2.g("Tried to add elements to a full map")
        }
        val withEvent = LinkedHashMap<String, String>()
        withEvent.putAll(finalCustomEventAttributes)
        withEvent.putAll(customEventEventAttributes)
        // With maxSize 3 and globals {a, b}, event {b, c} gives {a, b, c} and is kept. Event {c,
        // d} would give 4 entries, so the event's attributes are dropped and only {a, b} remain.
        if (withEvent.size <= maxSize) {
            finalCustomEventAttributes = withEvent
        } else {
            x_2.g("Tried to add elements to a full map")
        }

        val appContext = context as Context
        val manager = connectivityManager as ConnectivityManager
        val telephony = telephonyManager as TelephonyManager
        // The network state is read again on every call, so each event carries the connection that
        // was current when it was built.
        val networkLabel = NetworkInfoReader.getNetworkLabel(appContext, manager, telephony)
        val connectionType = NetworkInfoReader.getConnectionType(appContext, manager)
        val cellularType = NetworkInfoReader.getCellularType(appContext, manager, telephony)
        val networkProfile = NetworkProfile(networkLabel, connectionType, cellularType)
        val key = appKey as String
        val appProfile = Analytics.appProfile
        val deviceProfile = Analytics.deviceProfile
        val userProfile = Analytics.userProfile
        val attributes = MapUtils.toMap(finalCustomEventAttributes)

        // 4: custom event type
        val customEvent = AnalyticsEvent(
                4, duration, key, sessionId, 0L,
                appProfile, deviceProfile, networkProfile, userProfile)

        if (user != null) {
            customEvent.setUser(user)
        }

        for ((name, value) in attributes) {
            customEvent.addAttribute(name, value)
        }

        // The event name goes through AnalyticsEvent.truncate with a limit of 256 and a label for
        // the field. The timestamp is stored as a number, separate from the duration given to the
        // constructor.
        customEvent.stringAttributes["cen"] =
                AnalyticsEvent.truncate(256, customEventName, "Custom Event Name")
        customEvent.numberAttributes["ti"] = timestamp
        (client as EventClient).send(customEvent)
    }

    constructor(
        context: Application,
        client: EventClient,
        connectivityManager: ConnectivityManager,
        telephonyManager: TelephonyManager,
        config: ClientConfig
    ) {
        this.context = context
        this.client = client
        this.connectivityManager = connectivityManager
        this.telephonyManager = telephonyManager
        // The caller supplies the services instead of having them looked up, and appKey is always
        // the same fixed string.
        appKey = "YOUR_APP_KEY"
    }
}
