package app.core2

/**
 * On cancel, clear the stored reference.
 */
class CancelHandler(private val owner: fr.c_2) : (Throwable) -> Unit {
    /**
     * Any cancellation cause is handled the same way: log, then drop owner.b.
     */
    override fun invoke(cause: Throwable) {
        xy.a_2.a.a("Cancelled")
        owner.b = null
    }
}
