/*
 * Holds one integer constant, DEFAULT, set to zero, in a companion object.
 */
package app.constants

interface Constants {
    companion object {
        const val DEFAULT = 0
    }
}
