/*
 * A second no-op () -> Unit singleton, behaving exactly like UnitCallbackFunction.
 */
package app.core2

internal object UnitCallbackFunctionAlt : () -> Unit {
    override fun invoke() {}
}
