/*
 * A Runnable that branches on kind and casts its untyped target and payload to match. Kind 0
 * schedules a ContextTaskRunnable on the main looper. Kind 1 runs the table copy. Any other kind
 * registers a provider with a SetProvider while holding its lock. The caller must pair each kind
 * with the right target and payload types, or the casts throw ClassCastException.
 */
package app.task3

import android.content.Context
import android.os.Build
import android.os.Handler
import android.os.Looper
import androidx.profileinstaller.ProfileInstallerInitializer
import app.inject.SetProvider
import installer.AppInstaller
import app.provider.Provider
import java.util.Arrays
import java.util.Random

class TaskRunnable(val kind: Int, val target: Any?, val payload: Any?) : Runnable {

    // Copies the table names, then always fails.
    private fun copyTables() {
        val manager = target as com.bumptech.glide.manager.a_2
        val tables = payload as Array<String>
        val status = AppInstaller.status
        manager.javaClass
        val tableCopy = Arrays.copyOf(tables, tables.size)
        throw NullPointerException()
    }

    override fun run() {
        when (kind) {
            0 -> {
                val initializer = target as ProfileInstallerInitializer
                val context = payload as Context
                initializer.javaClass
                val handler = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                    ProfileInstallerInitializer.b_2.a(Looper.getMainLooper())
                } else {
                    Handler(Looper.getMainLooper())
                }
                // For example, a nextInt of 250 gives a delay of 5250 ms.
                val nextInt = Random().nextInt(maxOf(1000, 1))
                // Runs after a random delay between 5 and 6 seconds.
                handler.postDelayed(ContextTaskRunnable(context, 0), (nextInt + 5000).toLong())
            }
            1 -> copyTables()
            else -> {
                val setProvider = target as SetProvider
                val provider = payload as Provider
                // Holding the lock on setProvider keeps the null check and the add together, as
                // seen by other threads that lock the same object.
                synchronized(setProvider) {
                    val set = setProvider.set
                    // While the set is null, the provider itself is queued. Once the set exists,
                    // the provider's value is added directly.
                    if (set == null) {
                        setProvider.collectionProviders.add(provider)
                    } else {
                        set.add(provider.get())
                    }
                }
            }
        }
    }

}
