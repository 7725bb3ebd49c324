/*
 * Wraps Java reflection lookups and calls so that failures come back as null rather than as
 * exceptions. Each method returns null at once when CrashGuard reports this object disabled.
 * Expected misses return null quietly, and any other Throwable goes to CrashGuard.handleError
 * before null is returned.
 */
package app.billing

import crashguard.CrashGuard
import java.lang.reflect.InvocationTargetException
import java.lang.reflect.Method

object ReflectionUtils {
    const val ZERO = 0

    @JvmStatic
    fun loadClass(name: String): Class<*>? {
        if (CrashGuard.isDisabled(ReflectionUtils::class.java)) return null

        return try {
            Class.forName(name)
        } catch (e: ClassNotFoundException) {
            null
        } catch (t: Throwable) {
            CrashGuard.handleError(ReflectionUtils::class.java, t)
            null
        }
    }

    /**
     * Finds a method declared directly on clazz, of any visibility but not inherited.
     * getMethodSafely below finds only public methods, including inherited ones.
     */
    @JvmStatic
    fun getDeclaredMethodSafely(clazz: Class<*>, name: String, vararg params: Class<*>): Method? {
        if (CrashGuard.isDisabled(ReflectionUtils::class.java)) return null

        return try {
            try {
                clazz.getDeclaredMethod(name, *params)
            } catch (e: NoSuchMethodException) {
                null
            }
        } catch (t: Throwable) {
            CrashGuard.handleError(ReflectionUtils::class.java, t)
            null
        }
    }

    @JvmStatic
    fun getMethodSafely(clazz: Class<*>, name: String, vararg params: Class<*>): Method? {
        if (CrashGuard.isDisabled(ReflectionUtils::class.java)) return null

        return try {
            try {
                clazz.getMethod(name, *params)
            } catch (e: NoSuchMethodException) {
                null
            }
        } catch (t: Throwable) {
            CrashGuard.handleError(ReflectionUtils::class.java, t)
            null
        }
    }

    @JvmStatic
    fun invokeMethodSafely(clazz: Class<*>, obj: Any?, method: Method, vararg args: Any?): Any? {
        if (CrashGuard.isDisabled(ReflectionUtils::class.java)) return null

        return try {
            // If obj is not an instance of clazz, cast throws ClassCastException, which the outer
            // catch reports to CrashGuard before returning null. A null obj skips the cast, as for
            // a static method.
            val castedObj = if (obj != null) clazz.cast(obj) else obj
            try {
                method(castedObj, *args)
            } catch (e: IllegalAccessException) {
                null
            } catch (e: InvocationTargetException) {
                // An exception thrown by the invoked method itself ends up here and is not
                // reported.
                null
            }
        } catch (t: Throwable) {
            CrashGuard.handleError(ReflectionUtils::class.java, t)
            null
        }
    }
}
