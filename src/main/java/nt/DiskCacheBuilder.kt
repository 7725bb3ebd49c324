package nt

import android.content.Context

/**
 * Builds the app's on-disk cache for a context; logout clears it. Only the members LogoutPresenter
 * calls: set appContext, prepare(), then build().clear().
 */
class DiskCacheBuilder {
    var appContext: Context? = null

    /** Fails when no context was set. */
    fun prepare() {
        checkNotNull(appContext) { "Context cannot be null" }
    }

    fun build(): Cache = Cache(appContext!!)

    class Cache(private val context: Context) {
        /** Deletes everything under the app's cache folder. */
        fun clear() {
            context.cacheDir.listFiles()?.forEach { it.deleteRecursively() }
        }
    }
}
