/*
 * Singleton whose only behavior is returning a fixed descriptive string.
 */
package popup

object ClosePolicy {
    override fun toString(): String =
        "ClosePolicy{policy: 10, inside:true, outside: false, anywhere: false, consume: true}"
}
