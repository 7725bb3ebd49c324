package crashguard

/** A class that threw is remembered as crashing, and its work is skipped from then on. */
object CrashGuard {
    private val crashing = HashSet<Class<*>>()

    @JvmStatic
    fun isCrashing(owner: Class<*>): Boolean = synchronized(crashing) { owner in crashing }

    @JvmStatic
    fun handleThrowable(owner: Class<*>, e: Throwable) {
        synchronized(crashing) { crashing.add(owner) }
    }
}
