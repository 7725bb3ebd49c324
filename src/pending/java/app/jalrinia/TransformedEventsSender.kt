/*
 * Wraps a fixed event list as a two-argument function whose String argument is unused.
 */
package app.jalrinia

internal class TransformedEventsSender(
        val events: List<Map<String, Any>>,
) : Function2<String, Int, Unit> {
    override fun invoke(p1: String, p2: Int) {
        // Passes the constant 3, the Int argument and the events to s1.r_2, then gives the result
        // to lh.f0_2.I.
        val task =
                s1.r_2(
                        3,
                        p2,
                        events,
                )
        lh.f0_2.I(task)
    }
}
