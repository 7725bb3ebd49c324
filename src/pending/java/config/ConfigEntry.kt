/*
 * Turns a JSON object of named entries into ConfigEntry objects and adds them to a shared set that
 * is safe to use from several threads. Each accessor runs through CrashGuard, which can switch it
 * off so it returns null, and which receives any error the accessor throws.
 */
package config

import java.util.ArrayList
import java.util.concurrent.CopyOnWriteArraySet
import org.json.JSONObject
import guard.CrashGuard

class ConfigEntry(
    @JvmField val key:String,
    @JvmField val tokens:List<String>,
    @JvmField val value:String
){
    /**
     * Returns a fresh copy of the token list, or null if CrashGuard has disabled this entry or the
     * copy fails.
     */
    fun getTokens() = if (CrashGuard.isDisabled(this)) null else runCatching {
        ArrayList(tokens)
    }.onFailure {
        CrashGuard.handleThrowable(this, it)
    }.getOrNull()

    fun getKey() = if (CrashGuard.isDisabled(this)) null else runCatching {
        key
    }.onFailure {
        CrashGuard.handleThrowable(this, it)
    }.getOrNull()

    companion object ConfigParser {
        @JvmField
        val registry: CopyOnWriteArraySet<ConfigEntry> = CopyOnWriteArraySet()

        @JvmStatic
        fun getRegistry(): CopyOnWriteArraySet<ConfigEntry>? = if (CrashGuard.isDisabled(ConfigEntry::class.java)) null else runCatching {
            registry
        }.onFailure {
            CrashGuard.handleThrowable(ConfigEntry::class.java, it)
        }.getOrNull()

        @JvmStatic
        fun parse(json: JSONObject) {
            // Each top-level key becomes an entry key; values that are not objects are skipped,
            // and so are entries whose "k" is empty or missing.
            for (key in json.keys()) {
                val obj = json.optJSONObject(key) ?: continue
                val kStr = obj.optString("k")
                val v = obj.optString("v")

                if (kStr.isEmpty()) continue
                // Example: "a,b" gives [a, b]; spaces are not trimmed, so "a, b" gives "a" and "
                // b".
                val tokens = kStr.split(",")

                // Entries compare by identity, so two entries with the same key are both kept; if
                // the registry getter returns null, !! throws.
                getRegistry()!!.add(ConfigEntry(key, tokens, v))
            }
        }
    }
}
