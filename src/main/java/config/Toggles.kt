/*
 * Holds one global flag, off by default and exposed to Java as a static field.
 */
package config

object Toggles {
    @JvmField
    var enabled: Boolean = false
}
