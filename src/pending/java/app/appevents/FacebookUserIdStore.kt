/*
 * Loads a stored user id from the default SharedPreferences into memory once. It uses
 * double-checked locking: the volatile flag gives a lock-free fast path, and the write lock lets
 * only one thread read the preferences.
 */
package app.appevents

import android.preference.PreferenceManager
import java.util.concurrent.locks.ReentrantReadWriteLock
import app.sdk.AppContextProvider

object FacebookUserIdStore {
    private val TAG = FacebookUserIdStore::class.java.simpleName

    private val lock = ReentrantReadWriteLock()
    private var userId: String? = null
    @Volatile
    private var initialized = false

    @JvmStatic
    fun loadUserId() {
        // No-op if already initialized
        if (initialized) return
        lock.writeLock().lock()
        try {
            // Checked again under the lock because another thread may have finished loading while
            // this one waited.
            if (initialized) return
            val preferences = PreferenceManager.getDefaultSharedPreferences(AppContextProvider.getApplicationContext())
            // A missing key yields null, and initialized is still set, so the preferences are not
            // read again.
            userId = preferences.getString("com.facebook.appevents.AnalyticsUserIDStore.userID", null)
            initialized = true
        } finally {
            lock.writeLock().unlock()
        }
    }
}
