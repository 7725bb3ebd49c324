/*
 * Keeps a process-wide list of deprecated events, built from a JSON string in the app settings,
 * and drops those events from outgoing batches. loadConfig parses the JSON into whole-event names
 * and per-event parameter lists. filterDeprecatedEvents removes, in place, any event whose name is
 * in the name set, but only while enabled is true. Both methods return early when CrashGuard has
 * disabled this class, and both pass failures to it.
 */
package analytics.events

import appevents.SkillPresenter
import core.AppContextProvider
import crash.CrashGuard
import org.json.JSONObject
import settings.AppSettingsManager
import settings.FeatureChecker

object DeprecatedEventManager {
    class DeprecatedEventConfig(
        var eventName: String,
        var deprecatedParams: List<String>,
    )

    @JvmField
    var enabled = false

    @JvmField
    val deprecatedEventConfigs = ArrayList<DeprecatedEventConfig>()

    @JvmField
    val deprecatedEventNames = HashSet<String>()

    @JvmStatic
    fun filterDeprecatedEvents(events: ArrayList<SkillPresenter>) {
        if (CrashGuard.isDisabled(DeprecatedEventManager::class.java)) return
        try {
            if (!enabled) {
                return
            }
            // Removal goes through the iterator so the list can shrink while it is being walked.
            val iterator = events.iterator()
            while (iterator.hasNext()) {
                val event = iterator.next()
                if (deprecatedEventNames.contains(event.eventName)) {
                    iterator.remove()
                }
            }
        } catch (t: Throwable) {
            CrashGuard.handleException(DeprecatedEventManager::class.java, t)
        }
    }

    @Synchronized
    fun loadConfig() {
        if (CrashGuard.isDisabled(this)) return
        try {
            val context = AppContextProvider.getContext()
            val appSettings = AppSettingsManager.getAppSettings(context, false) ?: return
            val jsonConfig = appSettings.deprecatedEventsJson
            // A null or empty string returns before the clears and leaves the previous config in
            // place; the same holds when the JSON fails to parse.
            if (jsonConfig == null || jsonConfig.length <= 0) {
                return
            }
            val json = JSONObject(jsonConfig)
            deprecatedEventConfigs.clear()
            deprecatedEventNames.clear()
            val eventNames = json.keys()
            while (eventNames.hasNext()) {
                val eventName = eventNames.next()
                val eventConfig = json.getJSONObject(eventName)
                if (eventConfig == null) {
                    continue
                }
                // For {"a":{"is_deprecated_event":true},"b":{"deprecated_param":["x"]}} the result
                // is names {a} and one config b with [x]; an event marked deprecated gets no
                // parameter config.
                if (eventConfig.optBoolean("is_deprecated_event")) {
                    deprecatedEventNames.add(eventName)
                    continue
                }
                val deprecatedParams = eventConfig.optJSONArray("deprecated_param")
                val params = ArrayList<String>()
                val config = DeprecatedEventConfig(eventName, params)
                if (deprecatedParams != null) {
                    config.deprecatedParams = FeatureChecker.parseStringArray(deprecatedParams)
                }
                deprecatedEventConfigs.add(config)
            }
        } catch (ignored: Exception) {
        } catch (t: Throwable) {
            CrashGuard.handleException(this, t)
        }
    }
}
