/*
 * Adapts a two-argument lambda to Comparator, passing both values unchanged.
 */
package app.personality.result

class FunctionComparator(val function: (Any?, Any?) -> Int) : Comparator<Any?> {
    override fun compare(lhs: Any?, rhs: Any?): Int {
        return this.function(lhs, rhs)
    }
}
