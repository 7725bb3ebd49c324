package app.core2

/**
 * On cancel, clear the stored reference.
 */
class CancelListener(private val owner: fr.c_2) : (Throwable) -> Unit {
    /**
     * Cause is ignored; every cancellation logs and sets owner.b to null.
     */
    override fun invoke(cause: Throwable) {
        xy.a_2.a.a("Cancelled")
        owner.b = null
    }
}
