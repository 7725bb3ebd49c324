/*
 * A no-op () -> Unit singleton for places that need a callback.
 */
package app.core2

internal object UnitCallbackFunction : () -> Unit {
    override fun invoke() {}
}
