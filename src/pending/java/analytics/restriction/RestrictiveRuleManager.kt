/*
 * Holds per-event parameter rules parsed from the restrictiveRules JSON in the app settings, and
 * looks up the rule type for an event's parameter. loadRules reads each top-level key as an event
 * name, keeps its restrictive_param map as a rule, and records the event when process_event_name
 * is present. getMatchedRuleType scans those rules for an event and parameter match. Both methods
 * return at once while CrashGuard reports this object as crashing, and both pass unexpected
 * throwables to CrashGuard.
 */
package analytics.restriction

import android.util.Log

import java.util.concurrent.CopyOnWriteArraySet

import settings.AppSettingsManager
import settings.FeatureChecker

import org.json.JSONObject

import crash.CrashGuard

import sdk.AppContextProvider

object RestrictiveRuleManager {

    val TAG = RestrictiveRuleManager::class.java.canonicalName

    class RestrictiveRule {
        var eventName: String? = null
        var restrictiveParams: Map<String, String>? = null
    }

    /**
     * rules is a plain ArrayList, so getMatchedRuleType iterates a copy of it rather than the list
     * itself.
     */
    private val rules: MutableList<RestrictiveRule> = ArrayList()
    private val processEventNames: MutableSet<String> = CopyOnWriteArraySet()

    private var enabled = false

    fun loadRules() {
        if (CrashGuard.isCrashing(this)) {
            return
        }
        try {
            val config = AppSettingsManager.getAppSettings(AppContextProvider.provide(), false) ?: return

            val rulesRaw = config.restrictiveRules
            if (rulesRaw.isNullOrEmpty()) {
                return
            }

            val rulesJson = JSONObject(rulesRaw)
            // The lists are cleared only after the JSON has parsed, so malformed text keeps the
            // old rules.
            rules.clear()
            processEventNames.clear()
            val keys = rulesJson.keys()
            while (keys.hasNext()) {
                val eventName = keys.next()
                // A value that is not an object makes getJSONObject throw JSONException, which
                // ends the load and keeps the rules read up to that key.
                val ruleJson = rulesJson.getJSONObject(eventName) ?: continue
                val restrictiveObj = ruleJson.optJSONObject("restrictive_param")
                val rule = RestrictiveRule().apply {
                    this.eventName = eventName
                    restrictiveParams = HashMap()
                }
                // A rule is stored only when restrictive_param exists. For example,
                // {"buy":{"process_event_name":1}} adds "buy" to processEventNames but creates no
                // rule.
                if (restrictiveObj != null) {
                    val params = FeatureChecker.toStringMap(restrictiveObj)

                    rule.restrictiveParams = params
                    rules.add(rule)
                }

                // Only the presence of the key is checked, and its value is ignored.
                if (ruleJson.has("process_event_name")) {
                    processEventNames.add(eventName)
                }
            }
        } catch (ignored: Exception) {
            // ignore
        } catch (e: Throwable) {
            CrashGuard.handleThrowable(this, e)
        }
    }

    /**
     * Returns the value stored under paramName in the first rule whose eventName matches. For
     * example, a rule for "buy" with params {"card":"R"} gives "R" for ("buy","card") and null for
     * ("buy","x").
     */
    fun getMatchedRuleType(eventName: String?, paramName: String?): String? {
        if (CrashGuard.isCrashing(this)) {
            return null
        }
        try {
            try {
                // The loop walks a copy, so a loadRules call that clears rules does not change the
                // collection being scanned.
                val rulesCopy = ArrayList(rules)
                for (rule in rulesCopy) {
                    if (rule == null || eventName != rule.eventName) {
                        continue
                    }
                    val params = rule.restrictiveParams
                    if (params != null) {
                        for (key in params.keys) {
                            if (paramName != key) {
                                continue
                            }

                            return params[key]
                        }
                    }
                }
            } catch (e: Exception) {
                Log.w(TAG, "getMatchedRuleType failed", e)
            }
            return null
        } catch (ignored: Throwable) {
            CrashGuard.handleThrowable(this, ignored)
            return null
        }
    }
}
